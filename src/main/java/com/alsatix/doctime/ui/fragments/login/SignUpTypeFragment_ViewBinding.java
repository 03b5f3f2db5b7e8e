/*
 * Binds the sign-up-type screen's views onto the fragment and makes its two cards a choice between
 * user types. A click on either card highlights that card and dims the other. It then sets the
 * fragment's userType to 1 for the doctor card or 2 for the patient card, and adds a
 * SignUpFragment carrying the same number under argument key "h" with tag "C". Each handler
 * touches the other card's field, so both cards have to be bound before a click arrives. unbind is
 * empty, so fields and listeners stay in place.
 */
package com.alsatix.doctime.ui.fragments.login;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsatix.doctime.R;

public class SignUpTypeFragment_ViewBinding implements Unbinder {
    public SignUpTypeFragment_ViewBinding(final SignUpTypeFragment signUpTypeFragment, View view) {
        // findRequiredView throws when the id is missing from the layout, and the quoted text
        // names the field and method in that error.
        View doctorCardView = Utils.findRequiredView(view, R.id.doctor_card, "field 'doctorType' and method 'onClickDoctorCard'");
        signUpTypeFragment.doctorType = Utils.castView(doctorCardView, R.id.doctor_card, "field 'doctorType'", ConstraintLayout.class);
        doctorCardView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Setting both backgrounds on every click keeps exactly one card highlighted, even
                // after repeated taps on the two cards.
                signUpTypeFragment.doctorType.setBackgroundResource(R.drawable.selected_doctor_patient_card);
                signUpTypeFragment.patientType.setBackgroundResource(R.drawable.unselected_doctor_patient_card);
                signUpTypeFragment.userType = 1;
                Bundle bundle = new Bundle();
                Fragment signUpFragment = new SignUpFragment();
                // The key "h" carries the same value as userType, so the next screen gets the
                // choice through its arguments.
                bundle.putInt("h", 1);
                signUpFragment.setArguments(bundle);
                signUpTypeFragment.addScreen(signUpFragment, "C");
            }
        });


        // The patient card mirrors the doctor card with 2 in place of 1.
        View patientCardView = Utils.findRequiredView(view, R.id.patient_card, "field 'patientType' and method 'onClickPatientCard'");
        signUpTypeFragment.patientType = Utils.castView(patientCardView, R.id.patient_card, "field 'patientType'", ConstraintLayout.class);
        patientCardView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                signUpTypeFragment.patientType.setBackgroundResource(R.drawable.selected_doctor_patient_card);
                signUpTypeFragment.doctorType.setBackgroundResource(R.drawable.unselected_doctor_patient_card);
                signUpTypeFragment.userType = 2;
                Bundle bundle = new Bundle();
                Fragment signUpFragment = new SignUpFragment();
                bundle.putInt("h", 2);
                signUpFragment.setArguments(bundle);
                signUpTypeFragment.addScreen(signUpFragment, "C");
            }
        });

        // These two views are only bound here; no click handler is attached to them in this class.
        signUpTypeFragment.btnProceedNext = Utils.castView(Utils.findRequiredView(view, R.id.btn_proceed_next, "field 'btnProceedNext'"), R.id.btn_proceed_next, "field 'btnProceedNext'", Button.class);
        signUpTypeFragment.txtSignIn = Utils.castView(Utils.findRequiredView(view, R.id.txt_bottom, "field 'txtSignIn'"), R.id.txt_bottom, "field 'txtSignIn'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
