/*
 * Sets up a withdrawal list screen inside DashboardActivity with that activity's top bar and
 * bottom navigation hidden. init fills the year spinner, hides the total-withdrawal and
 * consulted-today rows and attaches a WithdrawAdapter that reports back to this fragment as its
 * WithdrawListener. It then reads the starting year and hands later spinner picks to a
 * YearSelectionListener holding this fragment.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.alsatix.doctime.R;
import com.alsatix.doctime.customs.DTSpinner;
import com.alsatix.doctime.ui.activities.DashboardActivity;

import app.base.BaseFragment;
import com.alsatix.doctime.ui.adapters.WithdrawAdapter;
import com.alsatix.doctime.utils.DateUtils;

import java.util.Objects;

@SuppressLint("NonConstantResourceId")
public class WithdrawFragment extends BaseFragment implements WithdrawAdapter.WithdrawListener {
    @BindView(R.id.ll_total_withdrawal)
    public LinearLayout llTotalWithdrawal;

    @BindView(R.id.ll_consulted_today)
    public LinearLayout llConsultedToday;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.loading_remote_video)
    public LottieAnimationView loadingRemoteVideo;

    @BindView(R.id.txt_no_data)
    public TextView txtNoData;

    @BindView(R.id.txt_total_withdrawal_value)
    public TextView txtTotalWithdrawalValue;

    @BindView(R.id.txt_next_payment_value)
    public TextView txtNextPaymentValue;

    @BindView(R.id.txt_next_payment_date)
    public TextView txtNextPaymentDate;

    @BindView(R.id.spinner_year)
    public DTSpinner spinnerYear;

    /**
     * Created in init, with this fragment passed as its WithdrawListener.
     */
    public WithdrawAdapter adapter;
    /**
     * Currently selected year; stays 0 when the spinner text is empty at init.
     */
    public int year;

    @Override
    public int getContentView() {
        return R.layout.fragment_withdraw;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ((DashboardActivity) Objects.requireNonNull(this.getActivity())).hideTopBar();
        ((DashboardActivity) Objects.requireNonNull(this.getActivity())).hideBottomNav();
        spinnerYear.setAdapter(new ArrayAdapter<>(this.context, R.layout.view_spinner_list_item, DateUtils.getPassingYears()));
        spinnerYear.spinnerSetup(this.getResources().getString(R.string.hint_year), 14, this.context, true, true);
        llTotalWithdrawal.setVisibility(View.GONE);
        llConsultedToday.setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        adapter = new WithdrawAdapter(context, R.layout.row_withdraw, this);

        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // An empty spinner text leaves year at 0; otherwise the text must be a plain integer for
        // parseInt.
        if (!spinnerYear.getText().toString().isEmpty())
            year = Integer.parseInt(spinnerYear.getText().toString());

        spinnerYear.spinner.setOnItemClickListener(new YearSelectionListener(this));
    }

    @Override
    public boolean onBackPressed() {
        // Returns true after popping the back stack, and false, with nothing popped, when no
        // fragment manager is available.
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStack();
            return true;
        }
        return false;
    }
}
