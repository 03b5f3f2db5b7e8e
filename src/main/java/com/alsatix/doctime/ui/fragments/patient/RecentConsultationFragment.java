/*
 * Builds the patient's consultation dashboard, with a horizontal row of operating profiles, active
 * doctors, missed calls, visits waiting for a prescription, upcoming follow-ups and a paged list
 * of past consultations. init sets up the two RecyclerViews, shows the loading dialog and starts
 * three asynchronous requests: operating profiles, page 1 of past visits and incomplete visits.
 * Past visits are fetched one page at a time whenever the outer ScrollView reaches its bottom. The
 * pages collect in pastVisits, and the whole list is re-inflated into a LinearLayout on every
 * successful response. Static helpers fill the other sections from a JSONObject passed to them,
 * and shared fields connect the paths: doctorFilterId filters both past visits and follow-ups,
 * contentCount decides whether the empty state shows, and the loading flags decide when
 * dismissLoadingIfDone hides the dialog.
 */
package com.alsatix.doctime.ui.fragments.patient;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import com.alsatix.doctime.utilities.FormatUtils;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alsatix.doctime.R;
import com.alsatix.doctime.ui.activities.DashboardActivity;

import com.avatarfirst.avatargenlib.AvatarGenerator;
import app.base.ApiCallbacks;
import app.base.BaseFragment;
import com.alsatix.doctime.glide.GlideRequest;
import com.alsatix.doctime.glide.GlideRequests;
import com.alsatix.doctime.models.ModelDoctor;
import com.alsatix.doctime.models.ModelPatient;
import com.alsatix.doctime.models.ModelVisit;
import api.PatientService;
import app.dialogs.LoadingDialog;
import com.alsatix.doctime.utils.DateUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the touch and scroll-change listeners so the outer ScrollView can drive pagination.
 * It also implements both adapter listener interfaces, so active-doctor card clicks and profile
 * selections come back to this fragment.
 */
@SuppressLint("NonConstantResourceId")
public class RecentConsultationFragment extends BaseFragment implements View.OnTouchListener, ViewTreeObserver.OnScrollChangedListener, ActiveDoctorAdapter.ActiveDoctorListener, OperatingUsersAdapter.OperatingUserListener {

    //bind View
    @BindView(R.id.btn_cancel)
    public Button btnCancel;

    @BindView(R.id.btn_join_queue)
    public Button btnJoinQueue;

    /**
     * Overlay that onBackPressed closes first when it is visible, consuming the back press.
     */
    @BindView(R.id.cl_dialog_re_enqueue)
    public ConstraintLayout layoutDialogReEnqueue;

    /**
     * Second overlay that onBackPressed closes, checked only when the re-enqueue overlay is not
     * visible.
     */
    @BindView(R.id.cl_offline_doctor)
    public ConstraintLayout offlineDoctorLayout;

    /**
     * Shown together with txtNoData while contentCount is zero, and hidden once any section has
     * content.
     */
    @BindView(R.id.loading_remote_video)
    public LottieAnimationView loadingRemoteVideo;

    /**
     * Vertical list fed by activeDoctorAdapter with the doctors parsed in populateActiveDoctors.
     */
    @BindView(R.id.rv_active_doctor)
    public RecyclerView rvActiveDoctor;

    /**
     * Horizontal profile selector; a click arrives in onOperatingUserClick and changes the filter
     * for the other sections.
     */
    @BindView(R.id.rv_users)
    public RecyclerView rvUsers;


    @BindView(R.id.txt_no_data)
    public TextView txtNoData;

    @BindView(R.id.ll_follow_up)
    public LinearLayout llFollowUp;


    /**
     * Rows are added by populateUpComingFollowUp, and its child count after filtering becomes the
     * count shown in the section title.
     */
    @BindView(R.id.ll_upcoming_follow_up)
    public LinearLayout llUpComingFollowUp;

    /**
     * Filled by populatePrescriptionPending, which clears it before adding one row per pending
     * visit.
     */
    @BindView(R.id.ll_waiting_for_prescription)
    public LinearLayout llWaitingForPrescriptionList;

    @BindView(R.id.txt_upcoming_follow_up)
    public TextView txtUpComingFollowUp;

    @BindView(R.id.txt_waiting_for_prescription)
    public TextView txtWaitingForPrescription;

    /**
     * Styled by updateNotifyButton according to isNotifyEnabled.
     */
    @BindView(R.id.txt_notify_me)
    public TextView txtNotifyMe;
    @BindView(R.id.txt_active_now)
    public TextView txtActiveNow;

    @BindView(R.id.txt_missed_call)
    public TextView txtMissedCall;

    /**
     * Rebuilt by populateMissedCalls, and hidden along with its title by hideMissedCalls.
     */
    @BindView(R.id.ll_missed_call_list)
    public LinearLayout missedCallListLayout;

    /**
     * Cleared and rebuilt from the whole of pastVisits on every successful page response, so rows
     * from earlier pages are inflated again each time.
     */
    @BindView(R.id.ll_past_consultation_list)
    public LinearLayout pastConsultationListLayout;

