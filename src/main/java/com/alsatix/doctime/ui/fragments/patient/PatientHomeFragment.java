/*
 * Builds the patient's home dashboard: banners, active doctors, online doctors, specialities,
 * upcoming follow-ups, missed calls, pending prescriptions and recently viewed doctors, each in
 * its own list or section. init wires every RecyclerView to its adapter and then starts the remote
 * loads, but only when the stored user has a verified phone; otherwise it shows a blocking dialog
 * instead. The static helpers take the fragment explicitly and fill sections from a JSON object,
 * rebuilding rows by hand, while the loading dialog opened in init waits on five load flags. A
 * district check at the end of init and in onResume covers the screen with a district picker until
 * the user has a district.
 */
package com.alsatix.doctime.ui.fragments.patient;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import com.alsatix.doctime.utilities.FormatUtils;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.android.volley.Request;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.alsatix.doctime.R;
import com.alsatix.doctime.ui.activities.DashboardActivity;
import app.base.BaseFragment;
import com.alsatix.doctime.utils.DateUtils;
import com.alsatix.doctime.glide.GlideRequests;
import com.alsatix.doctime.models.ModelDoctor;
import com.alsatix.doctime.models.ModelSpecialFee;
import com.alsatix.doctime.models.ModelSpecialty;
import com.alsatix.doctime.models.ModelUser;
import com.alsatix.doctime.models.ModelVisit;
import app.network.StringRequestCallback;
import api.PatientService;
import api.DoctorService;
import app.dialogs.LoadingDialog;
import app.listeners2.ItemClickListener;
import com.alsatix.doctime.common.LocalDatabase;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is the click listener for every adapter it creates, and for the banner adapter
 * through ItemClickListener, so all row taps come back into the handlers at the bottom of the
 * class.
 */
