/*
 * Shows the FAQ list. init hides the dashboard's top bar and bottom navigation, and sets a
 * vertical layout and a FaqAdapter on the bound RecyclerView. It then sends a GET to the "faqs"
 * endpoint with tag "AZ" and hands the reply to a FaqResponseHandler built around this fragment.
 */
package com.alsatix.doctime.ui.fragments.more;

import android.os.Bundle;
import android.view.View;
import com.android.volley.Request;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alsatix.doctime.R;
import com.alsatix.doctime.ui.activities.DashboardActivity;

import app.base.BaseFragment;
import app.network.ApiRequestManager;
import app.network.StringRequestCallback;
import app.adapters.FaqAdapter;

import java.util.Objects;

public class FaqFragment extends BaseFragment {

    public LinearLayoutManager layoutManager;
    public FaqAdapter adapter;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @Override
    public int getContentView() {
        return R.layout.fragment_faq;
    }

    @Override
    public void init(Bundle bundle) {

        // requireNonNull throws when the fragment has no activity, and the cast needs a
        // DashboardActivity host.
        Objects.requireNonNull(getActivity());
        ((DashboardActivity) getActivity()).hideTopBar();
        Objects.requireNonNull(getActivity());
        ((DashboardActivity) getActivity()).hideBottomNav();

        layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        adapter = new FaqAdapter(context, R.layout.row_faq);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // setHasFixedSize tells RecyclerView that changes to its items do not change its own size,
        // so updates skip a full relayout.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        ApiRequestManager apiRequestManager = ApiRequestManager.getInstance(context);

        apiRequestManager.doStringRequest(
                apiRequestManager.url("faqs"),
                Request.Method.GET,
                "AZ",
                apiRequestManager.getHeaders(apiRequestManager.getContext()),
                true,
                new StringRequestCallback(apiRequestManager, new FaqResponseHandler(this))
        );
    }

    /**
     * Returns true only after popping an entry. It returns false when there is no fragment manager
     * or its back stack is empty, leaving the press to the caller.
     */
    @Override
    public boolean onBackPressed() {
        if (getFragmentManager() != null && getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
            return true;
        }
        return false;
    }
}
