/*
 * Butter Knife binding for EntOnBoardBaseFragment. The constructor finds and casts the required
 * helpline and employment text views and stores them on the fragment; unbind clears both fields
 * once, and later calls return early.
 */
package com.alsatix.doctime.enterprise.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.alsatix.doctime.R;

import butterknife.internal.Utils;

public class EntOnBoardBaseFragment_ViewBinding implements Unbinder {
    private EntOnBoardBaseFragment target;

    public EntOnBoardBaseFragment_ViewBinding(EntOnBoardBaseFragment target, View source) {
        this.target = target;
        target.tvHelpline = Utils.castView(Utils.findRequiredView(source, R.id.tv_helpline, "field 'tvHelpline'"), R.id.tv_helpline, "field 'tvHelpline'", TextView.class);
        target.tvEmploymentName = Utils.castView(Utils.findRequiredView(source, R.id.tv_employment_health, "field 'tvEmploymentName'"), R.id.tv_employment_health, "field 'tvEmploymentName'", TextView.class);
    }

    @Override
    public void unbind() {
        EntOnBoardBaseFragment target = this.target;
        if (target == null) return;
        this.target = null;
        target.tvHelpline = null;
        target.tvEmploymentName = null;
    }
}