@SuppressLint({"NonConstantResourceId", "UseCompatLoadingForDrawables", "SetTextI18n"})
public class PatientHomeFragment extends BaseFragment implements OnlineDoctorAdapter.OnlineDoctorListener,
        SpecialityAdapter.SpecialityListener,
        RecentlyViewedAdapter.RecentlyViewedListener,
        FollowUpAdapter.FollowUpListener,
        ActiveDoctorAdapter.ActiveDoctorListener,
        ItemClickListener {

    public static final int DEFAULT_INDEX = 0;
    public int itemCount, lastCount, lastPosition;
    // Fields with @BindView are bound by view id, while those without it, such as
    // layoutDialogReEnqueue, txtUserName and llMissedCall, are dereferenced in init and the
    // helpers, so they must be set before those run.
    @BindView(R.id.recyclerview_online_doctor)
    public RecyclerView recyclerViewOnlineDoctor;
    public OnlineDoctorAdapter onlineDoctorAdapter;
    public SpecialityAdapter specialityAdapter;
    public RecentlyViewedAdapter recentlyViewedAdapter;
    public FollowUpAdapter followUpAdapter;
    public ActiveDoctorAdapter activeDoctorAdapter;
    // Shared across lists: init assigns a new manager to it before each RecyclerView, so after
    // init it holds the one given to the recently viewed list.
    public LinearLayoutManager layoutManager;
    public ImageView imgUserProfilePicture, imgHealthPlan;
    public TextView txtUserName, txtUpComingFollowUp, txtDoctorViewCount, txtNotifyMe,
            txtMissedCallOfflineDoctor, txtReEnqueueDoctorName;
    public Button btnCancel, btnJoinQueue;
    @BindView(R.id.et_search)
    public AutoCompleteTextView autoCompleteTextView;
    @BindView(R.id.rv_banner)
    public RecyclerView rvBanner;
    public BannerAdapter bannerAdapter;
    public ArrayList<ModelSpecialFee> banners;
    @BindView(R.id.recyclerview_specialities)
    public RecyclerView recyclerViewSpecialities;
    public RelativeLayout rlAvailableConsultation, rlRecentConsultation;
    @BindView(R.id.recyclerview_recently_view)
    public RecyclerView recyclerViewRecentlyViewed;
    public ArrayList<ModelVisit> visitList;
    public LinearLayout llPendingPrescription, llFollowUp, llActiveNow, llMissedCall, llRecentlyViewed, llUpComingFollowUp, llWaitingForPrescriptionList;
    public LinearLayout missedCallListLayout, recentConsultationListLayout;
    public ConstraintLayout offlineDoctorLayout, layoutDialogReEnqueue;
    @BindView(R.id.rv_active_doctor)
    public RecyclerView rvActiveDoctor;
    // Created empty in init; showActiveDoctors appends each doctor it parses and then passes the
    // whole list to the adapter.
    public List<ModelDoctor> activeDoctors;
    public List<ModelSpecialFee> doctorList;
    public Timer refreshTimer;
    public boolean notifyEnabled, pendingFlag;
    public ModelDoctor selectedDoctor;
    // offlineDoctorId, districtId and userId are plain ints and start at 0 until something assigns
    // them.
    public int alertStatus, offlineDoctorId, districtId, userId;
    // activeArray keeps the raw "active" entries so a card position can be mapped back to its
    // entry's "id"; upcomingArray is read by showUpcomingFollowUps and must be set before it is
    // called.
    public JSONArray activeArray, upcomingArray;
    public int selectedDoctorId;
    public LoadingDialog loadingDialog;
    // set by the request callbacks; the loading dialog closes once all of them are done
    public boolean specialFeeLoaded, incompleteVisitsLoaded, onlineDoctorsLoaded, visitsLoaded, recentlyViewedLoaded;
    // -1 stands for no speciality; onItemClicked only starts a new special-fee request when a
    // banner carries an id other than -1.
    public int selectedSpecialityId = -1;
    @BindView(R.id.spinner_district)
    public SmartMaterialSpinner spinnerDistrict;
    @BindView(R.id.cl_add_district_dialog)
    public ConstraintLayout clAddDistrictDialog;
    // Holds the "value" column of the district row picked in the spinner, or -1 before any pick.
    public int selectedDistrictValue2 = -1;
    public boolean hasDistrict;
    // Spinner positions index both this name list and the district "value" column, so the two
    // columns have to come back from the local table in the same row order.
    public ArrayList<String> districtNames;
    public int selectedDistrictValue;

    // An empty Bundle is still attached, so getArguments() on the new fragment returns a Bundle
    // rather than null.
    public static PatientHomeFragment newInstance() {
        Bundle bundle = new Bundle();
        PatientHomeFragment fragment = new PatientHomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_patient_home;
    }

    @Override
    public void init(Bundle bundle) {
        if (getActivity() != null)
            ((DashboardActivity) getActivity()).showBottomNav();
        visitList = new ArrayList<>();
        activeDoctors = new ArrayList<>();
        doctorList = new ArrayList<>();
        // The re-enqueue overlay starts hidden; onBackPressed treats it as open only while it is
        // visible.
        layoutDialogReEnqueue.setVisibility(View.GONE);
        // The loading dialog is shown before any request starts, so it stays up until
        // dismissLoadingIfDone finds all five load flags set.
        loadingDialog = new LoadingDialog(context, false, context.getString(R.string.loading));
        loadingDialog.dialog.show();

        // changes in search view edit text background color
        FormatUtils.setDrawableColorFilter(context, autoCompleteTextView.getBackground(), R.color.color_light_blue);

        // Cleared before the SearchTextWatcher is attached at the end of the branch, so this reset
        // does not reach the watcher.
        autoCompleteTextView.setText("");
        // A stored user whose phone is not verified gets a non-cancellable dialog offering
        // continue or logout, and in this branch no list is set up and no request is sent.
        if (AppPreferences.getUser(context) != null && !AppPreferences.getUser(context).isPhoneVerified) {
            AlertDialog alertDialog = new AlertDialog.Builder(context).create();
            alertDialog.setCancelable(false);
            alertDialog.setTitle(context.getString(R.string.dialog_account_not_verified));
            alertDialog.setMessage(context.getString(R.string.dialog_wants_to_continue) + ": " + AppPreferences.getUser(context).phone + ".");
            alertDialog.setIcon(R.drawable.ic_warning);
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.dialog_continue), new DialogContinueListener(this, alertDialog));
            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, context.getString(R.string.dialog_logout), new DialogLogoutListener(this, alertDialog));
            // The dialog is shown only while the activity is alive, since showing a dialog on a
            // finishing activity's window can fail with a bad-token error.
            if (getActivity() != null && !getActivity().isFinishing())
                alertDialog.show();
        } else {
            // The banner list scrolls vertically with nested scrolling off, so the outer screen
            // does the scrolling; its decoration is given the same orientation as the manager.
            layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
            bannerAdapter = new BannerAdapter(context, new ArrayList<>(), this);
            rvBanner.setOverScrollMode(View.OVER_SCROLL_NEVER);
            rvBanner.setNestedScrollingEnabled(false);
            rvBanner.setHasFixedSize(true);
            rvBanner.setLayoutManager(layoutManager);
            rvBanner.addItemDecoration(new BannerItemDecoration(this, context, layoutManager.getOrientation()));
            rvBanner.setAdapter(bannerAdapter);
            // The first special-fee load passes false; a banner click later passes true to the
            // same request.
            PatientService.getInstance(context).getSpecialFeeInfo(new SpecialFeeCallback(this, false));

            // Each list follows the same order: new manager, adapter, scroll settings, then the
            // adapter attached before its request starts, so a callback always finds an adapter to
            // fill.
            layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
            activeDoctorAdapter = new ActiveDoctorAdapter(context, R.layout.row_active_now, this);
            rvActiveDoctor.setOverScrollMode(View.OVER_SCROLL_NEVER);
            rvActiveDoctor.setNestedScrollingEnabled(false);
            rvActiveDoctor.setHasFixedSize(true);
            rvActiveDoctor.setLayoutManager(layoutManager);
            rvActiveDoctor.setAdapter(activeDoctorAdapter);

            PatientService.getInstance(context).getInCompleteVisits(new InCompleteVisitsCallback(this));
            layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            onlineDoctorAdapter = new OnlineDoctorAdapter(context, R.layout.row_online_now, this);
            recyclerViewOnlineDoctor.setOverScrollMode(View.OVER_SCROLL_NEVER);
            recyclerViewOnlineDoctor.setHasFixedSize(true);
            recyclerViewOnlineDoctor.setLayoutManager(layoutManager);
            recyclerViewOnlineDoctor.setAdapter(onlineDoctorAdapter);
            // Online doctors come from a doctor search with mostly empty or zero filters, and its
            // results go to DoctorSearchCallback.
            DoctorService.getInstance(context).searchDoctors(new ArrayList<>(), "", 0, 0, 1, 0, 0, 0, 0, 0, "", 1, false, new DoctorSearchCallback(this));

            layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            specialityAdapter = new SpecialityAdapter(context, R.layout.row_speciality_dashboard, this);
            recyclerViewSpecialities.setOverScrollMode(View.OVER_SCROLL_NEVER);
            recyclerViewSpecialities.setHasFixedSize(true);
            recyclerViewSpecialities.setLayoutManager(layoutManager);
            recyclerViewSpecialities.setAdapter(specialityAdapter);
            ArrayList<ModelSpecialty> specialties = new ArrayList<>();
            // Specialities are read from the local "specialities" table, not from the network;
            // each row is a Map whose values are turned into strings, so a missing key outside the
            // icon and description steps throws.
            for (Map map : LocalDatabase.getInstance(context).selectItemsFromTable("specialities")) {
                ModelSpecialty specialty = new ModelSpecialty();
                // total_doctor and value go through Integer.parseInt, so a non-numeric entry
                // throws NumberFormatException and stops the loop.
                specialty.setTotalDoctors(Integer.parseInt(map.get("total_doctor").toString()));
                specialty.setName(map.get("name").toString());
                try {
                    // Strips a wrapper from the stored icon, so "{src=abc.png}" becomes "abc.png";
                    // if that step throws, the raw icon string is used as is.
                    specialty.setIcon(map.get("icon").toString().replace("{src=", "").replace("}", ""));
                } catch (Exception e) {
                    Log.e("Q#_", e.toString());
                    specialty.setIcon(map.get("icon").toString());
                }
                try {
                    // A missing description throws on toString and falls back to an empty string.
                    specialty.setDescription(map.get("description").toString());
                } catch (Exception e) {
                    Log.e("Q#_", e.toString());
                    specialty.setDescription("");
                }
                specialty.setProfessionName(map.get("profession_name").toString());
                specialty.setValue(Integer.parseInt(map.get("value").toString()));
                specialty.setTypicalName(map.get("typical_name").toString());
                specialties.add(specialty);
            }
            // Only specialities with at least one doctor reach the adapter; one with total_doctor
            // of 0 is skipped.
            for (ModelSpecialty specialty : specialties) {
                if (specialty.getTotalDoctors() > 0) {
                    specialty.setColor(R.color.color_blue);
                    specialityAdapter.add(true, specialty);
                }
            }
            PatientService.getInstance(context).getVisits(null, "", 1, new VisitsCallback(this));

            layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            recentlyViewedAdapter = new RecentlyViewedAdapter(context, R.layout.row_recently_viewed, this);
            recyclerViewRecentlyViewed.setOverScrollMode(View.OVER_SCROLL_NEVER);
            recyclerViewRecentlyViewed.setHasFixedSize(true);
            recyclerViewRecentlyViewed.setNestedScrollingEnabled(false);
            recyclerViewRecentlyViewed.setLayoutManager(layoutManager);
            recyclerViewRecentlyViewed.setAdapter(recentlyViewedAdapter);
            // Recently viewed doctors are loaded by a raw GET on "patients/recently-viewed" with
            // the service's headers, and StringRequestCallback passes the response to
            // RecentlyViewedCallback.
            PatientService apiService = PatientService.getInstance(context);
            RecentlyViewedCallback recentlyViewedCallback = new RecentlyViewedCallback(this);
            apiService.doStringRequest(apiService.url("patients/recently-viewed"), Request.Method.GET, "BM",
                    apiService.getHeaders(apiService.getContext()), false,
                    new StringRequestCallback(apiService, recentlyViewedCallback));
        }

        // Attached after both branches, so the search box reacts to typing even while the
        // verification dialog is shown.
        autoCompleteTextView.addTextChangedListener(new SearchTextWatcher(this));

        // set user data
        ModelUser user = AppPreferences.getUser(context);
        // With no stored user the header keeps only the default user icon; the health-plan badge
        // is shown only for users with an active subscription.
        if (user != null) {
            txtUserName.setText(user.name);
            loadPicture(context, imgUserProfilePicture, user.photo, user.name);
            // show or hide health plan indicator image
            if (user.hasActiveSubscription)
                imgHealthPlan.setVisibility(View.VISIBLE);
            else
                imgHealthPlan.setVisibility(View.GONE);
        } else {
            imgUserProfilePicture.setImageDrawable(context.getDrawable(R.drawable.ic_user));
        }
        // The hint gets its "*" colored red to mark the district as required.
        spinnerDistrict.setHint(FormatUtils.makeColoredText(context, context.getString(R.string
                .hint_select_your_district_staric), "*", R.color.color_red_light));
        districtNames = LocalDatabase.getInstance(context).getItemsInColumn("districts", "name");
        spinnerDistrict.setItem(districtNames);
        spinnerDistrict.setTypeface(ResourcesCompat.getFont(context, R.font.century_gothic));
        // A white underline of size 0 hides the spinner's underline.
        spinnerDistrict.setUnderlineColor(getResources().getColor(R.color.color_white));
        spinnerDistrict.setUnderlineSize(0);
        spinnerDistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The district value is read again from the table on each pick and indexed by
                // position, so position 2 takes the third entry of the "value" column and parses
                // it to an int.
                selectedDistrictValue2 = Integer.parseInt(LocalDatabase.getInstance(context)
                        .getItemsInColumn("districts", "value").get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Runs last so the district overlay and bottom nav state set here win over the
        // showBottomNav call at the start of init.
        checkDistrictSelection();
    }

    /**
     * Loads a picture into the image view, falling back to a generated avatar for the given name.
     */
    private static void loadPicture(Context context, ImageView imageView, String url, String name) {
        // The generated avatar is built on every call, even when the URL loads, because Glide uses
        // it as the error drawable when the load fails; any exception from Glide is printed and
        // leaves the image view unchanged.
        BitmapDrawable placeholder = com.avatarfirst.avatargenlib.AvatarGenerator.avatarImage(context, 128, 0, name, 700);
        try {
            ((GlideRequests) Glide.with(context)).asDrawable().load(url)
                    .diskCacheStrategy(DiskCacheStrategy.DATA).error(placeholder).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // With a stored user, a null district shows the district overlay and hides the bottom nav, and
    // a set district reverses both; with no stored user it shows an auth error and logs out.
    public final void checkDistrictSelection() {
        if (AppPreferences.getUser(context) != null) {
            hasDistrict = AppPreferences.getUser(context).district != null;
            if (!hasDistrict) {
                if (getActivity() != null)
                    ((DashboardActivity) getActivity()).hideBottomNav();
                clAddDistrictDialog.setVisibility(View.VISIBLE);
            } else {
                clAddDistrictDialog.setVisibility(View.GONE);
                if (getActivity() != null)
                    ((DashboardActivity) getActivity()).showBottomNav();
            }
        } else {
            ToastHelper.error(context, context.getString(R.string.message_auth_error_please_login_again));
            if (getActivity() != null)
                ((DashboardActivity) getActivity()).logoutAndBackToLogin();
        }
    }

    // Banner taps land here; clickInProgress is raised on entry and lowered before returning, and
    // objects other than ModelSpecialFee only toggle the flag.
    @Override
    public void onItemClicked(Object o) {
        bannerAdapter.clickInProgress = true;
        if (o instanceof ModelSpecialFee) {
            // The banner's speciality id is kept in the field; a value of -1 skips both the dialog
            // and the request.
            selectedSpecialityId = ((ModelSpecialFee) o).specialityId;
            if (selectedSpecialityId != -1) {
                if (loadingDialog != null) {
                    loadingDialog.dialog.show();
                }
                PatientService.getInstance(context).getSpecialFeeInfo(new SpecialFeeCallback(this, true));
            }

        }
        bannerAdapter.clickInProgress = false;
    }

    public void onSuggestionClick(int position) {

    }

    // Enabled tints the current background blue with the set icon and white text; disabled swaps
    // in the stroked grey background with the plain icon and black text.
    public final void updateNotifyButton() {
        if (notifyEnabled) {
            FormatUtils.setDrawableColorFilter(context, txtNotifyMe.getBackground(), R.color.color_blue);
            txtNotifyMe.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_notification_set, 0, 0, 0);
            txtNotifyMe.setTextColor(getResources().getColor(R.color.color_white));
        } else {
            txtNotifyMe.setBackground(getResources().getDrawable(R.drawable.bg_white_stroke_light_grey_r10));
            txtNotifyMe.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_notification, 0, 0, 0);
            txtNotifyMe.setTextColor(getResources().getColor(R.color.color_black));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked again on each resume, so a district saved while the user was on another screen
        // hides the overlay on return.
        checkDistrictSelection();
    }

    @Override
    public void onDestroy() {
        // Closes the loading dialog if it is still open when the fragment is destroyed, so its
        // window does not outlive the fragment.
        if (loadingDialog != null && loadingDialog.isShowing()
        ) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    // Shows or hides the missed-call, active-now and follow-up sections together.
    public static void setSectionsVisibility(PatientHomeFragment fragment, boolean visible) {
        fragment.llMissedCall.setVisibility(visible ? View.VISIBLE : View.GONE);
        fragment.llActiveNow.setVisibility(visible ? View.VISIBLE : View.GONE);
        fragment.llFollowUp.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // The dialog closes only when all five load flags are true; with four of them set, nothing
    // happens.
    public static void dismissLoadingIfDone(PatientHomeFragment fragment) {
        if (fragment.specialFeeLoaded && fragment.incompleteVisitsLoaded && fragment.onlineDoctorsLoaded
                && fragment.visitsLoaded && fragment.recentlyViewedLoaded) {
            LoadingDialog loadingDialog = fragment.loadingDialog;
            if (loadingDialog != null && loadingDialog.isShowing()) {
                fragment.loadingDialog.dismiss();
            }
        }
    }

    // A missing "missed" key, an empty array or a JSON error each hide the section; otherwise old
    // rows are removed first so a repeated call does not stack duplicates.
    public static void showMissedCalls(PatientHomeFragment fragment, JSONObject jsonObject) {
        JSONArray jsonArray;
        try {
            if (!jsonObject.has("missed")) {
                fragment.llMissedCall.setVisibility(View.GONE);
                return;
            }
            jsonArray = jsonObject.getJSONArray("missed");
            if (jsonArray.length() > 0) {
                fragment.llMissedCall.setVisibility(View.VISIBLE);
                fragment.missedCallListLayout.removeAllViews();
                for (int index = 0; index < jsonArray.length(); index++) {

                    LayoutInflater layoutInflater = (LayoutInflater) fragment.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View row;
                    // Rows are inflated with a null parent, so the row layout's own root layout
                    // params are not applied before addView.
                    row = layoutInflater.inflate(R.layout.row_doctor_missed_call, null);
                    ConstraintLayout layoutRoot = row.findViewById(R.id.view_root);
                    CircleImageView providerPhoto = row.findViewById(R.id.img_patient);
                    TextView doctorName = row.findViewById(R.id.txt_patient_name);
                    TextView txtTimeAgo = row.findViewById(R.id.txt_time_ago);
                    ImageView doctorOnline = row.findViewById(R.id.img_online);

                    // selectedDoctor is overwritten for each entry, so after the loop it holds the
                    // last missed-call doctor.
                    fragment.selectedDoctor = AppPreferences.gson().fromJson(jsonArray.getJSONObject(index).getJSONObject("doctor").toString(), ModelDoctor.class);
                    loadPicture(fragment.context, providerPhoto, fragment.selectedDoctor.photo, fragment.selectedDoctor.name);

                    doctorName.setText(fragment.selectedDoctor.name);
                    // The "time ago" label shows only for entries with a "visiting_call" object,
                    // using its "started_at".
                    if (jsonArray.getJSONObject(index).has("visiting_call")) {
                        txtTimeAgo.setVisibility(View.VISIBLE);
                        txtTimeAgo.setText(DateUtils.getDayFromToday(jsonArray.getJSONObject(index).getJSONObject("visiting_call").getString("started_at")));
                    } else {
                        txtTimeAgo.setVisibility(View.GONE);
                    }
                    // isOnline equal to 1 shows the online badge; any other value shows the
                    // offline icon.
                    doctorOnline.setImageDrawable(fragment.selectedDoctor.isOnline == 1 ? fragment.context.getResources().getDrawable(R.drawable.ic_online_border_white) : fragment.context.getResources().getDrawable(R.drawable.ic_offline));
                    // The listener gets the whole array and the row index rather than the parsed
                    // doctor, so it can read that row's full entry.
                    layoutRoot.setOnClickListener(new MissedCallClickListener(fragment, jsonArray, index));
                    fragment.missedCallListLayout.addView(row);
                }
            } else {
                fragment.llMissedCall.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            fragment.llMissedCall.setVisibility(View.GONE);
        }
    }

    // Parses each "active" entry's "doctor" into activeDoctors; a JSON error partway keeps the
    // doctors parsed so far, and the section is shown only when the list is not empty.
    public static void showActiveDoctors(PatientHomeFragment fragment, JSONObject jsonObject) {
        ModelDoctor doctor;

        try {
            if (jsonObject.has("active")) {
                fragment.activeArray = jsonObject.getJSONArray("active");
                if (fragment.activeArray.length() > 0) {
                    for (int index = 0; index < fragment.activeArray.length(); index++) {

                        doctor = AppPreferences.gson().fromJson(fragment.activeArray.getJSONObject(index)
                                .getJSONObject("doctor").toString(), ModelDoctor.class);

                        fragment.activeDoctors.add(doctor);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The adapter receives the full activeDoctors list each time, and an empty list clears the
        // adapter and hides the section.
        if (fragment.activeDoctors.size() > 0) {
            fragment.activeDoctorAdapter.addAll(fragment.activeDoctors, true);
            fragment.llActiveNow.setVisibility(View.VISIBLE);
        } else {
            fragment.activeDoctorAdapter.clear(true);
            fragment.llActiveNow.setVisibility(View.GONE);
        }
    }

    // Pending prescriptions reuse the missed-call row layout, with the video label hidden and the
    // info icon shown; an empty array hides the section, while a missing key leaves its visibility
    // as it was.
    public static void showPendingPrescriptions(PatientHomeFragment fragment, JSONObject jsonObject) {
        JSONArray jsonArray;
        try {
            if (jsonObject.has("prescription_pending")) {
                jsonArray = jsonObject.getJSONArray("prescription_pending");
                if (jsonArray.length() > 0) {
                    fragment.llPendingPrescription.setVisibility(View.VISIBLE);
                    fragment.llWaitingForPrescriptionList.removeAllViews();

                    for (int index = 0; index < jsonArray.length(); index++) {

                        LayoutInflater layoutInflater = (LayoutInflater) fragment.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View row;
                        row = layoutInflater.inflate(R.layout.row_doctor_missed_call, null);

                        ConstraintLayout layoutRoot = row.findViewById(R.id.view_root);
                        CircleImageView providerPhoto = row.findViewById(R.id.img_patient);
                        TextView doctorName = row.findViewById(R.id.txt_patient_name);
                        TextView txtTimeAgo = row.findViewById(R.id.txt_time_ago);
                        ImageView doctorOnline = row.findViewById(R.id.img_online);
                        TextView txtVideo = row.findViewById(R.id.txt_video);
                        ImageView imgInfo = row.findViewById(R.id.img_info);

                        ModelVisit visit = AppPreferences.gson().fromJson(jsonArray.getJSONObject(index).toString(), ModelVisit.class);

                        txtVideo.setVisibility(View.GONE);
                        imgInfo.setVisibility(View.VISIBLE);

                        loadPicture(fragment.context, providerPhoto, visit.doctor.photo, visit.doctor.name);
                        // An empty doctor name keeps the layout's default text instead of blanking
                        // the label.
                        if (!visit.doctor.name.isEmpty()) {
                            doctorName.setText(visit.doctor.name);
                        }
                        doctorOnline.setImageDrawable(visit.doctor.isOnline == 1 ? fragment.context.getDrawable(R.drawable.ic_online_border_white) : fragment.context.getDrawable(R.drawable.ic_offline));

                        // Joins the doctor's profession names with commas, so two specialities
                        // give "A, B"; the label is rewritten on each pass and ends with the full
                        // list, and no specialities gives the "none" label.
                        StringBuilder specialityList = new StringBuilder();
                        if (visit.doctor.specialties.size() > 0) {
                            for (int ty = 0; ty < visit.doctor.specialties.size(); ty++) {
                                if (ty == 0) {
                                    specialityList.append(visit.doctor.specialties.get(ty).getProfessionName());
                                } else {
                                    specialityList.append(", ").append(visit.doctor.specialties.get(ty).getProfessionName());
                                }
                                txtTimeAgo.setText(specialityList.toString());
                            }
                        } else {
                            txtTimeAgo.setText(fragment.context.getString(R.string.label_none));
                        }

                        layoutRoot.setOnClickListener(new PrescriptionClickListener(fragment, visit));
                        fragment.llWaitingForPrescriptionList.addView(row);
                    }
                } else {
                    fragment.llPendingPrescription.setVisibility(View.GONE);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Rebuilds the follow-up rows from upcomingArray; a null array or any exception while building
    // ends in the catch, which hides the follow-up section.
    public final void showUpcomingFollowUps() {
        llUpComingFollowUp.removeAllViews();
        try {
            if (upcomingArray.length() > 0) {
                // The title is singular for one entry and plural otherwise, so one visit gives
                // "Upcoming Consultation (1)" and three give "Upcoming Consultations (3)".
                txtUpComingFollowUp.setText("Upcoming Consultation" + (upcomingArray.length() == 1 ? " (" + upcomingArray.length() + ")" : "s" +
                        " (" + upcomingArray.length() + ")"));

                for (int tv = 0; tv < upcomingArray.length(); tv++) {

                    ModelVisit visit = AppPreferences.gson().fromJson(upcomingArray.getJSONObject(tv).toString(), ModelVisit.class);

                    LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View row;
                    row = layoutInflater.inflate(R.layout.row_up_coming_follow_up, null);
                    TextView txtDoctorName = row.findViewById(R.id.txt_doctor_name);
                    TextView txtDayStatus = row.findViewById(R.id.day_status);
                    TextView txtDegreeName = row.findViewById(R.id.txt_degree_name);
                    TextView txtSpeciality = row.findViewById(R.id.txt_specialty);
                    ImageView doctorProfile = row.findViewById(R.id.img_doctor);
                    ImageView doctorOnline = row.findViewById(R.id.img_online);
                    TextView txtVisitedPerson = row.findViewById(R.id.visited_person);
                    ConstraintLayout root = row.findViewById(R.id.cl_root);

                    loadPicture(context, doctorProfile, visit.doctor.photo, visit.doctor.name);

                    // isSomeoneElse of 0 shows "MySelf"; any other value shows the patient's name
                    // and age.
                    txtVisitedPerson.setText(visit.isSomeoneElse == 0 ? "MySelf" : visit.name + " (Age: " + visit.age + ")");
                    txtDoctorName.setText(visit.doctor.name);

                    StringBuilder specialityList = new StringBuilder();
                    for (int ty = 0; ty < visit.doctor.specialties.size(); ty++) {
                        if (ty == 0) {
                            specialityList.append(visit.doctor.specialties.get(ty).getProfessionName());
                        } else {
                            specialityList.append(", ").append(visit.doctor.specialties.get(ty).getProfessionName());
                        }
                    }
                    txtSpeciality.setText(specialityList.toString());

                    StringBuilder qualificationList = new StringBuilder();
                    for (int x = 0; x < visit.doctor.degreeNames.length; x++) {
                        if (x == 0) {
                            qualificationList.append(visit.doctor.degreeNames[x]);
                        } else {
                            qualificationList.append(", ").append(visit.doctor.degreeNames[x]);
                        }
                    }
                    // Degree names are joined with commas, and any "(BD)" marker is removed from
                    // the joined text.
                    if (qualificationList.toString().contains("(BD)"))
                        txtDegreeName.setText(qualificationList.toString().replace("(BD)", ""));
                    else
                        txtDegreeName.setText(qualificationList.toString());

                    // Today's date in the same yyyy-MM-dd form as the due date, so the two can be
                    // compared as strings.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    String currentDate = format.format(Calendar.getInstance().getTime());

                    if (visit.createdAt != null) {
                        // Keeps only the date part of createdAt, the text before the first space;
                        // a value with no space makes substring throw, which the outer catch turns
                        // into a hidden section.
                        String startedAt = visit.createdAt.substring(0, visit.createdAt.indexOf(" "));
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                        Calendar calendar = Calendar.getInstance();
                        try {
                            // If parsing fails the calendar keeps the current time, so the due
                            // date becomes today plus the follow-up days.
                            calendar.setTime(dateFormat.parse(startedAt));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // number of days to add
                        calendar.add(Calendar.DAY_OF_MONTH, visit.followUpWithinDay);
                        startedAt = dateFormat.format(calendar.getTime());
                        // Zero-padded yyyy-MM-dd strings sort in date order, so compareTo decides:
                        // a later due date is shown in black, an earlier one in red, and a due
                        // date of today is shown in black on a light yellow row.
                        if (startedAt.compareTo(currentDate) > 0) {
                            txtDayStatus.setTextColor(ContextCompat.getColor(context, R.color.black));
                            txtDayStatus.setText(DateUtils.getDateInDisplayFormat(startedAt, 1));
                            root.setBackgroundResource(R.color.color_white);
                        } else if (startedAt.compareTo(currentDate) < 0) {
                            root.setBackgroundResource(R.color.color_white);
                            txtDayStatus.setTextColor(ContextCompat.getColor(context, R.color.color_red));
                            txtDayStatus.setText(DateUtils.getDateInDisplayFormat(startedAt, 1));
                        } else if (startedAt.compareTo(currentDate) == 0) {
                            root.setBackgroundResource(R.color.color_very_light_yellow);
                            txtDayStatus.setTextColor(ContextCompat.getColor(context, R.color.black));
                            txtDayStatus.setText(DateUtils.getDateInDisplayFormat(startedAt, 1));
                        }
                        doctorOnline.setImageDrawable(visit.doctor.isOnline == 1 ? context.getDrawable(R.drawable.ic_online_border_white) : context.getDrawable(R.drawable.ic_offline));
                        // Only rows with a createdAt get the online badge and a click listener;
                        // rows without one show "n/a" and cannot be tapped.
                        row.setOnClickListener(new FollowUpClickListener(this, visit));
                    } else {
                        root.setBackgroundResource(R.color.white);
                        txtDayStatus.setTextColor(ContextCompat.getColor(context, R.color.black));
                        txtDayStatus.setText("n/a");
                    }
                    llUpComingFollowUp.addView(row);
                }
                // The section is shown once all rows are added, and hidden when the array is
                // empty.
                llFollowUp.setVisibility(View.VISIBLE);
            } else {
                llFollowUp.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            llFollowUp.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActiveDoctorCardClick(int position, ModelDoctor doctor) {
        try {
            // Cards line up with activeArray by position, so tapping the second card reads "id"
            // from entry 1; a JSON error leaves selectedDoctorId at its previous value and the
            // waiting screen still opens.
            selectedDoctorId = activeArray.getJSONObject(position).getInt("id");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addScreen(WaitingFragment.newInstance(doctor, selectedDoctorId, false), "Z");
    }

    @Override
    public boolean onBackPressed() {
        // Back closes the re-enqueue overlay first, then the offline-doctor overlay; returning
        // true consumes the press, and false lets the caller handle it.
        if (layoutDialogReEnqueue.getVisibility() == View.VISIBLE) {
            layoutDialogReEnqueue.setVisibility(View.GONE);
            return true;
        } else if (offlineDoctorLayout.getVisibility() == View.VISIBLE) {
            offlineDoctorLayout.setVisibility(View.GONE);
            return true;
        }
        // return true if handled otherwise false if not
        return false;
    }

    @Override
    public void onOnlineDoctorClick(ModelDoctor doctor) {
        // Online and recently viewed doctors both open the doctor profile screen by the doctor's
        // id as a string.
        addScreen(DoctorProfileFragment.newInstance(String.valueOf(doctor.id), false), "T");
    }

    @Override
    public void onRecentlyViewedClick(ModelDoctor doctor) {
        addScreen(DoctorProfileFragment.newInstance(String.valueOf(doctor.id), false), "T");
    }

    @Override
    public void onSpecialityClick(ModelSpecialty specialty) {
        // Opens the doctor search filtered by the speciality's numeric value.
        addScreen(DoctorSearchFragment.newInstance(specialty.getValue(), false), "S");
    }

    @Override
    public void onFollowUpClick(ModelVisit visit) {
        // Opens the follow-up screen for the tapped visit's id.
        addScreen(FollowUpFragment.newInstance(visit.id), "AE");
    }
}