    @BindView(R.id.txt_past_consultation)
    public TextView txtPastConsultation;
    /**
     * The bottom of its last child is compared with the scroll position in onScrollChanged to
     * decide when to request the next page.
     */
    @BindView(R.id.root_scroll_view)
    public ScrollView rootScrollView;


    @BindView(R.id.txt_missed_call_offline_doctor)
    public TextView txtMissedCallOfflineDoctor;

    @BindView(R.id.txt_reenqueue_doctor_name)
    public TextView txtReEnqueueDoctorName;

    /**
     * An empty string means all profiles; otherwise it holds a profile's person id as text. It is
     * sent to getVisits, matched against visit.personId for follow-ups, and decides whether rows
     * show whom the visit was for.
     */
    public String doctorFilterId = "";
    /**
     * A 1-based page number, reset to 1 by init and by onOperatingUserClick and raised by one each
     * time the scroll view hits bottom.
     */
    public int currentPage = 1;
    /**
     * Visits from every page fetched so far, in arrival order; it is cleared only when a profile
     * is selected or init runs.
     */
    public ArrayList<ModelVisit> pastVisits;
    /**
     * lastPage comes from meta.last_page of each visits response and caps pagination.
     * selectedActiveId holds the id of the last tapped active entry.
     */
    public int lastPage, selectedActiveId;
    public int pageOffset, itemCount;
    public ActiveDoctorAdapter activeDoctorAdapter;
    public OperatingUsersAdapter operatingUsersAdapter;
    public LoadingDialog loadingDialog;
    public ModelDoctor selectedDoctor;
    public int offlineDoctorId, notifyOption;
    /**
     * Parsed doctors from the "active" array that are handed to activeDoctorAdapter.
     */
    public List<ModelDoctor> activeDoctors;
    /**
     * Cleared at the start of populateMissedCalls, then filled with one doctor per missed-call
     * entry.
     */
    public List<ModelDoctor> missedCallDoctors;
    /**
     * Loading flags read and reset by dismissLoadingIfDone. loadingRequested alone is enough to
     * let the dialog be dismissed.
     */
    public boolean isNotifyEnabled, loadingRequested, isGetVisitsStarted, isResponseReceived, isLoadingStarted;
    public boolean isRefreshing;
    /**
     * Raw "active" array kept so a card click can read the entry id at the same index as the
     * tapped doctor.
     */
    public JSONArray activeArray;
    public static final int DEFAULT_FLAG = 0;
    /**
     * Number of sections found non-empty. Only whether it is above zero matters, in
     * updateContentVisibility.
     */
    public int contentCount = 0;
    /**
     * Raw follow-up array read by populateUpComingFollowUp. onOperatingUserClick re-renders it
     * only when it is non-null.
     */
    public JSONArray upComingArray;
    /**
     * Passed to OperatingUsersAdapter as the initial selection and updated on every profile click,
     * so the highlighted profile matches doctorFilterId.
     */
    public int selectedUserIndex = 0;

    @Override
    public int getContentView() {
        // Layout whose views the @BindView fields refer to.
        return R.layout.fragment_recent_consultation;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void init(Bundle savedInstanceState) {
        // The host is null while the fragment is detached. The cast assumes the host is
        // DashboardActivity.
        if (getActivity() != null) {
            ((DashboardActivity) getActivity()).showBottomNav();
        }
        // Fresh lists and page 1 mean that a repeated init starts with no accumulated visits or
        // doctors.
        pastVisits = new ArrayList<>();
        activeDoctors = new ArrayList<>();
        missedCallDoctors = new ArrayList<>();
        currentPage = 1;

        loadingDialog = new LoadingDialog(context, false, getString(R.string.loading));
        // Shown before any request starts. Responses hide it through dismissLoadingIfDone.
        loadingDialog.dialog.show();

        LinearLayoutManager activeDoctorManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        activeDoctorAdapter = new ActiveDoctorAdapter(context, R.layout.row_active_now, this);
        // Nested scrolling is turned off so the list scrolls with the outer ScrollView instead of
        // by itself. This matters because paging depends on that ScrollView reaching its bottom.
        rvActiveDoctor.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rvActiveDoctor.setNestedScrollingEnabled(false);
        rvActiveDoctor.setHasFixedSize(true);
        rvActiveDoctor.setLayoutManager(activeDoctorManager);
        rvActiveDoctor.setAdapter(activeDoctorAdapter);

        LinearLayoutManager userManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        // The current selectedUserIndex is passed so the adapter highlights the profile matching
        // the current filter.
        operatingUsersAdapter = new OperatingUsersAdapter(context, R.layout.row_operating_users, this, selectedUserIndex);
        rvUsers.setHasFixedSize(true);
        rvUsers.setLayoutManager(userManager);
        rvUsers.setAdapter(operatingUsersAdapter);

        // Asynchronous request; the callback object holds this fragment to act on the result.
        PatientService.getInstance(context).getListOperatingProfiles(new OperatingProfilesCallback(this));

        // The dialog has already been shown at this point, so fetchPastVisits sets its loading
        // flags only if loadingDialog.isShowing() reports false.
        fetchPastVisits(currentPage);

        // The title starts as the "all" label because doctorFilterId starts empty.
        setPastConsultationTitle(context.getString(R.string.all));
        // onTouch returns false, so the scroll view still handles every touch.
        rootScrollView.setOnTouchListener(this);
        // Each scroll change runs onScrollChanged, which requests the next page at the bottom.
        rootScrollView.getViewTreeObserver().addOnScrollChangedListener(this);
        // A third asynchronous request, whose callback also receives this fragment.
        PatientService.getInstance(context).getInCompleteVisits(new InCompleteVisitsCallback(this));

    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is removed before being added again so that resuming after init does not
        // register it twice and fire two page requests per scroll.
        rootScrollView.getViewTreeObserver().removeOnScrollChangedListener(this);
        rootScrollView.getViewTreeObserver().addOnScrollChangedListener(this);
    }

    @Override
    public void onPause() {
        // Removed while paused so that no page requests start while the fragment is not in front.
        rootScrollView.getViewTreeObserver().removeOnScrollChangedListener(this);
        super.onPause();
    }

    /**
     * The enabled state tints the current background blue and uses the set icon with white text.
     * The disabled state swaps in a new white, grey-stroked background with black text, so
     * toggling back and forth does not keep a stale tint.
     */
    public final void updateNotifyButton() {
        if (isNotifyEnabled) {
            FormatUtils.setDrawableColorFilter(context, txtNotifyMe.getBackground(), R.color.color_blue);
            txtNotifyMe.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_notification_set, 0, 0, 0);
            txtNotifyMe.setTextColor(ContextCompat.getColor(context, R.color.color_white));
        } else {
            txtNotifyMe.setBackground(context.getDrawable(R.drawable.bg_white_stroke_light_grey_r10));
            txtNotifyMe.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_notification, 0, 0, 0);
            txtNotifyMe.setTextColor(ContextCompat.getColor(context, R.color.color_black));
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the event unconsumed, so the ScrollView keeps scrolling normally.
        return false;
    }

