/*
 * Shows a paged list of reviews for one doctor, whose id arrives as a string argument under "id".
 * init connects the RecyclerView to a ReviewAdapter, resets the shared endless-scroll state,
 * empties the adapter and requests page 1, then attaches ReviewScrollListener. loadReviews appends
 * each returned page's rows and refreshes the total in the header. lastPage and totalReviews are
 * overwritten from the response's meta on every successful load.
 */
package com.alsatix.doctime.ui.fragments.patient;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alsatix.doctime.R;

import app.base.BaseFragment;
import app.base.ApiCallbacks;
import app.model.VisitRating;
import api.PatientService;
import com.alsatix.doctime.utilities.EndlessScrollListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NonConstantResourceId")
public class DoctorReviewFragment extends BaseFragment {

    public static final int DEFAULT_VALUE = 0;
    public LinearLayoutManager layoutManager;
    public ReviewAdapter reviewAdapter;
    public JSONArray reviewsArray;
    public String doctorId;
    public int totalReviews;
    public int lastPage;
    @BindView(R.id.rv_reviews)
    public RecyclerView rvReview;
    @BindView(R.id.txt_reviews)
    public TextView txtNoOfReviews;

    @Override
    public int getContentView() {
        return R.layout.fragment_doctor_review;
    }

    @Override
    public void init(Bundle d) {
        // The argument must be present and numeric, because loadReviews parses it with
        // Integer.parseInt on every request.
        doctorId = getArguments().getString("id");
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        reviewAdapter = new ReviewAdapter(context, R.layout.row_doctor_review);
        rvReview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rvReview.setHasFixedSize(true);
        rvReview.setLayoutManager(layoutManager);
        rvReview.setAdapter(reviewAdapter);
        // The reset is a static call, so the scroll state is shared across screens. It is cleared
        // before page 1 is requested and before the scroll listener is attached.
        EndlessScrollListener.resetEndlessRecyclerViewScroll();
        reviewAdapter.clear(true);
        loadReviews(1);
        rvReview.addOnScrollListener(new ReviewScrollListener(this));
    }

    public final void loadReviews(int page) {
        PatientService.getInstance(context).getDoctorReviews(Integer.parseInt(doctorId), page, true, new ApiCallbacks.ResponseListener() {
            @Override
            public void onError(String message, String data) {
                ToastHelper.error(context, message);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String tag, String data) {
                try {
                    // The body must contain a data object holding a reviews array and a meta
                    // object holding last_page and total. If meta is missing, the JSONException is
                    // printed and swallowed after reviewsArray has been replaced but before any
                    // row is added, so the list and the header stay unchanged.
                    JSONObject rootObj = new JSONObject(data);
                    JSONObject dataObj = new JSONObject(rootObj.getString("data"));
                    reviewsArray = dataObj.getJSONArray("reviews");

                    JSONObject metaObj = new JSONObject(rootObj.getString("meta"));
                    lastPage = metaObj.getInt("last_page");
                    totalReviews = metaObj.getInt("total");

                    // Rows are appended and never replaced, so pages accumulate. For example, two
                    // pages of 10 give 20 rows, while the header shows the server total, such as
                    // "Reviews (23)".
                    for (int i = 0; i < reviewsArray.length(); i++) {
                        reviewAdapter.add(true, AppPreferences.gson().fromJson(reviewsArray.getJSONObject(i).toString(), VisitRating.class));
                    }
                    txtNoOfReviews.setText("Reviews (" + totalReviews + ")");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        // Returns true only when it popped an entry from a non-empty back stack. With no manager
        // or an empty stack it returns false.
        if (getFragmentManager() != null && getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
            return true;
        }
        return false;
    }
}
