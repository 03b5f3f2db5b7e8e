/*
 * Binds the legal dialog's title view under ButterKnife's Unbinder contract. The constructor
 * requires a TextView with id txt_dialog_title in the source view, and unbind has nothing to
 * release.
 */
package com.alsatix.doctime.ui.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsatix.doctime.R;

public class LegalsDialog_ViewBinding implements Unbinder {
    public LegalsDialog_ViewBinding(LegalsDialog target, View source) {
        TextView txtTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_dialog_title, "field 'txtTitle'"), R.id.txt_dialog_title, "field 'txtTitle'", TextView.class);
        // LegalsDialog has no field to receive the bound view.
        throw null;
    }

    @Override
    public void unbind() {
    }
}
