/*
 * Shows the patient's payment history as a paged list and opens a receipt screen when a row is
 * tapped. init hides the dashboard's top bar and bottom navigation, wires the RecyclerView to a
 * PaymentHistoryAdapter, requests page 1 and then attaches a PaymentScrollListener that is handed
 * this fragment and the layout manager. loadPayments sends a GET for one page, turns each record
 * in the response's data array into a PaymentTransaction appended to the adapter, and stores
 * last_page from the meta object in lastPage. Tapping a row passes the payment and visit ids on to
 * ReceiptDetailsFragment.
 */
package com.alsatix.doctime.ui.fragments.more;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import com.android.volley.Request;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alsatix.doctime.R;
import com.alsatix.doctime.ui.activities.DashboardActivity;

import app.base.ApiCallbacks;
import app.base.BaseFragment;
import app.model.PaymentTransaction;
import api.PatientService;
import api.PaymentHistoryCallback;
import app.adapters.PaymentHistoryAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint({"NonConstantResourceId", "UseCompatLoadingForDrawables", "SetTextI18n", "ResourceType"})
public class PaymentHistoryFragment extends BaseFragment implements PaymentHistoryAdapter.PaymentCardClickListener {
    // currentPage starts at 1, the page init requests; lastPage stays 0 until a response's meta
    // has been parsed.
    public int currentPage = 1, lastPage;
    public PaymentHistoryAdapter adapter;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.data_layout)
    public ConstraintLayout layoutData;
    @BindView(R.id.layout_no_data)
    public ConstraintLayout layoutNoData;


    @Override
    public int getContentView() {
        return R.layout.fragment_payment_history;
    }

    @Override
    public boolean onBackPressed() {
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStack();
            return true;
        }
        return false;
    }


    @Override
    public void init(Bundle savedInstanceState) {
        if (getActivity() != null) {
            ((DashboardActivity) getActivity()).hideTopBar();
            ((DashboardActivity) getActivity()).hideBottomNav();
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        // The fragment itself is the adapter's click listener, and the stored locale is handed to
        // the adapter.
        adapter = new PaymentHistoryAdapter(context, R.layout.row_withdraw, this, AppPreferences.getLocale(context));
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        loadPayments(currentPage);

        recyclerView.addOnScrollListener(new PaymentScrollListener(this,linearLayoutManager));
    }

    /** A payment's row opens its receipt. */
    @Override
    public void onPaymentHistoryCardClick(int pos, int id, int visitId) {
        // The keys "pid" and "vid" are the ones ReceiptDetailsFragment.init reads back; the row
        // position is not passed on.
        Bundle args = new Bundle();
        args.putInt("pid", id);
        args.putInt("vid", visitId);
        ReceiptDetailsFragment fragment = new ReceiptDetailsFragment();
        fragment.setArguments(args);
        addScreen(fragment, "AP");
    }

    // The parameter shadows the field of the same name, so the field currentPage is not changed
    // here; the number is only appended to the query, e.g. 3 requests patients/payments?page=3.
    public final void loadPayments(int currentPage) {
        PatientService apiService = PatientService.getInstance(context);
        ApiCallbacks.ResponseListener listener = new ApiCallbacks.ResponseListener() {
            @Override
            public void onError(String errorMessage, String api) {
                // Errors only show a toast; the list and the empty-state layouts keep their
                // current visibility.
                ToastHelper.error(context, errorMessage);
            }

            @Override
            public void onSuccess(String api, String response) {
                try {
                    JSONObject responseObject = new JSONObject(response);
                    // data is read as text and parsed again, so it must hold a JSON array;
                    // anything else throws JSONException and is caught below.
                    JSONArray data = new JSONArray(responseObject.getString("data"));
                    if (data.length() <= 0) {
                        layoutNoData.setVisibility(View.VISIBLE);
                        layoutData.setVisibility(View.GONE);
                    } else {
                        //PUT DATA IN LIST
                        layoutNoData.setVisibility(View.GONE);
                        layoutData.setVisibility(View.VISIBLE);
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject jsonObjRecord = data.getJSONObject(i);
                            PaymentTransaction records = AppPreferences.gson().fromJson(jsonObjRecord.toString(), PaymentTransaction.class);
                            // Records are appended, so each loaded page extends the list rather
                            // than replacing it.
                            adapter.add(true, records);
                        }
                    }


                    JSONObject meta = new JSONObject(responseObject.getString("meta"));
                    // last_page is read as a string and then parsed, so the server may send it
                    // either as a number or as numeric text.
                    lastPage = Integer.parseInt(meta.getString("last_page"));

                } catch (JSONException e) {
                    // A malformed response is only logged; records already added to the adapter
                    // stay, and lastPage keeps its old value if meta could not be read.
                    e.printStackTrace();
                }

            }
        };
        apiService.doStringRequest(apiService.url("patients/payments") + "?page=" + currentPage, Request.Method.GET, "BO",
                apiService.getHeaders(apiService.getContext()), true, new PaymentHistoryCallback(listener));
    }

}