    @Override
    public void onScrollChanged() {
        // A ScrollView holds a single child, so this is the content view. diff is its bottom minus
        // the bottom edge of the visible area. For example, content bottom 2400, height 800 and
        // scrollY 1600 give 0, which triggers a load; any other value does nothing.
        View view = rootScrollView.getChildAt(rootScrollView.getChildCount() - 1);
        int diff = (view.getBottom() - (rootScrollView.getHeight() + rootScrollView.getScrollY()));

        if (diff == 0) {
            // your pagination code
            currentPage++;
            Log.e("Q#_PAGE", "page: " + currentPage);
            if (currentPage <= lastPage) {
                loadingDialog.dialog.show();
                // Setting loadingRequested lets dismissLoadingIfDone hide the dialog when this
                // page's response arrives, whatever the other flags hold.
                loadingRequested = true;
                fetchPastVisits(currentPage);
            }
        }
    }


    /**
     * Any positive contentCount hides the empty-state animation and text and shows the
     * past-consultation title. At zero the reverse holds.
     */
    public final void updateContentVisibility() {
        if (contentCount > 0) {
            loadingRemoteVideo.setVisibility(View.GONE);
            txtNoData.setVisibility(View.GONE);
            txtPastConsultation.setVisibility(View.VISIBLE);
        } else {
            loadingRemoteVideo.setVisibility(View.VISIBLE);
            txtNoData.setVisibility(View.VISIBLE);
            txtPastConsultation.setVisibility(View.GONE);
        }
    }


