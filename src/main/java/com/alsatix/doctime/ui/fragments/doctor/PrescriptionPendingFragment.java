/*
 * Shows a doctor's list of pending prescriptions and opens the matching prescription screen when
 * one is tapped. init hides the dashboard's top bar and bottom navigation and shows a loading
 * dialog. It then reads whether the e-prescription and upload services are enabled from the local
 * database, sets up the list, and asks DoctorService for the pending visits through a
 * PendingPrescriptionListener. It also fills the doctor's avatar and online marker. The two flags
 * set in init decide, in onClickPrescription, which screen a tapped visit leads to.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import app.network2.AppPreferences;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alsatix.doctime.R;
import com.alsatix.doctime.ui.activities.DashboardActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import api.DoctorService;
import app.base.BaseFragment;
import com.alsatix.doctime.common.AppSession;
import com.alsatix.doctime.common.LocalDatabase;
import com.alsatix.doctime.glide.GlideRequest;
import com.alsatix.doctime.glide.GlideRequests;
import com.alsatix.doctime.models.ModelUser;
import com.alsatix.doctime.models.Visit;
import com.alsatix.doctime.ui.adapters.PendingPrescriptionAdapter;
import com.alsatix.doctime.common.AppUtils;
import com.alsatix.doctime.eprescription.fragments.EPrescriptionTabFragment;
import app.dialogs.LoadingDialog;

import com.avatarfirst.avatargenlib.AvatarGenerator;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class PrescriptionPendingFragment extends BaseFragment implements PendingPrescriptionAdapter.PrescriptionClickListener {

    @BindView(R.id.rv_pending_pres)
    public RecyclerView rvPendingPres;
    @BindView(R.id.img_user)
    public ImageView imgDoctor;
    @BindView(R.id.img_online)
    public ImageView imgOnline;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    /**
     * Starts as an empty list in init.
     */
    public List<Visit> prescriptions;
    public LoadingDialog progressDialog;
    public PendingPrescriptionAdapter pendingAdapter;
    /**
     * Both flags default to false and are set only in init, so they reflect the service table as
     * it was when the screen opened.
     */
    public boolean ePrescriptionEnabled = false;
    public boolean uploadPrescriptionEnabled = false;

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void init(Bundle savedInstanceState) {

        // The casts assume the host is a DashboardActivity. When the fragment is detached, the
        // bars are left as they are.
        if (getActivity() != null) {
            ((DashboardActivity) getActivity()).hideTopBar();
            ((DashboardActivity) getActivity()).hideBottomNav();
        }

        // Shown before the request below is sent, so it covers the wait for the pending list.
        progressDialog = new LoadingDialog(context, false, getString(R.string.loading));
        progressDialog.dialog.show();

        prescriptions = new ArrayList<>();

        String _ePres = LocalDatabase.getInstance(context).getItemByName(
                "services", "name",
                "ePrescription", "is_enabled"
        );

        // Only "true" in any letter case or "1" enables the service. null, "0", "false" or any
        // other value leaves it disabled.
        if (_ePres != null && (_ePres.equalsIgnoreCase("true") || _ePres.equals("1"))) {
            ePrescriptionEnabled = true;
        }

        String _uploadPres = LocalDatabase.getInstance(context).getItemByName(
                "services", "name",
                "upload_prescription", "is_enabled"
        );

        if (_uploadPres != null && (_uploadPres.equalsIgnoreCase("true") || _uploadPres.equals("1"))) {
            uploadPrescriptionEnabled = true;
        }

        LinearLayoutManager LLM = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        pendingAdapter = new PendingPrescriptionAdapter(context, R.layout.row_active_now, this);
        rvPendingPres.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Fixed size tells the RecyclerView that changes to the adapter's contents do not change
        // the list's own size, so it skips re-measuring.
        rvPendingPres.setHasFixedSize(true);
        rvPendingPres.setLayoutManager(LLM);
        rvPendingPres.setAdapter(pendingAdapter);

        // The heading is formatted with a count of 0 until the list arrives.
        txtTitle.setText(
                context.getString(R.string.heading_pending_prescription, 0)
        );

        // The response is handled by the listener, which holds this fragment.
        DoctorService.getInstance(context).getPendingPrescription(
                new PendingPrescriptionListener(this)
        );

        ModelUser userData = AppPreferences.getUser(context);

        if (userData != null) {
            Context context = this.context;
            ImageView imageView = imgDoctor;
            String url = userData.photo;
            // The generated avatar is built from the user's name before the request, so Glide has
            // it ready as the error image when the photo URL fails to load.
            BitmapDrawable errorPlaceHolder = AvatarGenerator.avatarImage(context, 128, 0, userData.name, 700);
            // Any exception while building the Glide request is only logged, and the image view
            // keeps whatever it showed before.
            try {

                RequestBuilder<Drawable> request = ((GlideRequests) Glide.with(context)).asDrawable();
                request.load(url);
                ((GlideRequest) request)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .error(errorPlaceHolder)
                        .into(imageView);

            } catch (Exception exception) {
                exception.printStackTrace();
            }

        } else {
            // With no stored user there is no name for an avatar, so the default user icon is
            // shown.
            imgDoctor.setImageDrawable(context.getDrawable(R.drawable.ic_user));
        }

        // The marker reflects the session's online state at the time init runs.
        if (AppSession.getInstance().isOnline) {
            imgOnline.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_online_border_white));
        } else {
            imgOnline.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_offline));
        }
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_prescription_pending;
    }

    @Override
    public boolean onBackPressed() {
        // Returns true only when there is a fragment manager to pop. Otherwise it reports the back
        // press as not handled.
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStack();
            return true;
        } else return false;
    }

    /**
     * A pending visit opens the screen of the enabled prescription modes: the e-prescription (its reference kept while
     * it is written) or the upload, or the choice of both.
     */
    @Override
    public void onClickPrescription(Visit visit) {
        // If neither service is enabled, none of the branches match and the tap does nothing. The
        // last branch is reached only when both services are enabled.
        if (ePrescriptionEnabled && !uploadPrescriptionEnabled) {
            AppUtils.setPrescriptionRef(context, visit.prescription == null ? null : visit.prescription.reference);
            // Unlike the options screen, this path always passes false as the last flag, whatever
            // the visit's status.
            addScreen(EPrescriptionTabFragment.newInstance(String.valueOf(visit.id), String.valueOf(visit.patientId), visit.patientName,
                    visit.patientPhoto, false, false, true, false), "EPT");
        } else if (uploadPrescriptionEnabled && !ePrescriptionEnabled) {
            AppUtils.clearPrescriptionRef(context);
            addScreen(UploadPrescriptionFragment.newInstance(visit.id, "", 0), "AY");
        } else if (ePrescriptionEnabled) {
            AppUtils.clearPrescriptionRef(context);
            Bundle bundle = new Bundle();
            // The whole visit goes in the arguments, so Visit must be Serializable for the options
            // screen to receive it.
            bundle.putSerializable("visit", visit);
            PrescriptionOptionsFragment screen = new PrescriptionOptionsFragment();
            screen.setArguments(bundle);
            addScreen(screen, "PO");
        }
    }
}
