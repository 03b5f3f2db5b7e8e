/*
 * Butter Knife binding for PaymentHistoryFragment: the constructor looks up the three views the
 * fragment uses and makes the back button pop the back stack, and unbind undoes both.
 */
package com.alsatix.doctime.ui.fragments.more;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsatix.doctime.R;

public class PaymentHistoryFragment_ViewBinding implements Unbinder {
    private PaymentHistoryFragment target;
    private View viewBackButton;

    /**
     * Each findRequiredView throws if the id is missing from source, and castView throws if the
     * view is not of the given class, so the layout must contain all four ids used here.
     */
    public PaymentHistoryFragment_ViewBinding(final PaymentHistoryFragment target, View source) {
        this.target = target;
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.layoutData = Utils.castView(Utils.findRequiredView(source, R.id.data_layout, "field 'layoutData'"), R.id.data_layout, "field 'layoutData'", ConstraintLayout.class);
        target.layoutNoData = Utils.castView(Utils.findRequiredView(source, R.id.layout_no_data, "field 'layoutNoData'"), R.id.layout_no_data, "field 'layoutNoData'", ConstraintLayout.class);
        viewBackButton = Utils.findRequiredView(source, R.id.img_back_button, "method 'onClickBackButton'");
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast
        // double tap pops the back stack only once.
        viewBackButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (target.getFragmentManager() != null) {
                    target.getFragmentManager().popBackStack();
                }
            }
        });
    }

    /**
     * Clears the bound views and the click listener so the fragment no longer references them.
     */
    @Override
    public void unbind() {
        PaymentHistoryFragment target = this.target;
        // Once target has been cleared, a second unbind returns here without touching the
        // already-cleared fields.
        if (target == null) {
            return;
        }
        this.target = null;
        target.recyclerView = null;
        target.layoutData = null;
        target.layoutNoData = null;
        viewBackButton.setOnClickListener(null);
        viewBackButton = null;
    }
}
