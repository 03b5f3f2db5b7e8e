/*
 * Binds the search fragment's text field and result list to its fields and makes the back arrow
 * pop the fragment back stack. unbind clears both fields and removes the back arrow's listener.
 * The constructor needs the inflated layout as source; findRequiredView and castView throw when an
 * id is missing or has the wrong widget type. The search list is looked up under
 * rv_search_medicine.
 */
package com.alsatix.doctime.eprescription.fragments;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsatix.doctime.R;

public class EPrescriptionMedicineSearchFragment_ViewBinding implements Unbinder {
    private EPrescriptionMedicineSearchFragment target;

    /**
     * Kept only so unbind can remove the back arrow's listener.
     */
    private View imgBackButtonView;

    public EPrescriptionMedicineSearchFragment_ViewBinding(
            final EPrescriptionMedicineSearchFragment target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.et_medicine, "field 'etMedicine'");
        target.etMedicine = Utils.castView(view, R.id.et_medicine, "field 'etMedicine'", EditText.class);
        view = Utils.findRequiredView(source, R.id.rv_search_medicine, "field 'rvMedicineSearch'");
        target.rvMedicineSearch = Utils.castView(view, R.id.rv_search_medicine, "field 'rvMedicineSearch'", RecyclerView.class);
        view =
                Utils.findRequiredView(
                        source, R.id.img_back_button, "method 'onClickImgBackButton'");
        imgBackButtonView = view;

        // Pops the back stack only while the fragment is attached, since getFragmentManager is
        // null otherwise.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clicked) {
                        if (target.getFragmentManager() != null) {
                            target.getFragmentManager().popBackStack();
                        }
                    }
                });
    }

    @Override
    public void unbind() {
        EPrescriptionMedicineSearchFragment target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;

        target.etMedicine = null;
        target.rvMedicineSearch = null;

        imgBackButtonView.setOnClickListener(null);
        imgBackButtonView = null;
    }
}
