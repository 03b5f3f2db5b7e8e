package com.alsatix.doctime.ui.fragments.more;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsatix.doctime.R;

/**
 * findRequiredView throws if the inflated layout lacks any of these ids, so the layout must keep
 * all four.
 */
public class PaymentHistoryFragment_ViewBinding implements Unbinder {
    public PaymentHistoryFragment_ViewBinding(final PaymentHistoryFragment target, View source) {
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.layoutData = Utils.castView(Utils.findRequiredView(source, R.id.data_layout, "field 'layoutData'"), R.id.data_layout, "field 'layoutData'", ConstraintLayout.class);
        target.layoutNoData = Utils.castView(Utils.findRequiredView(source, R.id.layout_no_data, "field 'layoutNoData'"), R.id.layout_no_data, "field 'layoutNoData'", ConstraintLayout.class);
        // Pops the back stack like onBackPressed. The debouncing listener drops a second tap until
        // the first has been handled.
        Utils.findRequiredView(source, R.id.img_back_button, "method 'onClickBackButton'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (target.getFragmentManager() != null) {
                    target.getFragmentManager().popBackStack();
                }
            }
        });
    }

    /**
     * Nothing is cleared, so the bound views stay referenced by the fragment.
     */
    @Override
    public void unbind() {
    }
}
