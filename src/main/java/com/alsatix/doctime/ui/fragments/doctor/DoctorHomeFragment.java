/*
 * Builds the doctor's home dashboard from the stored user and three server requests. init sets the
 * dashboard bars, shows or hides its own top bar according to topBarHidden, fills name, rating,
 * search code, photo and online icon from local data, then fires the account status, overview
 * report and pending prescription requests. The first two hand their responses to callback objects
 * that hold this fragment and can reach its public view fields; the third fills
 * pendingPrescriptions directly.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import app.network2.AppPreferences;
import com.alsatix.doctime.utilities.FormatUtils;
import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.android.volley.Request;

import butterknife.BindView;

import com.avatarfirst.avatargenlib.AvatarGenerator;
import app.base.ApiCallbacks;
import app.base.BaseFragment;
import com.alsatix.doctime.glide.GlideRequest;
import com.alsatix.doctime.glide.GlideRequests;
import com.alsatix.doctime.models.Visit;
import app.network.StringRequestCallback;
import api.DoctorService;
import com.alsatix.doctime.common.AppSession;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alsatix.doctime.R;
import com.alsatix.doctime.ui.activities.DashboardActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint({"NonConstantResourceId", "UseCompatLoadingForDrawables", "SetTextI18n", "ResourceType"})
public class DoctorHomeFragment extends BaseFragment {

    @BindView(R.id.txt_doctor_name)
    public TextView txtDoctorName;

    @BindView(R.id.txt_rating)
    public TextView txtRating;
    @BindView(R.id.txt_earned_today_value)
    public TextView txtEarnedToday;
    @BindView(R.id.txt_consulted_today_value)
    public TextView txtConsultedToday;
    @BindView(R.id.txt_date_value)
    public TextView txtDate;
    @BindView(R.id.txt_amount_value)
    public TextView txtAmount;
    @BindView(R.id.txt_new_doctor_value)
    public TextView txtNewDoctor;
    @BindView(R.id.txt_new_patient_value)
    public TextView txtNewPatient;
    @BindView(R.id.txt_total_doctors_value)
    public TextView txtTotalDoctors;
    @BindView(R.id.txt_total_patients_value)
    public TextView txtTotalPatients;
    @BindView(R.id.txt_user_code)
    public TextView txtUserCode;
    @BindView(R.id.txt_share)
    public ImageView imgButtonShare;
    @BindView(R.id.txt_tap_to_copy)
    public TextView txtTapToCopy;
    @BindView(R.id.txt_cancel)
    public TextView txtGoToWithdrawDetails;

    @BindView(R.id.img_doctor)
    public ImageView imgDoctor;
    @BindView(R.id.img_online)
    public ImageView imgOnline;

    @BindView(R.id.ll_new_doctor)
    public LinearLayout llNewDoctor;
    @BindView(R.id.ll_new_patient)
    public LinearLayout llNewPatient;

    @BindView(R.id.ll_top_bar)
    public LinearLayout ll_top_bar;
    // Read only in init, so it must be set before init runs to have any effect; false shows the
    // top bar with its underlined withdraw-details link.
    public boolean topBarHidden = false;

    // Recreated empty at the start of each init, then filled when the pending prescription
    // response arrives.
    public ArrayList<Visit> pendingPrescriptions;


    // Arguments are an empty Bundle.
    public static DoctorHomeFragment newInstance() {
        Bundle args = new Bundle();
        DoctorHomeFragment fragment = new DoctorHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void init(Bundle savedInstanceState) {
        pendingPrescriptions = new ArrayList<>();
        if (getActivity() != null) {
            ((DashboardActivity) getActivity()).hideTopBar();
            ((DashboardActivity) getActivity()).showBottomNav();
        }
        if (!topBarHidden) {
            ll_top_bar.setVisibility(View.VISIBLE);
            // OR-ing in the underline flag keeps the paint flags the text already had.
            txtGoToWithdrawDetails.setPaintFlags(txtGoToWithdrawDetails.getPaintFlags() |
                    Paint.UNDERLINE_TEXT_FLAG);
            txtGoToWithdrawDetails.setOnClickListener(new WithdrawDetailsClickListener(this));
        } else {
            ll_top_bar.setVisibility(View.GONE);

        }
        // AccountStatusCallback receives this fragment; the response is handled there, after init
        // has returned.
        DoctorService.getInstance(context).getAccountStatus(new AccountStatusCallback(this));

        // rating is compared as a string: exactly "0" shows "0.0" with no count; any other value
        // is parsed as a float, so "4" with ratingCount 12 shows "4.0 (12)", and non-numeric text
        // makes parseFloat throw NumberFormatException.
        if (AppPreferences.getUser(context).ratingInfo.rating.equals("0")) {
            txtRating.setText("0.0");
        } else {
            txtRating.setText(Float.parseFloat(AppPreferences.getUser(context).ratingInfo.rating) + " ("
                    + AppPreferences.getUser(context).ratingInfo.ratingCount + ")");
        }

        txtUserCode.setText(AppPreferences.getUser(context).searchCode);

        // Tints the share button's background with the reddish color resource.
        FormatUtils.setDrawableColorFilter(context, imgButtonShare.getBackground(), R.color.color_reddish);

        txtTapToCopy.setPaintFlags(txtTapToCopy.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        String photo = AppPreferences.getUser(context).photo;
        // fallback drawable shown when the photo fails to load
        BitmapDrawable errorDrawable = AvatarGenerator.avatarImage(context, 128, 0, AppPreferences.getUser(context).name, 700);
        // Any exception while building the photo request is printed, and imgDoctor keeps its
        // current drawable.
        try {
            RequestBuilder request = ((GlideRequests) Glide.with(context)).asDrawable();
            request.load(photo);
            ((GlideRequest) request).diskCacheStrategy(DiskCacheStrategy.DATA).error(errorDrawable)
                    .into(imgDoctor);
        } catch (Exception e) {
            e.printStackTrace();
        }
        txtDoctorName.setText(AppPreferences.getUser(context).name);

        DoctorService api = DoctorService.getInstance(context);
        OverviewCallback overviewCallback = new OverviewCallback(this);
        // Raw string GET to the overview report; StringRequestCallback wraps OverviewCallback,
        // which holds this fragment, and "BT" and true are passed through as given.
        api.doStringRequest(api.url("doctors/reports/overview"), Request.Method.GET, "BT",
                api.getHeaders(api.getContext()), true, new StringRequestCallback(api, overviewCallback));

        // Read once here, so the icon does not follow later changes to the online flag until init
        // runs again.
        if (AppSession.getInstance().isOnline)
            imgOnline.setImageDrawable(context.getResources().
                    getDrawable(R.drawable.ic_online_border_white));
        else imgOnline.setImageDrawable(context.getResources().
                getDrawable(R.drawable.ic_offline));

        DoctorService.getInstance(context).getPendingPrescription(new ApiCallbacks.ResponseListener() {
            @Override
            public void onSuccess(String message, String responseData) {
                // An empty body adds nothing; otherwise the "data" field is read as a string,
                // parsed as a JSON array, and each element is turned into a Visit through Gson and
                // appended in order.
                if (!responseData.isEmpty()) {
                    try {
                        JSONObject object = new JSONObject(responseData);
                        JSONArray data = new JSONArray(object.getString("data"));

                        for (int i = 0; i < data.length(); i++) {
                            pendingPrescriptions.add(AppPreferences.gson()
                                    .fromJson(data.getJSONObject(i).toString(), Visit.class));
                        }

                    } catch (JSONException e) {
                        // Parsing stops at the first malformed element, and visits added before it
                        // stay in the list.
                        e.printStackTrace();
                    }
                }
            }

            // Errors are ignored, so the list stays as it was, empty after this init.
            @Override
            public void onError(String error, String code) {

            }
        });


    }

    @Override
    public int getContentView() {
        return R.layout.fragment_doctor_home;
    }

}
