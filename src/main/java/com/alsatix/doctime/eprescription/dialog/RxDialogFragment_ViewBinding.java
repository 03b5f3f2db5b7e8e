/*
 * Butter Knife binding for RxDialogFragment that finds the close icon and the add-medicine button
 * in the given source view and attaches a debouncing click listener to each. Both views are
 * required, so the binding fails if the layout lacks either id.
 */
package com.alsatix.doctime.eprescription.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsatix.doctime.R;

public final class RxDialogFragment_ViewBinding implements Unbinder {

    public RxDialogFragment_ViewBinding(RxDialogFragment target, View source) {
        View view;
        // The description string is used only in the error message raised when the view id cannot
        // be found.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'closeClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                throw null;
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_add_medicine, "method 'onAddMedicineClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                throw null;
            }
        });
    }

    @Override
    public void unbind() {
    }

}
