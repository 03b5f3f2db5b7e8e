/*
 * Shows the patient's favourite doctors. init hides the dashboard's top bar and bottom navigation,
 * sets up the list, then sends a GET to patients/favourites. The reply goes through
 * StringRequestCallback to FavouritesCallback, which is given this fragment. Tapping a doctor
 * through the adapter's Listener opens that doctor's profile.
 */
package com.alsatix.doctime.ui.fragments.patient;

import android.os.Bundle;
import android.widget.TextView;
import com.android.volley.Request;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.alsatix.doctime.R;
import com.alsatix.doctime.ui.activities.DashboardActivity;

import app.base.BaseFragment;
import api.PatientService;
import app.network.StringRequestCallback;
import com.alsatix.doctime.models.ModelDoctor;

import java.util.Objects;

public class FavouritesFragment extends BaseFragment implements FavouritesAdapter.Listener {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.txt_no_data)
    public TextView txtNoData;

    @BindView(R.id.loading_remote_video)
    public LottieAnimationView loadingRemoteVideo;

    public FavouritesAdapter favouritesAdapter;

    @Override
    public int getContentView() {
        return R.layout.fragment_favourites;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        ((DashboardActivity) Objects.requireNonNull(getActivity())).hideTopBar();
        ((DashboardActivity) Objects.requireNonNull(getActivity())).hideBottomNav();

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        // The adapter is created before the request is sent, and this fragment is passed in as the
        // Listener for doctor taps.
        favouritesAdapter = new FavouritesAdapter(context, R.layout.row_favourite_doctors, this);
        recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        // setHasFixedSize(true) tells RecyclerView that item changes do not alter its own size.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);

        PatientService apiService = PatientService.getInstance(context);
        // FavouritesCallback holds this fragment so that the reply can reach its views and
        // adapter.
        FavouritesCallback favouritesCallback = new FavouritesCallback(this);
        apiService.doStringRequest(apiService.url("patients/favourites"), Request.Method.GET, "CB",
                apiService.getHeaders(apiService.getContext()), false, new StringRequestCallback(apiService, favouritesCallback));

    }

    @Override
    public boolean onBackPressed() {

        // Returns true only when a fragment manager exists and a pop was requested; false leaves
        // back handling to the caller.
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStack();
            return true;
        }

        return false;
    }


    @Override
    public void onClickDoctor(ModelDoctor doctor) {
        // The numeric doctor id is passed to the profile screen as a string.
        addScreen(DoctorProfileFragment.newInstance(String.valueOf(doctor.id), false), "T");
    }
}
