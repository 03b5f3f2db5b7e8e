/*
 * Binds the professional-qualification screen's views into the fragment's fields and wires its
 * click handlers, all inside one constructor. Four fixed expertise slots show entries of the
 * static AppSession.selectedExpertises list, and each slot has a container, a text view and a
 * close icon. A close click moves that slot's entry back into the fragment's specialityOptions,
 * lowers selectedCount, re-enables the area-of-expertise spinner and redraws the slots through
 * refreshExpertiseViews. The proceed button saves only when at least one expertise is selected.
 * Every view is looked up with findRequiredView, so the layout must contain each id or binding
 * throws.
 */
package com.alsatix.doctime.ui.fragments.doctor_registration;

import app.cart.listener.ToastHelper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.alsatix.doctime.R;

import com.alsatix.doctime.common.AppSession;

/**
 * Keeps no reference to the fragment or its views after the constructor returns; the listeners
 * below capture the fragment themselves.
 */
public class ProfessionalQualificationFragment_ViewBinding implements Unbinder {
    public ProfessionalQualificationFragment_ViewBinding(ProfessionalQualificationFragment professionalQualificationFragment, View view) {
        professionalQualificationFragment.noDataLayout = Utils.castView(Utils.findRequiredView(view, R.id.no_data_layout, "field 'noDataLayout'"), R.id.no_data_layout, "field 'noDataLayout'", ConstraintLayout.class);
        // The four expertise containers and text views form fixed slots 1 to 4, and each close
        // handler below reads the text of its own slot only.
        professionalQualificationFragment.expertise1 = Utils.castView(Utils.findRequiredView(view, R.id.expertise_1, "field 'expertise1'"), R.id.expertise_1, "field 'expertise1'", ConstraintLayout.class);
        professionalQualificationFragment.expertise2 = Utils.castView(Utils.findRequiredView(view, R.id.expertise_2, "field 'expertise2'"), R.id.expertise_2, "field 'expertise2'", ConstraintLayout.class);
        professionalQualificationFragment.expertise3 = Utils.castView(Utils.findRequiredView(view, R.id.expertise_3, "field 'expertise3'"), R.id.expertise_3, "field 'expertise3'", ConstraintLayout.class);
        professionalQualificationFragment.expertise4 = Utils.castView(Utils.findRequiredView(view, R.id.expertise_4, "field 'expertise4'"), R.id.expertise_4, "field 'expertise4'", ConstraintLayout.class);
        professionalQualificationFragment.qualificationListLayout = Utils.castView(Utils.findRequiredView(view, R.id.ll_qualification_list, "field 'qualificationListLayout'"), R.id.ll_qualification_list, "field 'qualificationListLayout'", LinearLayout.class);

        // The listener calls onClickAddQualification, the same method the btn_add_qualification
        // button at the end uses, so this row and that button start the same action.
        View addMoreQualification = Utils.findRequiredView(view, R.id.ll_add_more_qualification, "field 'llAddMoreQualification' and method 'onClickAddMoreQualification'");
        professionalQualificationFragment.llAddMoreQualification = Utils.castView(addMoreQualification, R.id.ll_add_more_qualification, "field 'llAddMoreQualification'", LinearLayout.class);
        // The debouncing listener ignores a second click that arrives in quick succession, so a
        // double tap does not run the handler twice.
        addMoreQualification.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                professionalQualificationFragment.onClickAddQualification();
            }
        });

        professionalQualificationFragment.spinnerAreaOfExpertise = Utils.castView(Utils.findRequiredView(view, R.id.spinner_area_of_expertise, "field 'spinnerAreaOfExpertise'"), R.id.spinner_area_of_expertise, "field 'spinnerAreaOfExpertise'", SmartMaterialSpinner.class);

        View proceedNext = Utils.findRequiredView(view, R.id.btn_proceed_next, "field 'btnProceedNext' and method 'onClickProceedNext'");
        professionalQualificationFragment.btnProceedNext = Utils.castView(proceedNext, R.id.btn_proceed_next, "field 'btnProceedNext'", Button.class);
        proceedNext.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Both flags are set before the emptiness check, so they are already true even
                // when the error toast is shown instead of saving.
                professionalQualificationFragment.goToExperience=true;
                professionalQualificationFragment.showSuccessToast=true;
                // The selection is read from the static AppSession list rather than a fragment
                // field, so it is shared state that outlives this binding; saveExpertise is called
                // with -1 and null only when at least one entry is selected.
                if(AppSession.selectedExpertises.size() > 0){
                    professionalQualificationFragment.saveExpertise(-1, null);
                }
                else{
                    ToastHelper.error(professionalQualificationFragment.context,professionalQualificationFragment.getString(R.string.error_select_expertise));
                }
            }
        });

        professionalQualificationFragment.txtExpertise1 = Utils.castView(Utils.findRequiredView(view, R.id.txt_expertise_1, "field 'txtExpertise1'"), R.id.txt_expertise_1, "field 'txtExpertise1'", TextView.class);
        professionalQualificationFragment.txtExpertise2 = Utils.castView(Utils.findRequiredView(view, R.id.txt_expertise_2, "field 'txtExpertise2'"), R.id.txt_expertise_2, "field 'txtExpertise2'", TextView.class);
        professionalQualificationFragment.txtExpertise3 = Utils.castView(Utils.findRequiredView(view, R.id.txt_expertise_3, "field 'txtExpertise3'"), R.id.txt_expertise_3, "field 'txtExpertise3'", TextView.class);
        professionalQualificationFragment.txtExpertise4 = Utils.castView(Utils.findRequiredView(view, R.id.txt_expertise_4, "field 'txtExpertise4'"), R.id.txt_expertise_4, "field 'txtExpertise4'", TextView.class);

        View close1 = Utils.findRequiredView(view, R.id.img_close_1, "method 'onClickClose1'");
        close1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The displayed text is the key. It must equal the string held in
                // AppSession.selectedExpertises, or remove() finds nothing while selectedCount
                // still drops.
                String expertiseName = professionalQualificationFragment.txtExpertise1.getText().toString();
                AppSession.selectedExpertises.remove(expertiseName);
                // The contains check keeps specialityOptions free of duplicates: if a removed name
                // is still listed there, it is not added a second time.
                if(!professionalQualificationFragment.specialityOptions.contains(expertiseName)){
                    professionalQualificationFragment.specialityOptions.add(expertiseName);
                }
                professionalQualificationFragment.selectedCount--;
                // Re-enabling the spinner lets the user pick a replacement right after a slot is
                // freed, whatever its earlier enabled state.
                professionalQualificationFragment.spinnerAreaOfExpertise.setEnabled(true);
                // Called last so the slots are redrawn from the already updated list and count.
                professionalQualificationFragment.refreshExpertiseViews();
            }
        });

        View close2 = Utils.findRequiredView(view, R.id.img_close_2, "method 'onClickClose2'");
        close2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Same steps as slot 1, keyed by the text of slot 2; the four close handlers
                // differ only in which text view they read.
                String expertiseName = professionalQualificationFragment.txtExpertise2.getText().toString();
                AppSession.selectedExpertises.remove(expertiseName);
                if(!professionalQualificationFragment.specialityOptions.contains(expertiseName)){
                    professionalQualificationFragment.specialityOptions.add(expertiseName);
                }
                professionalQualificationFragment.selectedCount--;
                professionalQualificationFragment.spinnerAreaOfExpertise.setEnabled(true);
                professionalQualificationFragment.refreshExpertiseViews();
            }
        });

        View close3 = Utils.findRequiredView(view, R.id.img_close_3, "method 'onClickClose3'");
        close3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Slot 3 follows the same remove, restore, decrement and refresh order as slots 1
                // and 2.
                String expertiseName = professionalQualificationFragment.txtExpertise3.getText().toString();
                AppSession.selectedExpertises.remove(expertiseName);
                if(!professionalQualificationFragment.specialityOptions.contains(expertiseName)){
                    professionalQualificationFragment.specialityOptions.add(expertiseName);
                }
                professionalQualificationFragment.selectedCount--;
                professionalQualificationFragment.spinnerAreaOfExpertise.setEnabled(true);
                professionalQualificationFragment.refreshExpertiseViews();
            }
        });

        View close4 = Utils.findRequiredView(view, R.id.img_close_4, "method 'onClickClose4'");
        close4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Slot 4 follows the same order; the count is lowered whether or not remove()
                // matched a list entry.
                String expertiseName = professionalQualificationFragment.txtExpertise4.getText().toString();
                AppSession.selectedExpertises.remove(expertiseName);
                if(!professionalQualificationFragment.specialityOptions.contains(expertiseName)){
                    professionalQualificationFragment.specialityOptions.add(expertiseName);
                }
                professionalQualificationFragment.selectedCount--;
                professionalQualificationFragment.spinnerAreaOfExpertise.setEnabled(true);
                professionalQualificationFragment.refreshExpertiseViews();
            }
        });

        View addQualification = Utils.findRequiredView(view, R.id.btn_add_qualification, "method 'onClickAddQualification'");
        addQualification.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                professionalQualificationFragment.onClickAddQualification();
            }
        });
    }


    /**
     * Does nothing, so the fields assigned and listeners set in the constructor stay in place
     * after unbinding.
     */
    public void unbind() {
    }
}
