/*
 * Binds the signed-in screen's name and avatar views onto the target fragment and sends taps on
 * the explore-benefits button to the target's redirectToDashboard.
 */
package com.alsatix.doctime.enterprise.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsatix.doctime.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EntOnBoardSignedFragment_ViewBinding extends EntOnBoardBaseFragment_ViewBinding {

    public EntOnBoardSignedFragment_ViewBinding(final EntOnBoardSignedFragment target, View source) {
        // The parent binding handles the shared onboarding views first.
        super(target, source);

        target.tvUserName = Utils.castView(Utils.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'"), R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.ivUser = Utils.castView(Utils.findRequiredView(source, R.id.iv_user, "field 'ivUser'"), R.id.iv_user, "field 'ivUser'", CircleImageView.class);

        View view = Utils.findRequiredView(source, R.id.btn_explore_benefits, "method 'onExploreBenefitsClicked'");
        // The debouncing listener drops a repeated tap on the button that arrives too soon after
        // the previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.redirectToDashboard();
            }
        });
    }
}
