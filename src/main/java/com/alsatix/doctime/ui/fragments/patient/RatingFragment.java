/*
 * Runs the post-visit rating screen. It shows the doctor's name and photo, a rating bar that
 * starts at five stars, and a comment box. Done sends the rating and review through
 * PatientService, but only when the rating is at least 1. Skip goes straight back to the dashboard
 * unless there is a prescription URL and the locally stored ePharmacy flag is "true"; in that case
 * it opens an order-medicine dialog with this fragment as its listener. onItemClicked acts on
 * BooleanResult values. TRUE opens MapFragment only after Google Play services and both location
 * permissions check out, and a permission prompt finishes in onRequestPermissionsResult under the
 * same request code 1001.
 */
package com.alsatix.doctime.ui.fragments.patient;

import app.cart.listener.ToastHelper;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.alsatix.doctime.R;
import com.alsatix.doctime.ui.activities.DashboardActivity;

import app.base.BaseFragment;
import com.alsatix.doctime.glide.GlideRequest;
import com.alsatix.doctime.glide.GlideRequests;
import com.alsatix.doctime.enums.BooleanResult;
import api.PatientService;
import app.dialogs.DialogHelper;
import app.listeners2.ItemClickListener;
import com.alsatix.doctime.common.AppUtils;
import com.alsatix.doctime.common.LocalDatabase;
import com.avatarfirst.avatargenlib.AvatarGenerator;

@SuppressLint("NonConstantResourceId")
public class RatingFragment extends BaseFragment implements ItemClickListener {

    public final static int DEFAULT_VALUE = 0;

    @BindView(R.id.txt_doctor_name)
    public TextView txtDoctorName;

    @BindView(R.id.img_doctor)
    public ImageView imgDoctor;

    @BindView(R.id.btn_done)
    public TextView btnDone;

    @BindView(R.id.rating_bar)
    public RatingBar ratingBar;

    @BindView(R.id.et_write_here)
    public EditText etComment;

    /**
     * Filled from the arguments bundle in init and passed on to MapFragment.newInstance.
     */
    public String doctorName, doctorPhoto;
    public int doctorId, visitId;

    /**
     * ePharmacyEnabled holds the raw string from the local database, and onClickSkip compares it
     * with "true".
     */
    public String prescriptionUrl, prescriptionRef, ePharmacyEnabled;

    @Override
    public int getContentView() {
        return R.layout.fragment_rating;
    }

