/*
 * Shows the signed-in user's consultations in a paged vertical list, with the user's photo in the
 * header. init adjusts the dashboard bars, shows a loading dialog, loads the photo or a default
 * icon, wires the adapter and its load-more listener, then requests page 1. The load-more listener
 * and the response callback both receive this fragment, so they reach its adapter, page and dialog
 * through its public fields.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import app.network2.AppPreferences;
import android.annotation.SuppressLint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.avatarfirst.avatargenlib.AvatarGenerator;
import app.base.BaseFragment;
import com.alsatix.doctime.glide.GlideRequest;
import com.alsatix.doctime.glide.GlideRequests;
import com.alsatix.doctime.models.ModelUser;
import api.DoctorService;
import app.dialogs.LoadingDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alsatix.doctime.R;
import com.alsatix.doctime.ui.activities.DashboardActivity;

@SuppressLint({"NonConstantResourceId", "UseCompatLoadingForDrawables", "SetTextI18n"})
public class DoctorConsultationFragment extends BaseFragment implements ConsultationAdapter.Listener {

    public static final int defaultValue = 0;
    @BindView(R.id.layout_no_data)
    public ConstraintLayout layoutNoData;
    @BindView(R.id.recyclerview_consultations)
    public RecyclerView recyclerView;
    @BindView(R.id.img_user)
    public ImageView imgUser;
    public ConsultationAdapter adapter;
    public int pendingPosition;
    public LinearLayoutManager layoutManager;
    public LoadingDialog progressDialog;
    public int page = 1;

    @Override
    public void init(Bundle savedInstanceState) {
        // The casts assume the host is DashboardActivity; when the fragment is detached the bar
        // changes are skipped and the rest of init still runs.
        if (getActivity() != null) {
            ((DashboardActivity) getActivity()).hideTopBar();
            ((DashboardActivity) getActivity()).showBottomNav();
        }
        progressDialog = new LoadingDialog(context, false, getString(R.string.loading));
        // Shown before the request is sent; onDestroy is the last point where it gets closed.
        progressDialog.dialog.show();

        ModelUser currentUser = AppPreferences.getUser(context);
        if (currentUser != null) {
            String photo = currentUser.photo;
            // fallback drawable shown when the photo fails to load
            BitmapDrawable errorDrawable = AvatarGenerator.avatarImage(context, 128, 0, currentUser.name, 700);
            // Any exception while building the image request is printed, and imgUser keeps
            // whatever it showed before.
            try {
                RequestBuilder request = ((GlideRequests) Glide.with(context)).asDrawable();
                request.load(photo);
                ((GlideRequest) request).diskCacheStrategy(DiskCacheStrategy.DATA).error(errorDrawable)
                        .into(imgUser);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // With no stored user there is no name for an avatar, so a fixed icon is used and
            // nothing is fetched.
            imgUser.setImageDrawable(context.getDrawable(R.drawable.ic_user));
        }

        // Reset on every init so a rebuilt view starts again from the first page, not from where
        // load-more last stopped.
        page = 1;
        layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        adapter = new ConsultationAdapter(context, R.layout.row_past_consultation, this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);

        // Set before the first request is sent.
        adapter.loadMoreListener = new ConsultationsLoadMoreListener(this);

        // Asks for the first page with null as the second argument; ConsultationsCallback is given
        // this fragment to act on.
        DoctorService.getInstance(context).getDoctorConsultations(
                page,
                null,
                new ConsultationsCallback(this)
        );

    }

    @Override
    public int getContentView() {
        return R.layout.fragment_doctor_consultation;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing a dialog that is still showing when its fragment is destroyed avoids a leaked
        // window.
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }


}