    /**
     * Requests one page for the current doctorFilterId. On success it appends the page to
     * pastVisits and re-renders every stored visit, and on either outcome it marks the response
     * and runs dismissLoadingIfDone.
     */
    public final void fetchPastVisits(int page) {


        // All three flags are set only when the dialog is not already showing. That lets the
        // combined condition in dismissLoadingIfDone become true once the response is marked
        // received.
        if (!loadingDialog.isShowing()) {
            isLoadingStarted = true;
            loadingRequested = true;
            isGetVisitsStarted = true;
            loadingDialog.dialog.show();
        }

        // An empty doctorFilterId requests visits for all profiles.
        PatientService.getInstance(context).getVisits(doctorFilterId, "", page, new ApiCallbacks.ResponseListener() {
            @Override
            public void onError(String errorMessage, String tag) {
                // Marked before dismissLoadingIfDone so its combined condition can see the
                // response.
                isResponseReceived = true;
                dismissLoadingIfDone(RecentConsultationFragment.this);

                // Null, empty and the literal text "null" produce no toast.
                if (errorMessage != null && !errorMessage.isEmpty() && !errorMessage.equals("null")) {
                    ToastHelper.error(context, errorMessage);
                }

                updateContentVisibility();
                // Runs after updateContentVisibility, so the past-consultation title stays hidden
                // after an error even when other sections have content.
                txtPastConsultation.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(String tag, String json) {
                // A null body skips parsing and rendering, but the visibility update and dismissal
                // below still run.
                if (json != null) {
                    JSONArray dataArray;
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        // Expects a body shaped like {"data":[...],"meta":{"last_page":...}}. Both
                        // parts are read as strings and parsed again. A JSONException stops the
                        // parsing of this page, but rows for the visits already stored are still
                        // rebuilt below.
                        dataArray = new JSONArray(jsonObject.getString("data"));
                        JSONObject object = new JSONObject(jsonObject.getString("meta"));
                        // Refreshed on every page, so onScrollChanged always caps paging by the
                        // latest reported last page.
                        lastPage = Integer.parseInt(object.getString("last_page"));
                        if (dataArray.length() > 0) {
                            contentCount++;
                        }

                        for (int i = 0; i < dataArray.length(); i++) {
                            // Each entry is converted by Gson from its JSON text and appended, so
                            // pages accumulate in request order.
                            ModelVisit visit = AppPreferences.gson().fromJson(dataArray.getJSONObject(i).toString(), ModelVisit.class);
                            pastVisits.add(visit);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The old rows are removed first because the loop below inflates every stored
                    // visit again; without this, earlier pages would appear twice.
                    pastConsultationListLayout.removeAllViews();
                    if (pastVisits.size() > 0) {
                        contentCount++;
                    }

                    for (int i = 0; i < pastVisits.size(); i++) {
                        final int index = i;
                        ModelVisit visit = pastVisits.get(index);

                        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        @SuppressLint("InflateParams")
                        View rowView = inflater.inflate(R.layout.row_past_consultation, null);

                        TextView doctorName = rowView.findViewById(R.id.txt_doctor_name);
                        TextView txtSpeciality = rowView.findViewById(R.id.txt_speciality);
                        TextView txtCreatedAt = rowView.findViewById(R.id.txt_created_at);
                        TextView txtNotRated = rowView.findViewById(R.id.txt_not_rated);
                        TextView txtDegrees = rowView.findViewById(R.id.txt_degrees);
                        TextView txtCanceled = rowView.findViewById(R.id.txt_cancelled);
                        TextView txtFor = rowView.findViewById(R.id.txt_for);
                        TextView visitedPerson = rowView.findViewById(R.id.visited_person);
                        ImageView imgDoctor = rowView.findViewById(R.id.img_doctor);
                        ImageView imgOnline = rowView.findViewById(R.id.img_online);


                        // An avatar generated from the doctor's name, used as Glide's error
                        // drawable when the photo cannot load.
                        BitmapDrawable placeholder = AvatarGenerator.avatarImage(context, 128, 0, visit.doctor.name, 700);
                        try {
                            // Any exception while building the Glide request is caught so one bad
                            // image does not stop the remaining rows.
                            GlideRequest<Drawable> request = ((GlideRequests) Glide.with(context)).asDrawable();
                            request.load(visit.doctor.photo);
                            request.diskCacheStrategy(DiskCacheStrategy.DATA).error(placeholder).into(imgDoctor);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Only isOnline == 1 shows the online icon; any other value shows the
                        // offline icon.
                        imgOnline.setImageDrawable(context.getDrawable(visit.doctor.isOnline == 1 ? R.drawable.ic_online_border_white : R.drawable.ic_offline));
                        if (visit.doctor.name != null) {
                            doctorName.setText(visit.doctor.name);
                        }
                        // Without a filter, a row also says whom the visit was for: name with age
                        // when isSomeoneElse is non-zero, otherwise the "myself" label. With a
                        // filter both views are hidden.
                        if (doctorFilterId.isEmpty()) {
                            txtFor.setVisibility(View.VISIBLE);
                            visitedPerson.setVisibility(View.VISIBLE);
                            String visitedPersonNamePlaceholder = visit.isSomeoneElse != 0 ? context.getString(R.string.fmt_name_with_age, visit.name, visit.age) : context.getString(R.string.label_myself);
                            visitedPerson.setText(visitedPersonNamePlaceholder);
                        } else {
                            txtFor.setVisibility(View.GONE);
                            visitedPerson.setVisibility(View.GONE);
                        }

                        StringBuilder specialty = new StringBuilder();

                        // Specialties are joined with ", ". For example, ["Cardiology",
                        // "Medicine"] gives "Cardiology, Medicine", and an empty list shows the
                        // "none" label.
                        if (visit.doctor.specialties.size() > 0) {
                            for (int e = 0; e < visit.doctor.specialties.size(); e++) {
                                if (e != 0) {
                                    specialty.append(", ");
                                }
                                specialty.append(visit.doctor.specialties.get(e).getName());
                                txtSpeciality.setText(specialty.toString());
                            }
                        } else {
                            txtSpeciality.setText(context.getString(R.string.label_none));
                        }
                        // DateUtils returns the date at index 0 and the time at index 1, which are
                        // shown joined by " - ".
                        String[] dateTime = DateUtils.getDateAndTimeSeparatedInArray(visit.createdAt);
                        txtCreatedAt.setText(dateTime[0] + " - " + dateTime[1]);

                        View line = rowView.findViewById(R.id.line);

                        // The first row hides its divider line.
                        if (i == 0) {
                            line.setVisibility(View.GONE);
                        }

                        // A missing review shows a yellow-tinted not-rated badge.
                        if (visit.review == null) {
                            FormatUtils.setDrawableColorFilter(context, txtNotRated.getBackground(), R.color.color_yellow);
                            txtNotRated.setVisibility(View.VISIBLE);
                        } else {
                            txtNotRated.setVisibility(View.GONE);
                        }

                        // Degree names are joined with ", "; with no degrees the degrees view is
                        // hidden.
                        if (visit.doctor != null && visit.doctor.degreeNames.length > 0) {
                            StringBuilder stringBuilder = new StringBuilder();
                            for (int e = 0; e < visit.doctor.degreeNames.length; e++) {
                                if (e == 0) {
                                    stringBuilder.append(visit.doctor.degreeNames[e]);
                                } else {
                                    stringBuilder.append(", ").append(visit.doctor.degreeNames[e]);
                                }
                            }
                            txtDegrees.setText(stringBuilder.toString());
                        } else {
                            txtDegrees.setVisibility(View.GONE);
                        }

                        // A cancelled visit shows the cancelled tag, hides the not-rated badge and
                        // gets no click listener. Any other non-empty status is clickable. A null
                        // or empty status leaves the row without a listener.
                        if (visit.status != null && !visit.status.isEmpty()) {
                            if (visit.status.equals("cancelled")) {
                                txtCanceled.setVisibility(View.VISIBLE);
                                txtNotRated.setVisibility(View.GONE);
                            } else {
                                txtCanceled.setVisibility(View.GONE);

                                rowView.setOnClickListener(new PastVisitClickListener(RecentConsultationFragment.this, visit));
                            }
                        }

                        pastConsultationListLayout.addView(rowView);

                    }
                    updateContentVisibility();
                }

                // Also runs when the body was null, so the empty state stays in step with
                // contentCount.
                updateContentVisibility();

                // The response is marked before dismissal so the combined condition can pass.
                isResponseReceived = true;
                dismissLoadingIfDone(RecentConsultationFragment.this);
            }
        });
    }

    /**
     * Rebuilds the follow-up rows from upComingArray, skipping visits whose personId differs from
     * a non-empty doctorFilterId. Any exception inside hides the whole follow-up block, including
     * a null upComingArray or an upload date without a space.
     */
    public final void populateUpComingFollowUp() {
        llUpComingFollowUp.removeAllViews();

        try {
            if (upComingArray.length() > 0) {
                // Counted once the array is non-empty, even if the filter then skips every row.
                contentCount++;

                for (int i = 0; i < upComingArray.length(); i++) {
                    ModelVisit visit = AppPreferences.gson().fromJson(upComingArray.getJSONObject(i).toString(), ModelVisit.class);
                    // The comparison is on text: the numeric personId is turned into a string to
                    // match doctorFilterId.
                    if (!doctorFilterId.isEmpty() && !doctorFilterId.equals(String.valueOf(visit.personId))) {
                        continue;
                    }
                    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    @SuppressLint("InflateParams")
                    View rowView = inflater.inflate(R.layout.row_up_coming_follow_up, null);
                    TextView doctorName = rowView.findViewById(R.id.txt_doctor_name);
                    TextView followUpDate = rowView.findViewById(R.id.day_status);
                    TextView degree = rowView.findViewById(R.id.txt_degree_name);
                    TextView specialty = rowView.findViewById(R.id.txt_specialty);
                    ImageView profileImage = rowView.findViewById(R.id.img_doctor);
                    ImageView online_status = rowView.findViewById(R.id.img_online);
                    TextView txtFor = rowView.findViewById(R.id.txt_for);
                    TextView visitedPerson = rowView.findViewById(R.id.visited_person);
                    ConstraintLayout root = rowView.findViewById(R.id.cl_root);

                    BitmapDrawable placeholder = AvatarGenerator.avatarImage(context, 128, 0, visit.doctor.name, 700);
                    try {
                        GlideRequest<Drawable> request = ((GlideRequests) Glide.with(context)).asDrawable();
                        request.load(visit.doctor.photo);
                        request.diskCacheStrategy(DiskCacheStrategy.DATA).error(placeholder).into(profileImage);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (doctorFilterId.isEmpty()) {
                        txtFor.setVisibility(View.VISIBLE);
                        visitedPerson.setVisibility(View.VISIBLE);
                        String visitedPersonNamePlaceholder = visit.isSomeoneElse != 0 ? context.getString(R.string.fmt_name_with_age, visit.name, visit.age) : context.getString(R.string.label_myself);
                        visitedPerson.setText(visitedPersonNamePlaceholder);
                    } else {
                        txtFor.setVisibility(View.GONE);
                        visitedPerson.setVisibility(View.GONE);
                    }

                    doctorName.setText(visit.doctor.name);
                    StringBuilder degreeList = new StringBuilder();
                    // Specialties are joined with ", "; an empty list leaves the text empty.
                    for (int j = 0; j < visit.doctor.specialties.size(); j++) {
                        if (j != 0) {
                            degreeList.append(", ").append(visit.doctor.specialties.get(j).getName());
                        } else {
                            degreeList.append(visit.doctor.specialties.get(j).getName());
                        }
                    }
                    specialty.setText(degreeList.toString());


                    StringBuilder stringBuilder = new StringBuilder();
                    for (int b = 0; b < visit.doctor.degreeNames.length; b++) {
                        if (b == 0) {
                            stringBuilder.append(visit.doctor.degreeNames[b]);

                        } else {
                            stringBuilder.append(", ").append(visit.doctor.degreeNames[b]);
                        }
                    }

                    String degrees = stringBuilder.toString();

                    // Every "(BD)" marker is removed from the degree text. For example, "MBBS
                    // (BD), FCPS" becomes "MBBS , FCPS".
                    if (degrees.contains("(BD)")) {
                        degree.setText(degrees.replace("(BD)", ""));
                    } else {
                        degree.setText(degrees);

                    }

                    // Today's date in yyyy-MM-dd with an English locale, so its digits match the
                    // parsed dates and plain string order equals date order.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    String todayDate = sdf.format(Calendar.getInstance().getTime());


                    if (visit.prescriptionUploadedDate != null) {
                        // Keeps the text before the first space, which expects a value such as
                        // "yyyy-MM-dd HH:mm:ss". A value with no space makes substring throw,
                        // which the outer catch handles.
                        String visitDate = visit.prescriptionUploadedDate.substring(0, visit.prescriptionUploadedDate.indexOf(" "));

                        sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                        Calendar c = Calendar.getInstance();
                        Date date = null;
                        try {
                            // If parsing fails, the calendar keeps the current time, so the due
                            // date counts from today.
                            date = sdf.parse(visitDate);
                            Objects.requireNonNull(date);
                            c.setTime(date);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        // The due date is the upload day plus followUpWithinDay days. With 7, a
                        // prescription uploaded on day D is due on D+7, and Calendar handles month
                        // and year rollover.
                        c.add(Calendar.DATE, visit.followUpWithinDay);
                        visitDate = sdf.format(c.getTime());

                        // Works as a date comparison because both strings are fixed-width
                        // yyyy-MM-dd. A future due date shows in black on white, a past one in
                        // red, and today's highlights the row in light yellow.
                        if (visitDate.compareTo(todayDate) > 0) {
                            followUpDate.setTextColor(ContextCompat.getColor(context, R.color.black));
                            followUpDate.setText(DateUtils.getDateInDisplayFormat(visitDate, 1));
                            root.setBackgroundResource(R.color.color_white);


                        } else if (visitDate.compareTo(todayDate) < 0) {

                            root.setBackgroundResource(R.color.color_white);
                            followUpDate.setTextColor(ContextCompat.getColor(context, R.color.color_red));
                            followUpDate.setText(DateUtils.getDateInDisplayFormat(visitDate, 1));

                        } else if (visitDate.compareTo(todayDate) == 0) {


                            root.setBackgroundResource(R.color.color_very_light_yellow);
                            followUpDate.setTextColor(ContextCompat.getColor(context, R.color.black));
                            followUpDate.setText(DateUtils.getDateInDisplayFormat(visitDate, 1));
                        }


                        // Only rows with an upload date get the online icon and a click listener.
                        // Rows without one show "n/a" and do nothing when tapped.
                        online_status.setImageDrawable(context.getDrawable(visit.doctor.isOnline == 1 ? R.drawable.ic_online_border_white : R.drawable.ic_offline));

                        rowView.setOnClickListener(new UpComingFollowUpClickListener(this, visit));
                    } else {
                        root.setBackgroundResource(R.color.white);
                        followUpDate.setTextColor(ContextCompat.getColor(context, R.color.black));
                        followUpDate.setText("n/a");
                    }
                    llUpComingFollowUp.addView(rowView);
                }
                // The count is the number of rows after filtering. One row fills the format with "
                // (1)" and three rows fill it with "s (3)", giving the singular or plural title.
                txtUpComingFollowUp.setText(context.getString(R.string.fmt_upcoming_consultation, llUpComingFollowUp.getChildCount() == 1 ? " (" + llUpComingFollowUp.getChildCount() + ")" : "s (" + llUpComingFollowUp.getChildCount() + ")"));

            } else {
                // An empty array hides the whole follow-up block, not only the list.
                llFollowUp.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            llFollowUp.setVisibility(View.GONE);
        }

        updateContentVisibility();
    }


    /**
     * Fills the consultation_for string with the filter name and colours that name blue, for
     * example the "all" label or a profile's name.
     */
    public final void setPastConsultationTitle(String filter) {
        String fullString = context.getString(R.string.consultation_for, filter);

        CharSequence coloredTitle = FormatUtils.makeColoredText(context, fullString, filter, R.color.color_blue);

        txtPastConsultation.setText(coloredTitle);
    }


    @Override
    public void onActiveDoctorCardClick(int index, ModelDoctor doctor) {
        try {
            // The tapped index is used to read the entry id from activeArray, relying on the
            // adapter holding doctors in the same order they were parsed. On a JSONException the
            // previous selectedActiveId is kept.
            selectedActiveId = activeArray.getJSONObject(index).getInt("id");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Opens the waiting screen for that doctor and entry id under the tag "Z".
        addScreen(WaitingFragment.newInstance(doctor, selectedActiveId, false), "Z");
    }

    @Override
    public boolean onBackPressed() {
        if (layoutDialogReEnqueue.getVisibility() == View.VISIBLE) {
            layoutDialogReEnqueue.setVisibility(View.GONE);
            return true;
        }
        if (offlineDoctorLayout.getVisibility() == View.VISIBLE) {
            offlineDoctorLayout.setVisibility(View.GONE);
            return true;
        }
        return false;
    }


    /**
     * Dismisses when a fully flagged fetch has its response or when loadingRequested is set. For
     * example, fetchPastVisits with the dialog hidden sets all three start flags, the response
     * sets isResponseReceived, and the dialog closes. isGetVisitsStarted is never reset here,
     * while the other three flags are.
     */
    public static void dismissLoadingIfDone(RecentConsultationFragment fragment) {
        if ((fragment.isLoadingStarted && fragment.isResponseReceived && fragment.isGetVisitsStarted) || fragment.loadingRequested) {
            if (fragment.loadingDialog != null && fragment.loadingDialog.isShowing()) {
                fragment.loadingDialog.dismiss();
            }

            fragment.loadingRequested = false;
            fragment.isResponseReceived = false;
            fragment.isLoadingStarted = false;
        }
    }


    /**
     * Does nothing when the key is absent. An empty array hides only the title and returns early,
     * without clearing the list.
     */
    public static void populatePrescriptionPending(RecentConsultationFragment fragment, JSONObject jsonResponse) {
        if (jsonResponse.has("prescription_pending")) {
            try {
                JSONArray prescriptionArray = jsonResponse.getJSONArray("prescription_pending");
                if(prescriptionArray.length()<=0){
                    fragment.txtWaitingForPrescription.setVisibility(View.GONE);
                    return;
                }
                fragment.contentCount++;
                fragment.txtWaitingForPrescription.setVisibility(View.VISIBLE);
                fragment.llWaitingForPrescriptionList.removeAllViews();
                for (int i = 0; i < prescriptionArray.length(); i++) {
                    LayoutInflater inflater = (LayoutInflater) fragment.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    @SuppressLint("InflateParams")
                    View rowView = inflater.inflate(R.layout.row_doctor_missed_call, null);
                    ConstraintLayout viewRoot = rowView.findViewById(R.id.view_root);
                    CircleImageView imgPatient = rowView.findViewById(R.id.img_patient);
                    TextView txtPatientName = rowView.findViewById(R.id.txt_patient_name);
                    TextView txtTimeAgo = rowView.findViewById(R.id.txt_time_ago);
                    ImageView imgOnline = rowView.findViewById(R.id.img_online);
                    TextView txtVideo = rowView.findViewById(R.id.txt_video);
                    ImageView imgInfo = rowView.findViewById(R.id.img_info);

                    ModelVisit visit = AppPreferences.gson().fromJson(prescriptionArray.getJSONObject(i).toString(), ModelVisit.class);
                    txtVideo.setVisibility(View.GONE);
                    imgInfo.setVisibility(View.VISIBLE);

                    BitmapDrawable placeholder = AvatarGenerator.avatarImage(fragment.context, 128, 0, visit.doctor.name, 700);
                    try {
                        GlideRequest<Drawable> request = ((GlideRequests) Glide.with(fragment.context)).asDrawable();
                        request.load(visit.doctor.photo);
                        request.diskCacheStrategy(DiskCacheStrategy.DATA).error(placeholder).into(imgPatient);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The name is set only when non-empty; otherwise the layout's default text
                    // remains.
                    if (!visit.doctor.name.isEmpty()) {
                        txtPatientName.setText(visit.doctor.name);
                    }
                    imgOnline.setImageDrawable(fragment.context.getDrawable(visit.doctor.isOnline == 1 ? R.drawable.ic_online_border_white : R.drawable.ic_offline));

                    StringBuilder specialty = new StringBuilder();

                    // Specialties are joined with ", ", or replaced by the "none" label when the
                    // list is empty.
                    if (visit.doctor.specialties.size() > 0) {
                        for (int e = 0; e < visit.doctor.specialties.size(); e++) {
                            if (e == 0) {
                                specialty.append(visit.doctor.specialties.get(e).getName());
                            } else {
                                specialty.append(", ").append(visit.doctor.specialties.get(e).getName());
                            }
                            txtTimeAgo.setText(specialty.toString());
                        }
                    } else {
                        txtTimeAgo.setText(fragment.context.getString(R.string.label_none));
                    }

                    // The listener receives the fragment and this visit, so a tap can act on that
                    // entry.
                    viewRoot.setOnClickListener(new PrescriptionClickListener(fragment, visit));
                    fragment.llWaitingForPrescriptionList.addView(rowView);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Keeps the raw "active" array for later click lookups and appends each entry's nested
     * "doctor" object, parsed by Gson, to activeDoctors. The adapter then receives the list, or is
     * cleared with the title hidden when no doctors are held.
     */
    public static void populateActiveDoctors(RecentConsultationFragment fragment, JSONObject jsonResponse) {


        try {
            if (jsonResponse.has("active")) {
                fragment.activeArray = jsonResponse.getJSONArray("active");
                if (fragment.activeArray.length() > 0) {
                    fragment.contentCount++;

                    for (int i = 0; i < fragment.activeArray.length(); i++) {
                        JSONObject activeObject = fragment.activeArray.getJSONObject(i);
                        // Each active entry wraps its doctor under a "doctor" key; other fields
                        // stay in activeArray.
                        ModelDoctor doctor = AppPreferences.gson().fromJson(activeObject.getJSONObject("doctor").toString(), ModelDoctor.class);
                        fragment.activeDoctors.add(doctor);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (fragment.activeDoctors.size() > 0) {
            fragment.activeDoctorAdapter.addAll(fragment.activeDoctors, true);
            fragment.txtActiveNow.setVisibility(View.VISIBLE);
        } else {
            fragment.activeDoctorAdapter.clear(true);
            fragment.txtActiveNow.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the missed-call section from the "missed" array. A missing key, an empty array or a
     * JSON error hides the title and list. Each row shows the doctor, online state and, when
     * "visiting_call" is present, a relative day computed from its started_at.
     */
    public static void populateMissedCalls(RecentConsultationFragment fragment, JSONObject response) {
        fragment.missedCallDoctors.clear();
        try {
            if (response.has("missed")) {
                JSONArray array = response.getJSONArray("missed");
                if (array.length() > 0) {
                    fragment.contentCount++;
                    // Cleared only when there are entries to show; the hide paths leave old rows
                    // in place behind a hidden layout.
                    fragment.missedCallListLayout.removeAllViews();
                    for (int i = 0; i < array.length(); i++) {
                        LayoutInflater inflater = (LayoutInflater) fragment.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View rowView = inflater.inflate(R.layout.row_doctor_missed_call, null);
                        ConstraintLayout viewRoot = rowView.findViewById(R.id.view_root);
                        CircleImageView imgPatient = rowView.findViewById(R.id.img_patient);
                        TextView txtPatientName = rowView.findViewById(R.id.txt_patient_name);
                        TextView txtTimeAgo = rowView.findViewById(R.id.txt_time_ago);
                        ImageView imgOnline = rowView.findViewById(R.id.img_online);

                        // Each missed entry nests its doctor under "doctor"; parsing it is what
                        // fills missedCallDoctors.
                        ModelDoctor doctor = AppPreferences.gson().fromJson(array.getJSONObject(i).getJSONObject("doctor").toString(), ModelDoctor.class);
                        fragment.missedCallDoctors.add(doctor);

                        BitmapDrawable placeholder = AvatarGenerator.avatarImage(fragment.context, 128, 0, doctor.name, 700);
                        try {
                            GlideRequest<Drawable> request = ((GlideRequests) Glide.with(fragment.context)).asDrawable();
                            request.load(doctor.photo);
                            request.diskCacheStrategy(DiskCacheStrategy.DATA).error(placeholder).into(imgPatient);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        txtPatientName.setText(doctor.name);

                        JSONObject missedCall = null;
                        if (array.getJSONObject(i).has("visiting_call")) {
                            missedCall = array.getJSONObject(i).getJSONObject("visiting_call");
                            // DateUtils turns the call's started_at value into text relative to
                            // today.
                            txtTimeAgo.setText(DateUtils.getDayFromToday(missedCall.getString("started_at")));
                            txtTimeAgo.setVisibility(View.VISIBLE);
                        } else {
                            txtTimeAgo.setVisibility(View.GONE);
                        }
                        imgOnline.setImageDrawable(fragment.context.getDrawable(doctor.isOnline == 1 ? R.drawable.ic_online_border_white : R.drawable.ic_offline));

                        // The listener receives the whole array and the index so the tap can read
                        // that entry.
                        viewRoot.setOnClickListener(new MissedCallClickListener(fragment, array, i));
                        fragment.missedCallListLayout.addView(rowView);
                    }
                    if (fragment.missedCallDoctors.size() <= 0) {
                        fragment.hideMissedCalls();
                    }
                } else fragment.hideMissedCalls();
            } else fragment.hideMissedCalls();


        } catch (JSONException e) {
            e.printStackTrace();
            fragment.hideMissedCalls();
        }
        // Runs on every path so the empty state reflects any contentCount change made above.
        fragment.updateContentVisibility();
    }

    /**
     * Hides both the title and the list, leaving the inflated rows in the layout.
     */
    public final void hideMissedCalls() {
        txtMissedCall.setVisibility(View.GONE);
        missedCallListLayout.setVisibility(View.GONE);
    }


    @Override
    public void onOperatingUserClick(int index, ModelPatient user) {
        // A null user means "all": the filter becomes empty and the title shows the "all" label.
        // Otherwise the filter is the user's person id.
        selectedUserIndex = index;
        doctorFilterId = user == null ? "" : String.valueOf(user.getPersonId());
        setPastConsultationTitle(user == null ? context.getString(R.string.all) : user.name);
        // Clearing pastVisits and resetting to page 1 makes the new filter start from an empty
        // list, instead of appending to rows for the previous profile.
        pastVisits.clear();
        currentPage = 1;
        fetchPastVisits(currentPage);
        // Follow-ups are re-filtered locally from the stored array, without a new request, and
        // only once that array has been set.
        if (upComingArray != null) populateUpComingFollowUp();
    }
}
