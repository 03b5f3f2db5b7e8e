/*
 * Runs the doctor's patient-queue screen inside DashboardActivity. init sets up the dashboard
 * chrome, reads feature flags from the local database and checks approval and verification. It
 * then walks the session's profile tasks to decide whether to block the doctor with a
 * profile-incomplete dialog; when nothing blocks, it subscribes to the realtime queue channels.
 * getPatientQueue refills the static queueEntries list from the HTTP response and posts a
 * QueueUiRefreshRunnable to the UI thread. updateQueueVisibility and applyQueueStatus switch
 * between the empty/offline panel and the list and style the availability banner; bindQueueItem
 * styles each row, and the attachment callbacks open AttachmentDialog.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import app.network2.AppPreferences;
import com.alsatix.doctime.utilities.FormatUtils;
import com.alsatix.doctime.utilities.ViewUtils;
import com.alsatix.doctime.utilities.WordLinkUtils;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.android.volley.Request;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.klinker.android.link_builder.LinkBuilder;
import com.alsatix.doctime.R;
import com.alsatix.doctime.ui.activities.DashboardActivity;
import com.alsatix.doctime.ui.dialogs.AttachmentDialog;
import com.pusher.client.channel.Channel;

import app.base.ApiCallbacks;
import app.cart.listener.ToastHelper;
import app.base.BaseFragment;
import app.constants.ConsultStatus;
import app.helpers.ScrollToItemRunnable;
import app.attachment.model.Attachment;
import com.alsatix.doctime.models.QueueEntry;
import com.alsatix.doctime.models.TaskItem;
import com.alsatix.doctime.models.Visit;
import api.DoctorService;
import app.network.StringRequestCallback;
import com.alsatix.doctime.ui.adapters.PdfAttachmentAdapter;
import app.adapters.AttachmentAdapter;
import com.alsatix.doctime.common.AppSession;
import com.alsatix.doctime.common.AppUtils;
import com.alsatix.doctime.common.LocalDatabase;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint({"NonConstantResourceId", "UseCompatLoadingForDrawables", "SetTextI18n", "ResourceType"})
public class PatientQueueFragment extends BaseFragment implements AttachmentAdapter.AttachmentClickListener, PdfAttachmentAdapter.PdfAttachmentListener {
    // These view fields are filled by ButterKnife's @BindView binding, so they stay null until
    // binding has run on the inflated fragment_patient_queue layout.
    @BindView(R.id.layout_approval)
    public ConstraintLayout approvalLayout;

    @BindView(R.id.layout_available)
    public ConstraintLayout availableLayout;

    @BindView(R.id.layout_missed_call)
    public ConstraintLayout missedCallLayout;

    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.switch_available)
    public SwitchCompat switchAvailable;

    @BindView(R.id.txt_available)
    public TextView txtAvailable;

    @BindView(R.id.txt_status)
    public TextView txtStatus;

    @BindView(R.id.ll_mid)
    public LinearLayout llMid;

    @BindView(R.id.patient_scroll_view)
    public ScrollView patientScrollView;

    @BindView(R.id.ll_queue_list)
    public LinearLayout llQueueList;

    @BindView(R.id.img_offline)
    public ImageView imgOffline;

    @BindView(R.id.txt_turn_status)
    public TextView txtTurnStatus;

    @BindView(R.id.txt_pending_time)
    public TextView txtPendingTime;

    @BindView(R.id.cl_pending_prescription)
    public ConstraintLayout clPendingPrescription;

    // Replaced with a fresh empty list on every init call.
    public ArrayList<Visit> pendingVisits;
    // Static, so the value is shared by every instance of this fragment and outlives any one of
    // them.
    public static int selectedIndex = -1;
    // Starts true and is set false by init's task loop when it hits a blocking task; only while it
    // stays true does init subscribe to the queue channels.
    public boolean profileComplete = true;
    // Copied from the add_experiences task's completed flag during the task loop. It only takes
    // effect for an add_schedules task that comes later in the list, where it chooses between "H"
    // and "L".
    public boolean experiencesDone;
    // One-letter code chosen by init's task loop for the first blocking task. It is left null when
    // no task blocks.
    public String queueType;
    public String selectedVisitId;
    // Static and shared across instances. init replaces it with a new list, getPatientQueue clears
    // and refills it, and updateQueueVisibility returns early while it is null.
    public static ArrayList<QueueEntry> queueEntries;

    // The two prescription flags start false and init only ever turns them on, so a missing or
    // unrecognised database value keeps the feature off.
    public boolean ePrescriptionEnabled = false;
    public boolean uploadPrescriptionEnabled = false;
    // Defaults to true and is only changed when the stored user has a doctor record; then it is
    // true exactly when schedulingFlag equals 1.
    public boolean schedulingAllowed = true;

    @Override
    public int getContentView() {
        return R.layout.fragment_patient_queue;
    }

    // Attaches an empty argument bundle, so the fragment carries no arguments and reads its state
    // from the session, preferences and network in init.
    public static PatientQueueFragment newInstance() {
        Bundle args = new Bundle();
        PatientQueueFragment fragment = new PatientQueueFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The casts assume a DashboardActivity host; any other host would fail with a
        // ClassCastException. The title shows a count of 0 until getPatientQueue replaces it with
        // the real size.
        if (getActivity() != null) {
            ((DashboardActivity) getActivity()).setTitleText(context.getString(R.string.heading_patient_in_the_queue, 0));
            DashboardActivity activity = (DashboardActivity) getActivity();
            activity.imgBackButton.setEnabled(false);
            activity.imgBackButton.setClickable(false);
            activity.imgBackButton.setVisibility(View.INVISIBLE);
            ((DashboardActivity) getActivity()).showBottomNav();
            ((DashboardActivity) getActivity()).showTopBar();
        }

        AppUtils.clearPrescriptionRef(context);

        FormatUtils.setDrawableColorFilter(context, availableLayout.getBackground(), R.color.color_light_red);
        FormatUtils.setDrawableColorFilter(context, missedCallLayout.getBackground(), R.color.color_white);

        // New lists are created before the network calls below, so their callbacks always find
        // non-null collections.
        pendingVisits = new ArrayList<>();
        queueEntries = new ArrayList<>();

        DoctorService prescriptionApi = DoctorService.getInstance(context);
        // The callback holds this fragment, so it may run after the view is gone; this request is
        // independent of the queue fetch.
        prescriptionApi.getPendingPrescription(
                new PendingPrescriptionCallback(this));

        // The flag counts as on only for "true" in any case or exactly "1". For example, "TRUE"
        // enables it, while "0", "yes" or null leave it off.
        String ePrescriptionEnabled = LocalDatabase.getInstance(context).getItemByName(
                "services",
                "name",
                "ePrescription",
                "is_enabled");

        if (ePrescriptionEnabled != null && (ePrescriptionEnabled.equalsIgnoreCase("true") || ePrescriptionEnabled.equals("1"))) {
            this.ePrescriptionEnabled = true;
        }

        String uploadPrescriptionEnabled = LocalDatabase.getInstance(context).getItemByName(
                "services",
                "name",
                "upload_prescription",
                "is_enabled");

        if (uploadPrescriptionEnabled != null && (uploadPrescriptionEnabled.equalsIgnoreCase("true") || uploadPrescriptionEnabled.equals("1"))) {
            this.uploadPrescriptionEnabled = true;
        }

        // A missing user or an approvalStatus of 1 hides the approval overlay. Any other status
        // hides the title, back button, bottom nav and top bar and shows the overlay over the
        // screen.
        if (AppSession.getInstance().currentUser == null || AppSession.getInstance().currentUser.approvalStatus == 1) {
            approvalLayout.setVisibility(View.GONE);
        } else {
            if (getActivity() != null) {
                ((DashboardActivity) getActivity()).txtTitle.setVisibility(View.GONE);
                DashboardActivity activity = (DashboardActivity) getActivity();
                activity.imgBackButton.setEnabled(false);
                activity.imgBackButton.setClickable(false);
                activity.imgBackButton.setVisibility(View.INVISIBLE);
                ((DashboardActivity) getActivity()).hideBottomNav();
                ((DashboardActivity) getActivity()).hideTopBar();
            }
            approvalLayout.setVisibility(View.VISIBLE);
        }

        if (AppSession.getInstance().currentUser != null) {
            // The switch is set before its listener is attached on the next line, so restoring the
            // saved online state does not trigger AvailabilityCheckedListener.
            switchAvailable.setChecked(AppSession.getInstance().isOnline);
        }

        switchAvailable.setOnCheckedChangeListener(new AvailabilityCheckedListener(this));

        // getUser is called again for each field. Both null checks keep the default true when the
        // user or its doctor record is missing.
        if (AppPreferences.getUser(context) != null && AppPreferences.getUser(context).doctor != null) {
            schedulingAllowed = AppPreferences.getUser(context).doctor.schedulingFlag == 1;
        }

        if (AppPreferences.getUser(context) != null && AppPreferences.getUser(context).verified) {
            // The first unfinished profile task blocks the queue; its code tells which step to open.
            for (int i = 0; i < AppSession.getInstance().tasks.size(); i++) {
                TaskItem item = AppSession.getInstance().tasks.get(i);

                // Experience and clinic tasks never block here; they are skipped, and only
                // add_experiences records its completion.
                if (item.name.equals("add_experiences") || item.name.equals("add_clinics")) {
                    if (item.name.equals("add_experiences")) {
                        experiencesDone = item.completed;
                    }
                    continue;
                }

                // An incomplete add_schedules task blocks with "L" when experiences are already
                // done and with "H" otherwise. For example, [add_experiences done, add_schedules
                // not done] gives "L". The reverse order gives "H", because experiencesDone is
                // still false when add_schedules is reached.
                if (item.name.equals("add_schedules")) {
                    if (item.completed) {
                        continue;
                    }

                    if (!experiencesDone) {
                        queueType = "H";
                    } else {
                        queueType = "L";
                    }
                    showProfileIncompleteDialog();

                    profileComplete = false;
                    break;
                } else {
                    // Any other incomplete task blocks with the letter mapped from its name; a
                    // name not listed maps to an empty string.
                    if (item.completed) {
                        continue;
                    }

                    switch (item.name) {
                        case "upload_profile_photo":
                            queueType = "E";
                            break;
                        case "add_specialities":
                        case "add_degrees":
                            queueType = "F";
                            break;
                        case "add_experiences":
                            queueType = "H";
                            break;
                        case "add_clinics":
                            queueType = "J";
                            break;
                        case "upload_nid":
                            queueType = "U";
                            break;
                        case "add_consultation_preference":
                            queueType = "M";
                            break;
                        case "add_schedules":
                            queueType = "L";
                            break;
                        default:
                            queueType = "";
                            break;
                    }

                    // Breaking right after the dialog means at most one profile dialog appears and
                    // queueType reflects only the first blocking task.
                    showProfileIncompleteDialog();

                    profileComplete = false;
                    break;
                }
            }

            if (profileComplete) {
                Log.e("Q#_", "subscribe to channel [patient queue and updated queue channel]");
                if (getActivity() != null) {
                    DashboardActivity activity = (DashboardActivity) getActivity();
                    int doctorId = AppPreferences.getUser(context).userId;
                    // Order matters: the client is initialised, then the doctor channel is
                    // subscribed, and only then is doctorQueueChannel read, so it can be non-null
                    // here.
                    activity.initPusherClient();
                    activity.subscribeChannelDoctorQueue(doctorId);
                    Channel channel = activity.doctorQueueChannel;
                    if (channel != null) {
                        // The PatientJointQueue handler is bound only while the channel is not yet
                        // reported as subscribed. A channel that is already subscribed gets no
                        // second binding from this path, only a log line.
                        if (!channel.isSubscribed()) {
                            activity.doctorQueueChannel.bind("App\\Events\\PatientJointQueue", new PatientJointQueueListener(activity, true));
                        } else {
                            Log.e("Q#_push_call", "presence-doctor-queue-" + doctorId + " channel already subscribed [from subscribeToPatientQueue()]");
                        }
                    } else {
                        Log.e("Q#_push_call", "presence-doctor-queue-" + doctorId + " channel is null [from subscribeToPatientQueue()]");
                    }

                    ((DashboardActivity) getActivity())
                            .subscribeToUpdatedQueue(
                                    true,
                                    AppPreferences.getUser(context).userId
                            );
                }
            }

            // The queue is fetched for every verified user, even when the profile dialog has just
            // blocked the screen.
            getPatientQueue();
        } else {
            // Unverified users get a non-cancelable dialog whose message ends with the stored
            // status message, or an empty string when no user is stored. Only the continue and
            // logout buttons close it.
            AlertDialog alertDialog = new AlertDialog.Builder(context).create();
            alertDialog.setCancelable(false);
            alertDialog.setTitle(context.getString(R.string.dialog_account_not_verified));
            alertDialog.setMessage(context.getString(R.string.dialog_wants_to_continue) + ": " + (AppPreferences.getUser(context) != null ? AppPreferences.getUser(context).statusMessage : "") + ".");
            alertDialog.setIcon(R.drawable.ic_warning);

            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.dialog_continue), new ContinueClickListener(this, alertDialog));

            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, context.getString(R.string.dialog_logout), new LogoutClickListener(this, alertDialog));

            alertDialog.show();
        }

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
            }
        });
    }

    // Sends a GET to doctors/queues with tag "AS" and the service's headers, wrapping the listener
    // in a StringRequestCallback that routes the result to onSuccess or onError.
    public void getPatientQueue() {
        DoctorService apiService = DoctorService.getInstance(context);
        ApiCallbacks.ResponseListener responseListener = new ApiCallbacks.ResponseListener() {
            @Override
            public void onSuccess(String tag, String response) {
                // The list is cleared before parsing. If an element fails to parse, the entries
                // added before it stay; for example, a bad third object leaves two entries.
                queueEntries.clear();
                try {
                    JSONArray jsonArray = new JSONArray(response);
                    // The refresh spinner is stopped here once the body parses as a JSON array
                    // (onError stops it for an error response), so a failed parse leaves it spinning.
                    swipeRefreshLayout.setRefreshing(false);

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);

                        // Each element is turned back into a string so Gson can map it onto
                        // QueueEntry.
                        queueEntries.add(AppPreferences.gson().fromJson(jsonObject.toString(), QueueEntry.class));
                    }

                    // The title shows the parsed count; for example, three entries give the queue
                    // heading with 3.
                    if (getActivity() != null) {
                        ((DashboardActivity) getActivity())
                                .setTitleText(context
                                        .getString(R.string.heading_patient_in_the_queue, queueEntries.size())
                                );
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (getActivity() != null) {
                    // Runs even after a JSONException, so the UI is refreshed with whatever the
                    // list now holds, possibly empty.
                    getActivity().runOnUiThread(new QueueUiRefreshRunnable(PatientQueueFragment.this));
                }
            }

            @Override
            public void onError(String message, String errors) {
                // The list is not touched on error, so the previous entries remain until the next
                // successful response.
                ToastHelper.error(context, message);
                swipeRefreshLayout.setRefreshing(false);

            }
        };
        apiService.doStringRequest(apiService.url("doctors/queues"), Request.Method.GET, "AS", apiService.getHeaders(apiService.getContext()),
                false, new StringRequestCallback(apiService, responseListener));
    }

    // Styles one inflated queue row in place. A null queueEntry leaves the row untouched.
    // isSelected switches between the expanded form, with age, payment, problem, attachments and
    // the Rx button, and the collapsed form; isPending only decides whether an expanded row gets
    // new margins and elevation.
    public final void bindQueueItem(QueueEntry queueEntry, View view, boolean isSelected, boolean isPending) {
        boolean addExtraPadding = false;
        TextView txtProblem = view.findViewById(R.id.txt_problem);
        TextView txtProblemDescription = view.findViewById(R.id.txt_problem_description);
        TextView txtAge = view.findViewById(R.id.txt_patient_age);
        TextView txtPaid = view.findViewById(R.id.txt_paid);
        TextView txtFollowUp = view.findViewById(R.id.txt_follow_up);
        TextView txtSerial = view.findViewById(R.id.txt_1);
        TextView txtExtraPadding = view.findViewById(R.id.txt_extra_padding);
        ImageView imgExpand = view.findViewById(R.id.img_expand);
        ImageView imgRx = view.findViewById(R.id.img_rx);
        ConstraintLayout clButtons = view.findViewById(R.id.cl_buttons);
        ConstraintLayout mainLayout = view.findViewById(R.id.cl_root_view);
        ConstraintLayout clAttachments = view.findViewById(R.id.cl_attachments);

        if (queueEntry != null) {
            if (isSelected) {

                txtSerial.setTextColor(ContextCompat.getColor(context, R.color.white));
                txtSerial.setBackgroundResource(R.drawable.bg_solid_blue_r10);

                txtAge.setText(AppUtils.getPatientAgeForDisplay(context, queueEntry.visit.dateOfBirth, queueEntry.visit.gender, false));

                txtAge.setVisibility(View.VISIBLE);

                clAttachments.setVisibility(View.VISIBLE);

                // The paid label appears only for a strictly positive amount; zero or a negative
                // amount hides it.
                if (queueEntry.visit.paidAmount > 0) {
                    txtPaid.setVisibility(View.VISIBLE);
                } else {
                    txtPaid.setVisibility(View.GONE);
                }

                // Unknown visit types count as new visits.
                int visibility = View.GONE;
                // A null or empty type hides the follow-up label. Matching against ConsultStatus
                // values ignores case.
                String visitTypeValue = queueEntry.visit.visitType;
                if (visitTypeValue != null && !visitTypeValue.isEmpty()) {
                    ConsultStatus visitType = ConsultStatus.TYPE_NEW;
                    for (ConsultStatus type : ConsultStatus.values()) {
                        if (type.getValue().equalsIgnoreCase(visitTypeValue)) {
                            visitType = type;
                            break;
                        }
                    }
                    if (visitType == ConsultStatus.TYPE_FOLLOWUP) {
                        visibility = View.VISIBLE;
                    }
                }

                txtFollowUp.setVisibility(visibility);

                // The literal text "null" counts as no description, like null or an empty string.
                if (queueEntry.visit.problemDescription == null ||
                        queueEntry.visit.problemDescription.isEmpty() ||
                        queueEntry.visit.problemDescription.equals("null")
                ) {
                    txtProblem.setVisibility(View.GONE);
                    txtProblemDescription.setVisibility(View.GONE);
                    addExtraPadding = true;
                } else {
                    txtProblemDescription.setText(queueEntry.visit.problemDescription);
                    txtProblem.setVisibility(View.VISIBLE);
                    txtProblemDescription.setVisibility(View.VISIBLE);
                }

                // The extra padding line shows only when there is neither a description nor any
                // attachment. A missing description sets the flag, and any attachment clears it
                // again. For example, no description and two attachments means no padding.
                if (queueEntry.visit.attachments != null && !queueEntry.visit.attachments.toString().equals("null") && !queueEntry.visit.attachments.isEmpty()) {
                    clAttachments.setVisibility(View.VISIBLE);
                    addExtraPadding = false;
                } else {
                    clAttachments.setVisibility(View.GONE);
                }

                if (addExtraPadding) {
                    txtExtraPadding.setVisibility(View.VISIBLE);
                } else {
                    txtExtraPadding.setVisibility(View.GONE);
                }

                imgExpand.setVisibility(View.GONE);
                imgRx.setVisibility(View.VISIBLE);

                // The listener captures this entry, so the Rx tap acts on the row's visit even if
                // the list is refilled later.
                imgRx.setOnClickListener(new PrescriptionClickListener(PatientQueueFragment.this, queueEntry));

                clButtons.setVisibility(View.VISIBLE);

                // Pending rows keep their current layout params and elevation. Other expanded rows
                // get an 8dp bottom margin and elevation 4, which the collapsed branch resets to
                // 0.
                if (!isPending) {
                    LinearLayout.LayoutParams newTopMargin = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    newTopMargin.setMargins(0, 0, 0, ViewUtils.dpToPx(8));

                    mainLayout.setLayoutParams(newTopMargin);
                    mainLayout.setElevation(4);
                }

                // The row's top and bottom and the scroll view's bottom are read now, before the
                // visibility changes above are laid out, and handed to a runnable posted 100 ms
                // later on the main looper.
                if (view != patientScrollView) {
                    int top = view.getTop();
                    int bottom = view.getBottom();
                    int scrollViewBottom = patientScrollView.getBottom();
                    new Handler(Looper.getMainLooper()).postDelayed(new ScrollToItemRunnable(patientScrollView, top, bottom, scrollViewBottom), 100);
                }

            } else {
                // The collapsed state hides every detail view and resets the margins and elevation
                // an earlier expanded bind may have set, so a recycled or reselected row doesn't
                // keep them.
                txtSerial.setTextColor(ContextCompat.getColor(context, R.color.color_transparent_black));
                txtSerial.setBackgroundResource(R.drawable.bg_solid_dark_gray_r10);

                txtAge.setVisibility(View.GONE);
                txtPaid.setVisibility(View.GONE);
                imgRx.setVisibility(View.GONE);
                imgExpand.setVisibility(View.VISIBLE);
                txtProblem.setVisibility(View.GONE);
                txtProblemDescription.setVisibility(View.GONE);
                clAttachments.setVisibility(View.GONE);

                LinearLayout.LayoutParams newTopMargin = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                newTopMargin.setMargins(0, 0, 0, 0);

                mainLayout.setLayoutParams(newTopMargin);
                clButtons.setVisibility(View.GONE);
                mainLayout.setElevation(0);
            }
        }
    }

    // Hides the download preview and brings back the dashboard's top bar and bottom nav, which the
    // preview leaves hidden or covered.
    public void closeViewDownloadPreview() {
        layoutDownloadPreviewRoot.setVisibility(View.GONE);
        if (getActivity() != null) {
            ((DashboardActivity) getActivity()).showTopBar();
            ((DashboardActivity) getActivity()).showBottomNav();
        }
    }

    // Bound like the other view fields, even though it is declared after the methods.
    @BindView(R.id.layout_download_preview_root)
    public ConstraintLayout layoutDownloadPreviewRoot;

    @Override
    public void onClickClose(int position) {
    }

    // Only String sources, treated as URLs, open a dialog; any other source type is ignored.
    // requireActivity throws IllegalStateException if the fragment is not attached.
    @Override
    public void onClickImage(int position, Object imageSource) {
        if(imageSource instanceof String) {
            Attachment downloadableItem = new Attachment();
            downloadableItem.title = context.getString(R.string.patient_queue_attachment_from_patient);
            downloadableItem.isPdf = false;
            downloadableItem.url = (String) imageSource;
            FragmentActivity mActivity = requireActivity();
            androidx.fragment.app.DialogFragment fragment = AttachmentDialog.newInstance(downloadableItem);
            fragment.show(mActivity.getSupportFragmentManager(),"ATTACHMENT");
        }
    }

    @Override
    public void onClickPdfClose(int position) {

    }

    // The caller's Attachment object is changed in place: isPdf and the title are overwritten
    // before it is passed to AttachmentDialog.
    @Override
    public void onClickPdf(int position, Attachment pdfAttachment) {
        pdfAttachment.isPdf = true;
        pdfAttachment.title = context.getString(R.string.patient_queue_attachment_from_patient);
        FragmentActivity mActivity = requireActivity();
        androidx.fragment.app.DialogFragment fragment = AttachmentDialog.newInstance(pdfAttachment);
        fragment.show(mActivity.getSupportFragmentManager(),"ATTACHMENT");
    }

    // Non-cancelable, so back and outside taps do nothing; the continue and logout listeners are
    // the only exits.
    public final void showProfileIncompleteDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setCancelable(false);
        alertDialog.setTitle(context.getString(R.string.dialog_profile_incomplete));
        alertDialog.setMessage(context.getString(R.string.dialog_profile_incomplete_message));
        alertDialog.setIcon(R.drawable.ic_warning);

        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.dialog_continue), new ContinueDialogListener(this, alertDialog));

        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, context.getString(R.string.dialog_logout), new LogoutDialogListener(this, alertDialog));

        alertDialog.show();
    }

    // All arguments except showTapHint are resource ids: font, icon, two strings and two colours.
    // The last colour tints the activity's imgItem3 background. An IllegalStateException from any
    // step is printed and swallowed, which can leave the banner half updated.
    public final void applyQueueStatus(int statusFont, int statusIcon, int availabilityTextId, int statusTextId, boolean showTapHint, int availabilityBackgroundColor, int statusBackgroundColor) {
        try {
            imgOffline.setImageResource(statusIcon);
            txtAvailable.setText(context.getString(availabilityTextId));
            txtStatus.setText(context.getString(statusTextId));

            if (showTapHint) {
                txtTurnStatus.setVisibility(View.VISIBLE);
            } else {
                txtTurnStatus.setVisibility(View.GONE);
            }

            txtStatus.setTypeface(ResourcesCompat.getFont(context, statusFont));
            FormatUtils.setDrawableColorFilter(context, availableLayout.getBackground(), availabilityBackgroundColor);
            if (getActivity() != null) {
                DashboardActivity activity = (DashboardActivity) getActivity();
                FormatUtils.setDrawableColorFilter(activity, activity.imgItem3.getBackground(), statusBackgroundColor);
            }
        } catch (IllegalStateException exception) {
            exception.printStackTrace();
        }
    }

    // Does nothing until both a session user and the queue list exist.
    public final void updateQueueVisibility() {
        if (AppSession.getInstance().currentUser == null || queueEntries == null) {
            return;
        }

        // Online, the banner always gets the available style. Only the panel choice depends on
        // size: 0 entries shows llMid, and one or more shows the list.
        if (AppSession.getInstance().isOnline) {
            if (queueEntries.size() == 0) {
                llMid.setVisibility(View.VISIBLE);
                patientScrollView.setVisibility(View.GONE);
            } else {
                llMid.setVisibility(View.GONE);
                patientScrollView.setVisibility(View.VISIBLE);
            }
            applyQueueStatus(
                    R.font.century_gothic,
                    R.drawable.ic_no_patient,
                    R.string.patient_queue_available,
                    R.string.patient_queue_no_patients,
                    false,
                    R.color.color_light_green,
                    R.color.color_green
            );
        } else {
            // Offline with patients still queued, the list is shown and the method returns without
            // restyling the banner, which keeps whatever style it last had.
            if (queueEntries.size() > 0) {
                llMid.setVisibility(View.GONE);
                patientScrollView.setVisibility(View.VISIBLE);
                return;
            }
            llMid.setVisibility(View.VISIBLE);
            patientScrollView.setVisibility(View.GONE);

            applyQueueStatus(
                    R.font.century_gothic_bold,
                    R.drawable.ic_offline_doctor,
                    R.string.patient_queue_tap_here_to_online,
                    R.string.patient_queue_you_are_offline,
                    true,
                    R.color.color_light_red,
                    R.color.color_grey
            );

            // LinkBuilder works on the text txtStatus holds now, so it has to run after
            // applyQueueStatus sets the offline message; the offline word is then coloured red.
            LinkBuilder.on(txtStatus).addLinks(
                    WordLinkUtils.createWordLink(
                            context.getString(R.string.offline),
                            ContextCompat.getColor(context, R.color.color_red),
                            false,
                            false,
                            null,
                            null,
                            ""
                    )
            ).build();
        }
    }
}