    @Override
    public void init(Bundle bundle) {

        // Needs an arguments bundle with these keys set before init runs, because getArguments()
        // is dereferenced directly.
        doctorId = getArguments().getInt("did");
        visitId = getArguments().getInt("vid");
        doctorName = getArguments().getString("dn");
        doctorPhoto = getArguments().getString("dp");
        prescriptionUrl = getArguments().getString("purl");
        prescriptionRef = getArguments().getString("pref");

        // Reads the is_enabled column of the services row whose name is ePharmacy.
        ePharmacyEnabled = LocalDatabase.getInstance(context).
                getItemByName("services","name","ePharmacy","is_enabled");

        // A null value, an empty name and the literal text "null" all count as missing, and each
        // shows the n/a string.
        if (doctorName != null && !doctorName.isEmpty() && !doctorName.equals("null")) {
            txtDoctorName.setText(doctorName);
        } else {
            txtDoctorName.setText(getString(R.string.n_a));
        }

        // Doctor photo, with a generated placeholder shown when loading fails
        BitmapDrawable errorPlaceHolder = AvatarGenerator.avatarImage(context, 128, 0, doctorName, 700);
        // A Glide failure is only printed, which leaves the image view without a photo. The casts
        // depend on the app's own GlideRequests and GlideRequest types.
        try {
            RequestBuilder request = ((GlideRequests) Glide.with(context)).asDrawable();
            request.load(doctorPhoto);
            ((GlideRequest) request).diskCacheStrategy(DiskCacheStrategy.DATA).error(errorPlaceHolder)
                    .into(imgDoctor);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Because the bar starts at 5, tapping Done without touching it submits 5 stars and logs
        // the IAR event.
        ratingBar.setRating(5);
        btnDone.setBackgroundResource(R.drawable.ripple_solid_blue_r50);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 1001 is the same code passed to requestPermissions in onItemClicked, and it ties the
        // prompt to this result.
        if (requestCode == 1001) {
            // An empty grantResults array, as when the prompt is interrupted, does nothing.
            if (grantResults.length > 0) {
                boolean hasDenied = false;
                // One denied permission is enough to keep the user on this screen. Both must be
                // granted to open the map.
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        hasDenied = true;
                    }
                }
                if (!hasDenied) {
                    addScreen(MapFragment.newInstance(doctorId, doctorName, doctorPhoto,
                            prescriptionUrl,prescriptionRef), "BI");
                }
            }
        }
    }

    @Override
    public void onItemClicked(Object object) {
        if (object instanceof BooleanResult) {
            // The map screen needs Play services and location permission
            if (object == BooleanResult.TRUE) {

                // check becomes false when Play services are unusable. A resolvable error shows
                // Google's error dialog, and any other error shows a toast. In both cases no
                // permission check follows.
                boolean check = true;
                GoogleApiAvailability api = GoogleApiAvailability.getInstance();
                int isAvailable = api.isGooglePlayServicesAvailable(context);
                if (isAvailable == ConnectionResult.SUCCESS)
                    Log.e("Q#_services", "isServicesOk: Google play services is working.");
                else if (api.isUserResolvableError(isAvailable)) {
                    Log.e("Q#_services", "isServicesOk: an error occurred but can be resolved.");
                    api.getErrorDialog( getActivity(), isAvailable, 9001).show();
                    check = false;
                }
                else {
                    ToastHelper.error(context, "You can't make map requests.", false);
                    check = false;
                }
                if (check) {

                    // Fine location is checked before coarse location. If either is missing, both
                    // are requested together. If the fragment is detached, nothing is requested.
                    boolean checkRequestPermission = false;
                    String[] permissions = new String[]{
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                    };

                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) {
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                                == PackageManager.PERMISSION_GRANTED) {
                            addScreen(MapFragment.newInstance(doctorId,doctorName,doctorPhoto,
                                    prescriptionUrl, prescriptionRef), "BI");
                        } else if (getActivity() != null) {
                            checkRequestPermission = true;
                        }
                    } else if (getActivity() != null) {
                        checkRequestPermission = true;
                    }
                    if (checkRequestPermission) {
                        // The fragment's own requestPermissions sends the answer back to
                        // onRequestPermissionsResult above.
                        requestPermissions(permissions, 1001);
                    }
                }

            } else {
                // Any BooleanResult other than TRUE leads here. Objects that are not a
                // BooleanResult are ignored.
                loadNextScreen();
            }
        }
    }

    @OnClick(R.id.ll_skip)
    void onClickSkip() {
        // The dialog appears only when the prescription URL is non-empty and the flag is exactly
        // "true".
        if (prescriptionUrl == null || prescriptionUrl.isEmpty() || !ePharmacyEnabled.equals("true")) {
            loadNextScreen();
        } else {
            // Passing this fragment as the listener sends the dialog's btn_lets_order and tv_skip
            // clicks into onItemClicked.
            DialogHelper.showCustomDialog(context, R.layout.dialog_order_medicine,
                    this, R.id.btn_lets_order, R.id.tv_skip, null, null);
        }
    }

    /**
     * Does nothing while detached. The host activity must be a DashboardActivity for the cast to
     * work.
     */
    public void loadNextScreen(){
        if (getActivity() != null) {
            ((DashboardActivity) getActivity()).invokeActivityAndFinish(
                    DashboardActivity.class, "h", 2,
                    "ab", "N");
        }
    }

    @OnClick(R.id.btn_done)
    void onClickButtonDone() {

        float rating = ratingBar.getRating();
        String review = etComment.getText().toString();

        // Only an exact 5.0 logs the IAR event. A rating of 4.5 submits the review without
        // logging.
        if (rating == 5)
            AppUtils.logEvent(context, true, "IAR", "iar");

        // Values below 1, such as 0 or 0.5, show the rating-required warning. From 1.0 up, the
        // review is sent, and an empty comment is allowed.
        if (rating >= 1) {
            // The response goes to StoreReviewListener, which holds a reference to this fragment.
            PatientService.getInstance(context).storeReview(doctorId, visitId, rating, review, new StoreReviewListener(this));
        } else {
            ToastHelper.warning(context, context.getString(R.string.rating_required));
        }
    }
}
