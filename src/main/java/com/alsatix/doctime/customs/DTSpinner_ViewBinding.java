/*
 * Wires the three views of a DTSpinner by finding each id inside the given root view and casting
 * it to the field's widget type. Butter Knife's helpers fail with the quoted field name if a view
 * is missing or has another type.
 */
package com.alsatix.doctime.customs;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsatix.doctime.R;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

public class DTSpinner_ViewBinding implements Unbinder {
    public DTSpinner_ViewBinding(DTSpinner dTSpinner, View view) {
        dTSpinner.rootLayout = Utils.castView(Utils.findRequiredView(view, R.id.nav_root_layout, "field 'rootLayout'"), R.id.nav_root_layout, "field 'rootLayout'", ConstraintLayout.class);
        dTSpinner.spinner = Utils.castView(Utils.findRequiredView(view, R.id.spinner, "field 'spinner'"), R.id.spinner, "field 'spinner'", MaterialBetterSpinner.class);
        dTSpinner.imgError = Utils.castView(Utils.findRequiredView(view, R.id.img_error, "field 'imgError'"), R.id.img_error, "field 'imgError'", ImageView.class);
    }

    /**
     * Clears nothing, so rootLayout, spinner and imgError keep their views after unbinding.
     */
    @Override
    public void unbind() {
    }
}
