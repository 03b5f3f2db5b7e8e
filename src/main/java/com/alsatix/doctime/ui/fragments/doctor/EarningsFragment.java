/*
 * Shows the doctor's earnings history in a vertical list alongside a net income field. init hides
 * both dashboard bars, wires EarningsAdapter to the list, and sends one GET to the earnings
 * endpoint whose response passes through StringRequestCallback to EarningsCallback, which is given
 * this fragment. Back pops the fragment back stack.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import android.os.Bundle;
import android.widget.TextView;
import com.android.volley.Request;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.base.BaseFragment;
import app.network.StringRequestCallback;
import api.DoctorService;
import com.alsatix.doctime.ui.adapters.EarningsAdapter;
import com.alsatix.doctime.R;
import com.alsatix.doctime.ui.activities.DashboardActivity;

import java.util.Objects;

public class EarningsFragment extends BaseFragment implements EarningsAdapter.Listener {

    @BindView(R.id.recyclerview_earnings_history)
    public RecyclerView recyclerView;
    @BindView(R.id.txt_net_income)
    public TextView txtNetIncome;

    public EarningsAdapter earningsAdapter;
    public LinearLayoutManager layoutManager;

    @Override
    public void init(Bundle savedInstanceState) {
        ((DashboardActivity) Objects.requireNonNull(getActivity())).hideTopBar();
        ((DashboardActivity) Objects.requireNonNull(getActivity())).hideBottomNav();

        layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        earningsAdapter = new EarningsAdapter(context, R.layout.row_earning, this);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(earningsAdapter);
        recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);

        DoctorService api = DoctorService.getInstance(context);
        EarningsCallback earningsCallback = new EarningsCallback(this);
        // "BZ" and true go to doStringRequest unchanged, as in the other requests built this way.
        api.doStringRequest(api.url("doctors/earnings"), Request.Method.GET, "BZ", api.getHeaders(api.getContext()),
                true, new StringRequestCallback(api, earningsCallback));
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_earnings;
    }


    @Override
    public boolean onBackPressed() {
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStack();
            return true;
        } else return false;
    }


}
