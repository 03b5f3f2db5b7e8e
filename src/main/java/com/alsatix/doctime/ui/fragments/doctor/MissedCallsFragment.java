/*
 * Sets up the missed calls list inside DashboardActivity. It titles the screen, shows and enables
 * the activity's back button, hides the bottom navigation, and fills a vertical RecyclerView with
 * ten generated rows. No data is fetched: each row is built in a loop and added straight to the
 * adapter.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alsatix.doctime.R;
import com.alsatix.doctime.ui.activities.DashboardActivity;

import app.base.BaseFragment;
import com.alsatix.doctime.models.MissedCallItem;
import com.alsatix.doctime.views.adapters.MissedCallAdapter;

import java.util.Objects;

public class MissedCallsFragment extends BaseFragment {
    @BindView(R.id.missed_call_recycler_view)
    public RecyclerView recyclerView;

    public LinearLayoutManager layoutManager;
    public MissedCallAdapter missedCallAdapter;

    @Override
    public int getContentView() {
        return R.layout.fragment_missed_calls;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ((DashboardActivity) Objects.requireNonNull(getActivity())).setTitleText(getResources().getString(R.string.heading_missed_a_call_from_you));
        DashboardActivity dashboardActivity = (DashboardActivity) Objects.requireNonNull(getActivity());
        dashboardActivity.imgBackButton.setEnabled(true);
        dashboardActivity.imgBackButton.setClickable(true);
        dashboardActivity.imgBackButton.setVisibility(View.VISIBLE);
        ((DashboardActivity) Objects.requireNonNull(getActivity())).hideBottomNav();

        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        missedCallAdapter = new MissedCallAdapter(context, R.layout.row_missed_call);

        // A fixed size tells RecyclerView that adapter changes do not alter its own size, so it
        // can skip re-measuring as rows are added one by one below.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(missedCallAdapter);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        for (int i = 0; i < 10; i++) {
            MissedCallItem missedCallItem = new MissedCallItem();
            missedCallItem.name = "name " + (i + 1);
            // Addition runs left to right, so 11 is added to i before the text is joined: i = 0
            // gives "11 mins ago" and i = 9 gives "20 mins ago".
            missedCallItem.timeAgo = i + 11 + " mins ago";
            missedCallItem.callTime = "00:00 AM";
            missedCallItem.imageUrl = "";
            missedCallAdapter.add(true, missedCallItem);
        }
    }
}
