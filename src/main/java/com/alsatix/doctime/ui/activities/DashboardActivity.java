/*
 * Hosts both the doctor and the patient dashboard in one fragment container, with a top bar, a
 * five-item bottom navigation bar and a sliding alert strip, all moved by editing cloned
 * ConstraintSets. init reads launch extras, which are mostly written by notifications, then sets
 * dashboardMode from the cached user's role (1 for doctor, 2 otherwise) and requests the profile.
 * Live events arrive two ways: on Pusher presence channels named "presence-doctor-queue-<id>",
 * which initPusherClient must create before subscribeChannelDoctorQueue can resolve them, and
 * through push-notification payloads, which the handle* methods route to whichever tagged fragment
 * is visible. Back presses, bottom-nav clicks and dialog buttons are all dispatched by looking up
 * fragments by tag, and the dialog buttons are further keyed by request code. The fragments and
 * the runnables share state through this activity's public fields and the AppSession singleton's
 * flags.
 */
package com.alsatix.doctime.ui.activities;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import com.alsatix.doctime.utilities.FormatUtils;
import com.avatarfirst.avatargenlib.AvatarGenerator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.downloader.PRDownloader;
import com.alsatix.doctime.R;
import com.alsatix.doctime.base.BaseActivity;
import com.alsatix.doctime.common.ApiConstants;
import com.alsatix.doctime.common.AppSession;
import com.alsatix.doctime.common.LocalDatabase;
import com.alsatix.doctime.enums.BooleanResult;
import com.alsatix.doctime.glide.GlideRequests;
import com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model.Doctor;
import com.alsatix.doctime.models.QueueEntry;
import com.alsatix.doctime.models.ModelUser;
import com.alsatix.doctime.models.Visit;
import api.ProfileService;
import com.alsatix.doctime.service.IncomingCallService;
import app.dialogs.DialogHelper;
import com.alsatix.doctime.ui.fragments.dashboard.DashboardTabFragment;
import com.alsatix.doctime.ui.fragments.doctor.ChatFragment;
import com.alsatix.doctime.ui.fragments.doctor.DoctorConsultationFragment;
import com.alsatix.doctime.ui.fragments.doctor.DoctorHomeFragment;
import com.alsatix.doctime.ui.fragments.doctor.PatientQueueFragment;
import com.alsatix.doctime.ui.fragments.doctor.PostConsultationFragment;
import com.alsatix.doctime.ui.fragments.doctor.ProfileDashboardFragment;
import com.alsatix.doctime.ui.fragments.more.MoreFragment;
import com.alsatix.doctime.ui.fragments.patient.ConsultationHistoryFragment;
import com.alsatix.doctime.ui.fragments.patient.DoctorProfileFragment;
import com.alsatix.doctime.ui.fragments.patient.FollowUpFragment;
import com.alsatix.doctime.ui.fragments.patient.PatientHomeFragment;
import com.alsatix.doctime.ui.fragments.patient.PrescriptionFragment;
import com.alsatix.doctime.ui.fragments.patient.ReceiveCallFragment;
import com.alsatix.doctime.ui.fragments.patient.RecentConsultationFragment;
import com.alsatix.doctime.ui.fragments.patient.SpecialtyFragment;
import com.alsatix.doctime.ui.fragments.patient.VideoCallFragment;
import com.alsatix.doctime.ui.fragments.patient.WaitingFragment;
import app.listeners2.ItemClickListener;
import com.alsatix.doctime.utilities.AppUtils;
import com.alsatix.doctime.utilities.ApiClientProvider;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.alsatix.doctime.utils.AppUpdateUtils;
import com.alsatix.doctime.utilities.DateTimeUtils;
import com.alsatix.doctime.utils.callbacks.DashboardCallback;
import com.pusher.client.Pusher;
import com.pusher.client.PusherOptions;
import com.pusher.client.channel.Channel;
import com.pusher.client.channel.PresenceChannelEventListener;
import com.pusher.client.channel.PusherEvent;
import com.pusher.client.connection.ConnectionEventListener;
import com.pusher.client.connection.ConnectionState;
import com.pusher.client.connection.ConnectionStateChange;
import com.pusher.client.util.HttpAuthorizer;
import com.pusher.pushnotifications.PushNotifications;
import com.pusher.pushnotifications.PushNotificationsInstance;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dialog buttons come back through onPrimaryClick and onSecondaryClick with the request code the
 * dialog was opened with. BooleanResult answers arrive through onItemClicked.
 */
@SuppressLint("NonConstantResourceId")
public class DashboardActivity extends BaseActivity implements DialogHelper.DialogClickListener, DashboardCallback, ItemClickListener {
    public static final int DEFAULT_STATE = 0;
    @BindView(R.id.rootLayout)
    public ConstraintLayout rootLayout;
    @BindView(R.id.dashboard_root)
    public ConstraintLayout dashboardRoot;
    @BindView(R.id.imgBackButton)
    public ImageView imgBackButton;
    @BindView(R.id.ll_bottom_nav)
    public LinearLayout bottomNav;
    @BindView(R.id.fragment_container)
    public FrameLayout container;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.ll_bottom_nav_active_bar)
    public LinearLayout bottomNavActiveBar;
    @BindView(R.id.alert_layout)
    public ConstraintLayout alertLayout;
    @BindView(R.id.txtAlertMessage)
    public TextView txtAlertMessage;
    @BindView(R.id.imgUser)
    public ImageView imgUser;
    @BindView(R.id.imgItem1)
    public ImageView imgItem1;
    @BindView(R.id.imgItem2)
    public ImageView imgItem2;
    @BindView(R.id.imgItem3)
    public ImageView imgItem3;
    @BindView(R.id.imgItem4)
    public ImageView imgItem4;
    @BindView(R.id.imgItem5)
    public ImageView imgItem5;
    /**
     * These are working copies of the constraints of dashboardRoot and rootLayout, cloned in init.
     * Every show/hide method edits one of them and re-applies it, so init must clone them before
     * any of those methods run.
     */
    public ConstraintSet dashboardConstraintSet, rootConstraintSet;
    /**
     * The authorizer, the options and the client are each built once by initPusherClient and then
     * reused for the life of the activity.
     */
    public HttpAuthorizer pusherAuthorizer;
    public PusherOptions pusherOptions;
    public Visit pendingPayload;
    public Pusher pusherClient;
    /**
     * Created in init and released in onDestroy. MediaPlayer.create returns null when it fails,
     * which is why onDestroy checks it.
     */
    public MediaPlayer alertRingtonePlayer;
    /**
     * Created only when the cached user is a patient. On any broadcast it drops every live
     * channel. onStart and onStop register and unregister it under the same patient check.
     */
    public BroadcastReceiver callBroadcastReceiver;
    /**
     * doctorQueueChannel holds whichever channel subscribeChannelDoctorQueue resolved last.
     * unsubscribeAllChannels drops both channels if they are subscribed.
     */
    public Channel chatChannel, doctorQueueChannel;
    public PushNotificationsInstance pushNotificationsInstance;
    public QueueEntry pendingNotification = null;
    public Doctor pendingAlertState, activeAlertState;
    /**
     * The list order is the nav order: index i holds item i + 1. highlightNavIcon depends on this.
     */
    public ArrayList<ImageView> navItemImages;
    /**
     * Used for the do-not-disturb policy checks in onResume and onItemClicked.
     */
    public NotificationManager notificationManager;
    /**
     * These are filled from launch extras in init, or from incoming call and cancel payloads.
     * doctorId stays a string and is parsed with Integer.parseInt wherever an int is needed.
     */
    public String visitIdText, doctorId, doctorName, doctorPhoto, callId, followUpParentVisitId;
    /**
     * hasCallExtra and showPrescription only record that an extra was present; its value is
     * ignored. exitPromptShown is the two-second window used by promptDoubleBackToExit.
     */
    public boolean hasCallExtra = false, fromBackground = false, showPrescription = false, exitPromptShown = false;
    public String targetScreen;
    /**
     * dashboardMode is 1 for a doctor and 2 for a patient. visitId and doctorUserId are written by
     * handleNotificationPayload and read by onPrimaryClick for request code 11.
     */
    public int visitId, doctorUserId, dashboardMode, patientQueueIndex;

    @Override
    public int getContentView() {
        return R.layout.activity_dashboard;
    }

    /**
     * Idempotent: each of the authorizer, the options and the client is built only while its field
     * is null, so repeated calls reuse the first ones. Every subscribe method calls this first.
     */
    public final void initPusherClient() {
        if (pusherAuthorizer == null) {
            // Pusher posts to this endpoint to authorize private and presence channel
            // subscriptions. The presence channels used below cannot subscribe without it.
            pusherAuthorizer = new HttpAuthorizer(
                    ApiConstants.BASE_URL + "broadcasting/auth"
            );

            HashMap<String, String> headers = new HashMap<>();
            headers.put("Accept", "application/json");
            // The header value is read once, when the authorizer is first built.
            headers.put("Authorization", AppPreferences.getPreference(this, String.class, "A", "a"));
            pusherAuthorizer.setHeaders(headers);
        }

        if (pusherOptions == null) {

            // Defaults: TLS on, the ap2 cluster host, port 80 for plain websockets and 443 for
            // TLS.
            pusherOptions = new PusherOptions();
            pusherOptions.setAuthorizer(pusherAuthorizer);
            pusherOptions.setEncrypted(true);
            pusherOptions.setHost("ws-ap2.pusher.com");
            pusherOptions.setWsPort(80);
            pusherOptions.setWssPort(443);
            // The "doctime.pusher.host" system property (host:port) points the channels at another server.
            String pusherHost = System.getProperty("doctime.pusher.host");
            if (pusherHost != null) {
                // The value must contain a colon. For "localhost:6001" the host becomes
                // "localhost" and the plain websocket port 6001, and encryption is switched off so
                // the client uses that plain port rather than 443.
                pusherOptions.setHost(pusherHost.substring(0, pusherHost.indexOf(':')));
                pusherOptions.setWsPort(Integer.parseInt(pusherHost.substring(pusherHost.indexOf(':') + 1)));
                pusherOptions.setEncrypted(false);
            }
        }

        if (pusherClient == null) {
            // The app key is chosen by the session's environment. Both branches share the same
            // options and authorizer.
            if (AppSession.getInstance().environment == AppSession.Environment.DEV) {
                pusherClient = new Pusher(
                        "YOUR_PUSHER_DEV_APP_KEY",
                        pusherOptions
                );
            } else {
                pusherClient = new Pusher(
                        "YOUR_PUSHER_APP_KEY",
                        pusherOptions
                );
            }

            // Listens for every connection state. Changes and errors are only printed to standard
            // output, and nothing here retries.
            pusherClient.connect(new ConnectionEventListener() {
                @Override
                public void onConnectionStateChange(ConnectionStateChange change) {
                    System.out.println("State changed from " + change.getPreviousState() + " to " + change.getCurrentState());
                }

                @Override
                public void onError(String message, String code, Exception e) {
                    System.out.println("There was a problem connecting! " +
                            "\ncode: " + code +
                            "\nmessage: " + message +
                            "\nException: " + e
                    );
                }
            }, ConnectionState.ALL);
        }
    }

    /**
     * Hides the bar by anchoring its bottom edge to the parent's top edge, so it sits just above
     * the visible area. Unlike the alert and bottom-nav methods, this starts no transition, so the
     * bar jumps.
     */
    public void hideTopBar() {
        dashboardConstraintSet.connect(R.id.top_bar, ConstraintSet.BOTTOM, R.id.dashboard_root, ConstraintSet.TOP);
        dashboardConstraintSet.clear(R.id.top_bar, ConstraintSet.TOP);

        dashboardConstraintSet.applyTo(dashboardRoot);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Must be set here because onResume and onItemClicked use it for the do-not-disturb
        // checks.
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        AppSession.getInstance().setupServer(this);

        // Lets the window appear over the lock screen, wake the display and keep it on while the
        // dashboard is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        if (AppPreferences.getUser(getApplicationContext()) != null &&
                "patient".equals(AppPreferences.getUser(getApplicationContext()).userRole)) {
            // Only patients get this receiver. For doctors the field stays null, and
            // onStart/onStop skip it under the same role test.
            callBroadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    unsubscribeAllChannels();
                }
            };

            // The VAT percentage is read from the local "payments" table row whose name is
            // "vat_percentage", trimmed, and stored globally for later use.
            AppSession.vatPercentage = LocalDatabase.getInstance(this).getItemByName("payments", "name", "vat_percentage", "value").trim();
        }

        if (AppPreferences.isNeedToShowInAppReview(this)) {
            initInAppReview();
        }

        // Order matters: highlightNavIcon maps index i to nav item i + 1.
        navItemImages = new ArrayList<>();
        navItemImages.add(imgItem1);
        navItemImages.add(imgItem2);
        navItemImages.add(imgItem3);
        navItemImages.add(imgItem4);
        navItemImages.add(imgItem5);

        alertRingtonePlayer = MediaPlayer.create(this, R.raw.alert_ringtone);

        Intent data = getIntent();
        // Extras are present when a notification or invokeActivityAndFinish starts this activity.
        // "h" gives the starting dashboardMode, and "ab" gives the tag of the screen to open.
        if (data != null && data.getExtras() != null) {
            dashboardMode = data.getExtras().getInt("h");
            targetScreen = data.getExtras().getString("ab");

            // Any launch with extras stops the incoming-call service, so its ringing stops once
            // the dashboard takes over.
            stopService(new Intent(this, IncomingCallService.class));

            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getApplicationContext());
            // NotificationManagerCompat returns null for channels below API 26, so notification id
            // 0 is cancelled only on API 26 and up, and only when the "Doctime" channel exists.
            if (notificationManager.getNotificationChannel("Doctime") != null)
                notificationManager.cancel(0);

            if (data.hasExtra("did")) {
                doctorId = data.getExtras().getString("did");
                Log.e("Q#_p_notification", "doctor id: " + doctorId);
            }

            if (data.hasExtra("dn")) {
                doctorName = data.getExtras().getString("dn");
                Log.e("Q#_p_notification", "doctor name: " + doctorName);
            }

            if (data.hasExtra("dp")) {
                doctorPhoto = data.getExtras().getString("dp");
                Log.e("Q#_p_notification", "doctor photo: " + doctorPhoto);
            }

            if (data.hasExtra("vid")) {
                visitIdText = data.getExtras().getString("vid");
                Log.e("Q#_p_notification", "visit: " + visitIdText);
            }

            // Only the presence of "call" matters; its value is never read.
            if (data.hasExtra("call")) {
                hasCallExtra = true;
            }

            if (data.hasExtra("cid")) {
                callId = data.getExtras().getString("cid");
                Log.e("Q#_p_notification", "call: " + callId);
            }

            if (data.hasExtra("pc")) {
                showPrescription = true;
                Log.e("Q#_p_notification", "show prescription: true");
            }

            // The "bg" value is only logged. Its presence alone sets fromBackground.
            if (data.hasExtra("bg")) {
                int value = data.getIntExtra("bg", -1);
                Log.e("Q#_p_notification", "bg: " + value);
                fromBackground = true;
            }

            if (data.hasExtra("fvid")) {
                followUpParentVisitId = data.getExtras().getString("fvid");
                Log.e("Q#_p_notification", "follow up parent visit id: " + followUpParentVisitId);
            }

            // A notification message is shown only when both the title and body extras are
            // present. A title alone is only logged.
            if (data.hasExtra("tit")) {
                Log.e("Q#_p_notification", "title: " + data.getStringExtra("tit"));

                if (data.hasExtra("bod")) {
                    Log.e("Q#_p_notification", "body: " + data.getStringExtra("bod"));

                    runOnUiThread(new NotificationMessageRunnable(this, data));
                }
            }
        }

        // Both sets must be cloned before moveActiveBarTo and hideTopBar below run. Otherwise they
        // would be null here.
        rootConstraintSet = new ConstraintSet();
        rootConstraintSet.clone(rootLayout);

        dashboardConstraintSet = new ConstraintSet();
        dashboardConstraintSet.clone(dashboardRoot);

        if (dashboardMode == 1) {
            if (AppPreferences.getUser(getApplicationContext()) != null) {
                ModelUser user = AppPreferences.getUser(getApplicationContext());
                AppSession.getInstance().currentUser = user;

                if (user != null) {
                    Context applicationContext = getApplicationContext();
                    // An avatar drawn from the user's name serves as Glide's error image when the
                    // photo URL fails to load.
                    BitmapDrawable errorPlaceholder = AvatarGenerator.avatarImage(getApplicationContext(), 128, 0, user.name, 700);

                    // Any exception from building or starting the Glide request is printed and the
                    // image is left unchanged.
                    try {
                        ((GlideRequests) Glide.with(applicationContext)).asDrawable()
                                .load(user.photo)
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .error(errorPlaceholder)
                                .into(imgUser);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else
                    imgUser.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_user));
            }

            imgItem2.setImageResource(R.drawable.ic_consultation_history);

            imgItem3.setImageResource(R.drawable.ic_queue);
            // Item 3's background is tinted grey for doctors here and blue for patients below.
            // highlightNavIcon never retints index 2, so this tint persists.
            FormatUtils.setDrawableColorFilter(this, imgItem3.getBackground(), R.color.color_grey);

            // Doctors start with the active bar under item 3 (the queue), and patients under item
            // 1.
            moveActiveBarTo(R.id.cl_item_3);
        } else if (dashboardMode == 2) {
            hideTopBar();

            imgItem2.setImageResource(R.drawable.ic_stethoscope);

            imgItem3.setImageResource(R.drawable.ic_rx_1);
            FormatUtils.setDrawableColorFilter(this, imgItem3.getBackground(), R.color.color_blue);

            moveActiveBarTo(R.id.cl_item_1);
        }

        // Both bars start hidden whichever branch ran above.
        hideBottomNav();
        hideTopBar();

        ModelUser user = AppPreferences.getUser(this);
        // A missing cached user, or a missing role, logs out and returns to LoginActivity instead
        // of loading a profile.
        if (user == null) {
            String message = "user is null on cachedUser in DashboardActivity.getUserProfile";
            Log.e("Q#_auto_logout", message);
            logoutAndBackToLogin();
        } else {
            String role = user.userRole;
            if (role == null) {
                String message = "userRole is null on cachedUser in DashboardActivity.getUserProfile";
                Log.e("Q#_auto_logout", message);
                logoutAndBackToLogin();
            } else {
                // Any role other than "doctor", including unexpected strings, gives patient mode
                // 2. ProfileCallback receives the result of the profile request for that role.
                dashboardMode = role.equals("doctor") ? 1 : 2;
                ProfileService.getInstance(this).getProfile(role, new ProfileCallback(this, role));
            }
        }

        checkForAppUpdate();

        // PRDownloader must be initialized before any fragment starts a download.
        PRDownloader.initialize(getApplicationContext());

        final Handler handler = new Handler(Looper.getMainLooper());
        // Post-init work runs two seconds later on the main thread, after the profile request has
        // been sent.
        handler.postDelayed(new PostInitRunnable(this), 2000);
    }


    @Override
    public void onBackPressed() {
        // Without a cached user there is no role to route on, so the activity simply closes. The
        // role lookups below rely on this check having passed.
        if (AppPreferences.getUser(getApplicationContext()) == null) {
            finish();
            return;
        }

        ReceiveCallFragment receiveCallFragment;
        VideoCallFragment videoFragment;
        RecentConsultationFragment recentConsultationFragment;
        SpecialtyFragment specialtyFragment;
        MoreFragment moreFragment;
        ChatFragment chatFragment;
        DoctorProfileFragment doctorProfileFragment;

        String fragmentTag;

        int size = getSupportFragmentManager().getBackStackEntryCount();
        // With more than one back-stack entry, a patient's overlay screens are checked in a fixed
        // priority order before falling back to the default pop. Doctors always use the default
        // pop here.
        if (size > 1) {
            if (AppPreferences.getUser(getApplicationContext()).userRole.equals("patient")) {
                // Tags map to classes through these casts: "AX" is ReceiveCallFragment, "AB" is
                // VideoCallFragment, "AC" is PrescriptionFragment, "T" is DoctorProfileFragment
                // and "AH" is ChatFragment.
                receiveCallFragment = (ReceiveCallFragment) getSupportFragmentManager().findFragmentByTag("AX");
                videoFragment = (VideoCallFragment) getSupportFragmentManager().findFragmentByTag("AB");
                PrescriptionFragment prescriptionFragment = (PrescriptionFragment) getSupportFragmentManager().findFragmentByTag("AC");
                doctorProfileFragment = (DoctorProfileFragment) getSupportFragmentManager().findFragmentByTag("T");
                chatFragment = (ChatFragment) getSupportFragmentManager().findFragmentByTag("AH");

                // A visible incoming-call screen swallows the back press completely.
                if (receiveCallFragment != null && receiveCallFragment.isVisible())
                    Log.e("back_press", "Can't go back anywhere when receive call screen is visible.");
                else if (doctorProfileFragment != null && doctorProfileFragment.isVisible()) {
                    // hideDoctorImageLayout returns true when it handled the press itself. Only on
                    // false does the fragment's own back action run.
                    if (!doctorProfileFragment.hideDoctorImageLayout())
                        doctorProfileFragment.onClickBackButton();
                } else if (chatFragment != null && chatFragment.isVisible()) {
                    if (!chatFragment.hideChatImageLayout())
                        chatFragment.onBackClick();
                } else if (videoFragment != null && videoFragment.isVisible())
                    videoFragment.showCancelCallLayout();
                else if (prescriptionFragment != null && prescriptionFragment.isVisible()) {
                    // The prescription screen is popped first, and then the home screen replaces
                    // whatever remains under the tag "N".
                    if (prescriptionFragment.getFragmentManager() != null)
                        prescriptionFragment.getFragmentManager().popBackStack();

                    prescriptionFragment.replaceScreen(PatientHomeFragment.newInstance(), "N");
                } else
                    super.onBackPressed();
            } else {
                super.onBackPressed();
            }
        } else {
            // With at most one back-stack entry, every role other than "doctor" takes the patient
            // path.
            if (!AppPreferences.getUser(getApplicationContext()).userRole.equals("doctor")) {
                PatientHomeFragment homeFragment = (PatientHomeFragment) getSupportFragmentManager().findFragmentByTag("N");
                // On the patient home screen, back starts the double-press-to-exit sequence.
                if (homeFragment != null && homeFragment.isVisible())
                    promptDoubleBackToExit();
                else {
                    receiveCallFragment = (ReceiveCallFragment) getSupportFragmentManager().findFragmentByTag("AX");
                    videoFragment = (VideoCallFragment) getSupportFragmentManager().findFragmentByTag("AB");
                    recentConsultationFragment = (RecentConsultationFragment) getSupportFragmentManager().findFragmentByTag("O");
                    specialtyFragment = (SpecialtyFragment) getSupportFragmentManager().findFragmentByTag("P");
                    // "O" is RecentConsultationFragment, "P" is SpecialtyFragment, "Q" is
                    // DashboardTabFragment and "R" is MoreFragment.
                    DashboardTabFragment tabFragment = (DashboardTabFragment) getSupportFragmentManager().findFragmentByTag("Q");
                    moreFragment = (MoreFragment) getSupportFragmentManager().findFragmentByTag("R");
                    doctorProfileFragment = (DoctorProfileFragment) getSupportFragmentManager().findFragmentByTag("T");
                    chatFragment = (ChatFragment) getSupportFragmentManager().findFragmentByTag("AH");

                    if (receiveCallFragment != null && receiveCallFragment.isVisible())
                        Log.e("Q#_back_press", "Can't go back anywhere when receive call screen is visible.");
                    else if (videoFragment != null && videoFragment.isVisible())
                        videoFragment.showCancelCallLayout();
                    else if (doctorProfileFragment != null && doctorProfileFragment.isVisible()) {
                        // Closing the doctor profile from the root returns to patient home and
                        // moves the nav highlight back to item 1, unless the fragment consumed the
                        // press by hiding its image.
                        if (!doctorProfileFragment.hideDoctorImageLayout()) {
                            moveActiveBarTo(R.id.cl_item_1);
                            highlightNavIcon(1);
                            fragmentTag = "N";
                            replaceFragment(PatientHomeFragment.newInstance(), fragmentTag);
                        }
                    } else if (chatFragment != null && chatFragment.isVisible()) {
                        if (!chatFragment.hideChatImageLayout())
                            chatFragment.onBackClick();
                    } else if ((recentConsultationFragment != null && recentConsultationFragment.isVisible()) ||
                            (specialtyFragment != null && specialtyFragment.isVisible()) ||
                            (tabFragment != null && tabFragment.isVisible()) ||
                            (moreFragment != null && moreFragment.isVisible())) {
                        moveActiveBarTo(R.id.cl_item_1);
                        highlightNavIcon(1);
                        fragmentTag = "N";
                        replaceFragment(PatientHomeFragment.newInstance(), fragmentTag);
                    } else
                        super.onBackPressed();
                }
            } else {
                // Doctor tags: "W" is DoctorHomeFragment, "Y" is DoctorConsultationFragment, "X"
                // is PatientQueueFragment, "AR" is ProfileDashboardFragment and "BB" is
                // PostConsultationFragment.
                DoctorHomeFragment doctorHomeFragment = (DoctorHomeFragment) getSupportFragmentManager().findFragmentByTag("W");
                DoctorConsultationFragment doctorConsultationFragment = (DoctorConsultationFragment) getSupportFragmentManager().findFragmentByTag("Y");
                PatientQueueFragment patientQueueFragment = (PatientQueueFragment) getSupportFragmentManager().findFragmentByTag("X");
                DashboardTabFragment tabFragment = (DashboardTabFragment) getSupportFragmentManager().findFragmentByTag("Q");
                moreFragment = (MoreFragment) getSupportFragmentManager().findFragmentByTag("R");
                ProfileDashboardFragment profileDashboardFragment = (ProfileDashboardFragment) getSupportFragmentManager().findFragmentByTag("AR");
                doctorProfileFragment = (DoctorProfileFragment) getSupportFragmentManager().findFragmentByTag("T");
                videoFragment = (VideoCallFragment) getSupportFragmentManager().findFragmentByTag("AB");
                PostConsultationFragment postConsultationFragment = (PostConsultationFragment) getSupportFragmentManager().findFragmentByTag("BB");
                chatFragment = (ChatFragment) getSupportFragmentManager().findFragmentByTag("AH");

                // The checks run in order, so an overlay (profile dashboard, doctor profile, chat,
                // video) takes the press before the home-level screens that lie under it.
                if (profileDashboardFragment != null && profileDashboardFragment.isVisible()) {
                    if (profileDashboardFragment.getFragmentManager() != null)
                        profileDashboardFragment.getFragmentManager().popBackStack();
                } else if (doctorProfileFragment != null && doctorProfileFragment.isVisible()) {
                    if (!doctorProfileFragment.hideDoctorImageLayout())
                        doctorProfileFragment.onClickBackButton();
                } else if (chatFragment != null && chatFragment.isVisible()) {
                    if (!chatFragment.hideChatImageLayout())
                        chatFragment.onBackClick();
                } else if (videoFragment != null && videoFragment.isVisible() && !AppSession.getInstance().skipCancelCallLayout) {
                    videoFragment.showCancelCallLayout();
                } else if ((doctorHomeFragment != null && doctorHomeFragment.isVisible()) ||
                        (doctorConsultationFragment != null && doctorConsultationFragment.isVisible()) ||
                        (tabFragment != null && tabFragment.isVisible())) {
                    promptDoubleBackToExit();
                } else if (patientQueueFragment != null && patientQueueFragment.isVisible()) {
                    // An open download preview on the queue screen is closed first. A second press
                    // then starts the exit prompt.
                    if (patientQueueFragment.layoutDownloadPreviewRoot != null && patientQueueFragment.layoutDownloadPreviewRoot.getVisibility() == View.VISIBLE)
                        patientQueueFragment.closeViewDownloadPreview();
                    else
                        promptDoubleBackToExit();
                } else if (moreFragment != null && moreFragment.isVisible()) {
                    // From More, back returns to the queue screen and moves the nav highlight to
                    // item 3.
                    moveActiveBarTo(R.id.cl_item_3);
                    highlightNavIcon(3);
                    fragmentTag = "X";
                    replaceFragment(PatientQueueFragment.newInstance(), fragmentTag);
                } else if (postConsultationFragment != null && postConsultationFragment.isVisible()) {
                    // Post-consultation returns to the queue without touching the nav bar.
                    fragmentTag = "X";
                    replaceFragment(PatientQueueFragment.newInstance(), fragmentTag);
                } else
                    super.onBackPressed();
            }
        }
    }

    /**
     * The highlight moves even when showFragmentIfNotCurrent later decides not to replace the
     * screen.
     */
    @OnClick(R.id.cl_item_2)
    public void onCLickItem2() {
        moveActiveBarTo(R.id.cl_item_2);
        highlightNavIcon(2);

        Fragment fragment;
        String tag;

        // Doctors (mode 1) get their consultation list, tagged "Y". Any other mode gets the recent
        // consultations, tagged "O". Both receive an empty arguments bundle.
        if (dashboardMode == 1) {
            Bundle args = new Bundle();
            fragment = new DoctorConsultationFragment();
            fragment.setArguments(args);
            tag = "Y";
        } else {
            Bundle args = new Bundle();
            fragment = new RecentConsultationFragment();
            fragment.setArguments(args);
            tag = "O";
        }

        showFragmentIfNotCurrent(fragment, tag);
    }

    @OnClick(R.id.cl_item_3)
    public void onCLickItem3() {
        moveActiveBarTo(R.id.cl_item_3);
        highlightNavIcon(3);

        Fragment fragment;
        String tag;

        // Doctors get the patient queue, tagged "X". Patients get the specialty list, tagged "P".
        if (dashboardMode == 1) {
            fragment = PatientQueueFragment.newInstance();
            tag = "X";
        } else {
            Bundle args = new Bundle();
            fragment = new SpecialtyFragment();
            fragment.setArguments(args);
            tag = "P";
        }

        showFragmentIfNotCurrent(fragment, tag);
    }

    @Override
    public void onItemClicked(Object o) {
        // Objects other than BooleanResult are ignored.
        if (o instanceof BooleanResult) {
            if (o == BooleanResult.TRUE) {
                // On TRUE, the do-not-disturb access settings open with request 101, but only on
                // API 23 and up and only while access is not yet granted. onActivityResult
                // recreates the activity when that request returns RESULT_OK.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!notificationManager.isNotificationPolicyAccessGranted()) {
                        Intent intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
                        startActivityForResult(intent, 101);
                    }
                }
            } else {
                // Any other BooleanResult closes every activity in this task.
                finishAffinity();
            }
        }
    }

    /**
     * Builds the client if needed, then resolves the doctor's queue channel, which fills
     * doctorQueueChannel. A channel that already reports subscribed only sets the session flag and
     * gets no new binding. The call listener is bound only while the channel is not yet reported
     * subscribed.
     */
    public void subscribeToVideoCall(int doctorId) {
        initPusherClient();
        subscribeChannelDoctorQueue(doctorId);

        Log.e("Q#_push_call", "presence-doctor-queue-" + doctorId);

        if (doctorQueueChannel != null) {
            if (doctorQueueChannel.isSubscribed()) {
                Log.e("Q#_push_call", "doctor queue channel is subscribed");

                AppSession.getInstance().isVideoCallChannelSubscribed = true;
                return;
            } else
                Log.e("Q#_push_call", "doctor queue channel is not subscribed");

            Log.e("Q#_push", "bindVideoCallChannel()");
            // In the Java literal, the doubled backslashes produce single ones, so the bound name
            // reads App\Events\DoctorCalled, the event name the server sends.
            doctorQueueChannel.bind("App\\Events\\DoctorCalled",
                    new DoctorCalledListener(this)
            );
        } else
            Log.e("Q#_push_call", "presence-doctor-queue-" + doctorId + " channel is null [from subscribeToVideoCall()]");
    }

    /**
     * The dialog cannot be cancelled with back or an outside tap. Only its OK button, through
     * DialogDismissListener, closes it.
     */
    public final void showAlertDialog(String titleMessage, String bodyMessage) {
        AlertDialog mAlertDialog = new AlertDialog.Builder(this).create();
        mAlertDialog.setTitle(titleMessage);
        mAlertDialog.setMessage(bodyMessage);

        mAlertDialog.setCancelable(false);
        mAlertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.btn_ok), new DialogDismissListener(mAlertDialog));

        mAlertDialog.show();
    }

    /**
     * Compares the requested tag with the tag of the last fragment the manager lists. For example,
     * if "X" is current and "X" is requested, nothing happens. A fragment with no tag or a null
     * entry also blocks the replacement. With no fragments at all, the new one is always shown.
     */
    public final void showFragmentIfNotCurrent(Fragment fragment, String fragmentTag) {
        boolean showFragment = true;

        if (getSupportFragmentManager().getFragments().size() > 0) {
            Fragment currentFragment = getSupportFragmentManager().getFragments().get(getSupportFragmentManager().getFragments().size() - 1);

            if (currentFragment == null || currentFragment.getTag() == null || currentFragment.getTag().equals(fragmentTag)) {
                showFragment = false;
            }
        }

        if (showFragment)
            replaceFragment(fragment, fragmentTag);
    }

    public final void handleCallFromOtherDevice() {
        // The isCallReceivedFromCurrentDevice flag tells whether this device accepted the call. If
        // it did not, the ringing screen is silenced and the dashboard restarts on patient home.
        if (!AppSession.getInstance().isCallReceivedFromCurrentDevice) {
            Log.e("Q#_NOT_ACT", "call received from another device");

            AppSession.getInstance().isCallReceivedFromAnotherDevice = true;

            ReceiveCallFragment f = (ReceiveCallFragment) getSupportFragmentManager().findFragmentByTag("AX");
            if (f != null) {
                if (f.isVisible()) {
                    f.stopRingtone();
                }
            }

            // These key/value pairs become the extras init reads: "h" gives patient mode 2, and
            // "ab" gives the home tag "N".
            invokeActivityAndFinish(DashboardActivity.class, "h", 2, "ab", "N");
        } else {
            Log.e("Q#_push_call", "call already received from current device");
        }
    }

    public final void handleCallDropped() {
        // The check-then-clear on isReceiveCallDisplayed means only the first drop event for a
        // displayed call sends the ringing screen back. Later ones just log.
        if (AppSession.getInstance().isReceiveCallDisplayed) {
            Log.e("Q#_NOT_ACT", "call dropped");

            AppSession.getInstance().isReceiveCallDisplayed = false;

            ReceiveCallFragment f = (ReceiveCallFragment) getSupportFragmentManager().findFragmentByTag("AX");
            if (f != null) {
                if (f.isVisible()) {
                    f.loadPreviousScreen();
                }
            }
        } else {
            Log.e("Q#_push_cancel", "isReceiveCallDisplayed -> false in PUSH NOTIFICATION");
        }
    }

    public final void handleIncomingCall(JSONObject notificationData) {
        // Only one ringing screen can be up at once. The flag is set true at the end of a
        // successful path, and only after the screen has been shown.
        if (!AppSession.getInstance().isReceiveCallDisplayed) {
            try {
                Log.e("Q#_NOT_ACT", "call initiated");

                String callStartedAt = notificationData.getString("call_started_at");

                if (!DateTimeUtils.isCurrentPassedCustomTime(callStartedAt, 1)) { // go ahead if current time did not surpass call_started_at
                    Log.e("Q#_NOT_ACT", "call_started_at time did not surpass current time");

                    // Every key must be present. A missing one throws JSONException before any
                    // screen changes, and the flag then stays false. Only JSONException is caught
                    // here.
                    doctorId = notificationData.getString("doctor_user_id");
                    doctorName = notificationData.getString("doctor_name");
                    doctorPhoto = notificationData.getString("doctor_profile_photo");
                    visitIdText = notificationData.getString("visit_id");
                    callId = notificationData.getString("call_id");

                    WaitingFragment waitingFragment = (WaitingFragment) getSupportFragmentManager().findFragmentByTag("Z");
                    // The incoming-call screen is shown in one of three ways. The waiting screen
                    // can load it itself. A running video call is stopped and replaced. Any other
                    // screen gets the call screen added on top under the tag "AX".
                    if (waitingFragment != null && waitingFragment.isVisible()) {
                        Log.e("Q#_push_call", "waiting is visible");

                        waitingFragment.loadReceiveCallScreen(Integer.parseInt(doctorId), doctorName, doctorPhoto, visitIdText, callId);
                    } else {
                        VideoCallFragment videoCallFragment = (VideoCallFragment) getSupportFragmentManager().findFragmentByTag("AB");
                        if (videoCallFragment != null && videoCallFragment.isVisible()) {
                            Log.e("Q#_push_call", "video is visible");
                            videoCallFragment.stopAudioVideoFromOutside();
                            replaceFragment(ReceiveCallFragment.newInstance(Integer.parseInt(doctorId), doctorName, doctorPhoto, visitIdText, callId, false), "AX");
                        } else {
                            Log.e("Q#_push_call", "other is visible");
                            addFragment(ReceiveCallFragment.newInstance(Integer.parseInt(doctorId), doctorName, doctorPhoto, visitIdText, callId, false), "AX");
                        }
                    }

                    AppSession.getInstance().isReceiveCallDisplayed = true;
                } else {
                    Log.e("Q#_NOT_ACT", "call_started_at time surpassed current time");
                }
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
    }

    public final void handleNewPatientAlert(JSONObject notificationData) {
        // When the flag is already set, this call only clears it and shows nothing, so the
        // following alert passes this check.
        if (!AppSession.getInstance().isPatientAlertDisplayed) {
            try {
                String patientName = notificationData.getString("patient_name");

                // The alert itself runs on the UI thread. The queue fragment, tagged "X", reloads
                // its list whether or not the alert appears.
                runOnUiThread(new NewPatientAlertRunnable(this, patientName));

                PatientQueueFragment waitingFragment = (PatientQueueFragment) getSupportFragmentManager().findFragmentByTag("X");
                if (waitingFragment != null) {
                    waitingFragment.getPatientQueue();
                }
            } catch (JSONException ex) {
                // A payload without "patient_name" clears the flag, so the next alert is not
                // blocked.
                AppSession.getInstance().isPatientAlertDisplayed = false;
                ex.printStackTrace();
            }
        } else {
            Log.e("Q#_NOT_ACT", "Patient alert already displayed -> parseNewPatientNotification()");

            AppSession.getInstance().isPatientAlertDisplayed = false;
        }
    }

    public final void handleNotificationPayload(JSONObject notificationData, boolean blockBackButton) {
        // Stored waiting and cancel times are cleared first, even when the payload later fails to
        // parse.
        AppPreferences.clearWaitingTime(getApplicationContext());
        AppPreferences.clearVisitCancelTime(getApplicationContext());

        try {
            PrescriptionFragment f = (PrescriptionFragment) getSupportFragmentManager().findFragmentByTag("AC");
            ChatFragment c = (ChatFragment) getSupportFragmentManager().findFragmentByTag("AH");
            // A visible prescription screen refreshes in place and any open dialog is dismissed. A
            // visible chat screen ignores the payload. Only other screens get the alert below.
            if (f != null && f.isVisible()) {
                Log.e("Q#_PRES_UP", "User is in prescription screen");

                DialogHelper.dismissDialog();

                f.getPrescription();
            } else if (c != null && c.isVisible()) {
                Log.e("Q#_PRES_UP", "User is in chat screen");
            } else {
                // Both ids are stored in fields because onPrimaryClick with request code 11 later
                // reads them to open the consultation history.
                doctorUserId = Integer.parseInt(notificationData.getString("doctor_user_id"));
                visitId = Integer.parseInt(notificationData.getString("visit_id"));

                String titleMessage = notificationData.getString("title");
                String bodyMessage = notificationData.getString("body");

                // The alert runs on the UI thread. blockBackButton is passed through to it
                // unchanged.
                runOnUiThread(new PrescriptionAlertRunnable(this, blockBackButton, bodyMessage, titleMessage));

                // Once the consultation result arrives, every live channel is dropped.
                unsubscribeAllChannels();
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    public void showAlertLayout() {
        // Slides the strip in by anchoring its end to the parent's end. A hide is always scheduled
        // 5 s later. Two shows at t=0 s and t=3 s hide it at t=5 s, and the second hide at t=8 s
        // changes nothing.
        TransitionManager.beginDelayedTransition(alertLayout, new AutoTransition().setDuration(200));

        dashboardConstraintSet.connect(R.id.alert_layout, ConstraintSet.END, R.id.dashboard_root, ConstraintSet.END);
        dashboardConstraintSet.clear(R.id.alert_layout, ConstraintSet.START);

        dashboardConstraintSet.applyTo(dashboardRoot);

        new Handler(Looper.getMainLooper()).postDelayed(this::hideAlertLayout, 5000);
    }

    public void hideAlertLayout() {
        TransitionManager.beginDelayedTransition(alertLayout, new AutoTransition().setDuration(200));

        // Anchoring the strip's start to the parent's end parks it just off the right edge.
        dashboardConstraintSet.connect(R.id.alert_layout, ConstraintSet.START, R.id.dashboard_root, ConstraintSet.END);
        dashboardConstraintSet.clear(R.id.alert_layout, ConstraintSet.END);

        dashboardConstraintSet.applyTo(dashboardRoot);
    }

    public void hideBottomNav() {
        // Both the nav bar and the container animate, because moving the nav bar also changes how
        // far the container stretches.
        TransitionManager.beginDelayedTransition(bottomNav, new AutoTransition().setDuration(200));
        TransitionManager.beginDelayedTransition(container, new AutoTransition().setDuration(200));

        // The nav bar's top is pinned to the parent's bottom, which puts it below the screen, and
        // the container then extends to the parent's bottom.
        dashboardConstraintSet.connect(R.id.ll_bottom_nav, ConstraintSet.TOP, R.id.dashboard_root, ConstraintSet.BOTTOM);
        dashboardConstraintSet.clear(R.id.ll_bottom_nav, ConstraintSet.BOTTOM);

        dashboardConstraintSet.connect(R.id.fragment_container, ConstraintSet.BOTTOM, R.id.dashboard_root, ConstraintSet.BOTTOM);

        dashboardConstraintSet.applyTo(dashboardRoot);
    }

    public void showBottomNav() {
        TransitionManager.beginDelayedTransition(bottomNav, new AutoTransition().setDuration(200));
        TransitionManager.beginDelayedTransition(container, new AutoTransition().setDuration(200));

        // This reverses hideBottomNav: the nav bar sits on the parent's bottom and the container
        // ends at the nav bar's top.
        dashboardConstraintSet.connect(R.id.ll_bottom_nav, ConstraintSet.BOTTOM, R.id.dashboard_root, ConstraintSet.BOTTOM);
        dashboardConstraintSet.clear(R.id.ll_bottom_nav, ConstraintSet.TOP);

        dashboardConstraintSet.connect(R.id.fragment_container, ConstraintSet.BOTTOM, R.id.ll_bottom_nav, ConstraintSet.TOP);

        dashboardConstraintSet.applyTo(dashboardRoot);
    }

    public void showTopBar() {
        // The top bar's top is pinned back to the parent's top, which undoes hideTopBar.
        dashboardConstraintSet.connect(R.id.top_bar, ConstraintSet.TOP, R.id.dashboard_root, ConstraintSet.TOP);
        dashboardConstraintSet.clear(R.id.top_bar, ConstraintSet.BOTTOM);

        dashboardConstraintSet.applyTo(dashboardRoot);
    }

    public void setTitleText(String title) {
        txtTitle.setVisibility(View.VISIBLE);
        txtTitle.setText(title);
    }

    public final void moveActiveBarTo(int layoutId) {
        // This uses rootConstraintSet on rootLayout, not the dashboard set, so both the active bar
        // and the target item must belong to rootLayout's constraints. Pinning both the start and
        // end edges to the item aligns the bar under it.
        TransitionManager.beginDelayedTransition(bottomNavActiveBar, new AutoTransition());

        rootConstraintSet.connect(R.id.ll_bottom_nav_active_bar, ConstraintSet.START, layoutId, ConstraintSet.START);
        rootConstraintSet.connect(R.id.ll_bottom_nav_active_bar, ConstraintSet.END, layoutId, ConstraintSet.END);

        rootConstraintSet.applyTo(rootLayout);
    }

    /**
     * iemIndex is 1-based. Index 2 (item 3) is never recoloured. For example, highlightNavIcon(2)
     * tints item 2 blue and items 1, 4 and 5 black, while highlightNavIcon(3) tints nothing blue
     * and items 1, 2, 4 and 5 black.
     */
    public final void highlightNavIcon(int iemIndex) {
        for (int i = 0; i < navItemImages.size(); i++) {
            if ((i + 1) == iemIndex) {
                if (iemIndex == 3) continue;

                navItemImages.get(i).setColorFilter(ContextCompat.getColor(this, R.color.color_blue), PorterDuff.Mode.SRC_IN);
            } else if (i == 2) {
                continue;
            } else {
                navItemImages.get(i).setColorFilter(ContextCompat.getColor(this, R.color.color_black), PorterDuff.Mode.SRC_IN);
            }
        }
    }

    /**
     * For doctor id 42, the name is "presence-doctor-queue-42". An existing channel with that name
     * is reused rather than subscribed twice. When pusherClient is null, doctorQueueChannel keeps
     * whatever channel it held before.
     */
    public final void subscribeChannelDoctorQueue(int doctorId) {
        if (pusherClient != null) {
            if (pusherClient.getPresenceChannel("presence-doctor-queue-" + doctorId) == null) {
                Log.e("Q#_push_call", "doctor queue channel is null");

                // The "presence-" prefix makes Pusher authorize the subscription through the
                // authorizer built in initPusherClient.
                doctorQueueChannel = pusherClient.subscribePresence("presence-doctor-queue-" + doctorId);
            } else {
                Log.e("Q#_push_call", "doctor queue channel is not null");

                doctorQueueChannel = pusherClient.getPresenceChannel("presence-doctor-queue-" + doctorId);

            }
        } else
            Log.e("Q#_push", "Pusher is null [from subscribeChannelDoctorQueue()]");
    }

    public void subscribeToCancelCall(int doctorId) {
        Log.e("Q#_push_cancel", "subscribeToCancelCall()");
        initPusherClient();
        subscribeChannelDoctorQueue(doctorId);

        // Unlike subscribeToVideoCall, this binds whether or not the channel already reports
        // subscribed.
        if (doctorQueueChannel != null) {
            Log.e("Q#_push_cancel", "presence-doctor-queue-" + doctorId);

            doctorQueueChannel.bind("App\\Events\\DoctorCanceledCall", new PresenceChannelEventListener() {
                @Override
                public void onEvent(PusherEvent event) {
                    String channelName = event.getChannelName(), eventName = event.getEventName(), s = event.getData();
                    Log.e("Q#_push_cancel", s);

                    // The flag is cleared before anything else, so a repeated cancel event for the
                    // same call falls through to the log branch below.
                    if (AppSession.getInstance().isReceiveCallDisplayed) {
                        AppSession.getInstance().isReceiveCallDisplayed = false;

                        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getApplicationContext());
                        // Cancels notification id 0 only on API 26 and up, and only when the
                        // "Doctime" channel exists.
                        if (notificationManager.getNotificationChannel("Doctime") != null)
                            notificationManager.cancel(0);

                        // The payload is parsed only while the app is in the foreground. In the
                        // background, this only clears the flag and the notification.
                        if (AppUtils.isAppInForeground(getApplicationContext())) {
                            try {
                                JSONObject data = new JSONObject(s);
                                callId = data.getString("id");
                                visitIdText = data.getString("visit_id");

                                if (AppPreferences.getVisit(getApplicationContext()) != null) {
                                    Log.e("Q#_push_cancel", "visit is nt null");

                                    // The ids are compared as strings: "57" matches a stored visit
                                    // whose id is 57. Only a matching visit sends a visible
                                    // ringing screen back to the previous one.
                                    if (visitIdText.equals(String.valueOf(AppPreferences.getVisit(getApplicationContext()).id))) {
                                        Log.e("Q#_push_cancel", "equals to visit id");

                                        ReceiveCallFragment f = (ReceiveCallFragment) getSupportFragmentManager().findFragmentByTag("AX");
                                        if (f != null) {
                                            if (f.isVisible()) {
                                                Log.e("Q#_push_cancel", "call screen not null and visible");

                                                f.loadPreviousScreen();
                                            }
                                        }
                                    }
                                } else
                                    Log.e("Q#_", "PREVENTED WEIRD CRASH IN WAITING_FRAGMENT.");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        Log.e("Q#_push_cancel", "isReceiveCallDisplayed -> false in PUSHER");
                    }
                }

                @Override
                public void onSubscriptionSucceeded(String channelName) {
                    Log.e("Q#_pusher", "subscribeToCancelCall() -> onSubscriptionSucceeded");
                }

                @Override
                public void onUsersInformationReceived(String channelName, Set<com.pusher.client.channel.User> users) {
                    Log.e("Q#_pusher", "subscribeToCancelCall() -> onUsersInformationReceived");
                }

                @Override
                public void userSubscribed(String channelName, com.pusher.client.channel.User user) {
                    Log.e("Q#_pusher", "subscribeToCancelCall() -> userSubscribed");
                }

                @Override
                public void userUnsubscribed(String channelName, com.pusher.client.channel.User user) {
                    Log.e("Q#_pusher", "subscribeToCancelCall() -> userUnsubscribed");
                }

                @Override
                public void onAuthenticationFailure(String message, Exception e) {
                    Log.e("Q#_pusher", "subscribeToCancelCall() -> onAuthenticationFailure");
                }
            });
        } else
            Log.e("Q#_push_call", "presence-doctor-queue-" + doctorId + " channel is null [from subscribeToCancelCall()]");
    }

    public void subscribeToUpdatedQueue(boolean forDoctor, int doctorId) {
        initPusherClient();
        subscribeChannelDoctorQueue(doctorId);

        if (doctorQueueChannel != null) {
            // The listener is bound only while the channel is not yet reported subscribed, which
            // avoids binding again on a channel that is already live.
            if (!doctorQueueChannel.isSubscribed()) {

                doctorQueueChannel.bind("App\\Events\\QueueUpdated",
                        new PresenceChannelEventListener() {
                            @Override
                            public void onEvent(PusherEvent event) {
                                String channelName = event.getChannelName(), eventName = event.getEventName(), s = event.getData();
                                Log.e("Q#_push_updated_q", s);

                                try {
                                    JSONObject data = new JSONObject(s);
                                    // getJSONArray runs for both roles, so a payload without a
                                    // "queue" array refreshes nothing, not even the doctor's
                                    // queue.
                                    JSONArray queue = data.getJSONArray("queue");

                                    // Doctors re-fetch the whole queue. Patients get their own
                                    // position computed from the payload.
                                    if (forDoctor) {
                                        PatientQueueFragment patientQueueFragment = (PatientQueueFragment) getSupportFragmentManager().findFragmentByTag("X");
                                        if (patientQueueFragment != null) {
                                            patientQueueFragment.getPatientQueue();
                                        }
                                    } else {
                                        WaitingFragment waitingFragment = (WaitingFragment) getSupportFragmentManager().findFragmentByTag("Z");
                                        if (waitingFragment != null) {
                                            // The position is 1-based, and 0 means absent. For the
                                            // queue [patient 5, patient 9] and current user 9,
                                            // index is 2. If the same id appears twice, the later
                                            // position wins.
                                            int index = 0;

                                            if (queue.length() > 0) {
                                                for (int i = 0; i < queue.length(); i++) {
                                                    JSONObject q = queue.getJSONObject(i);

                                                    if (q.getJSONObject("patient").getInt("id") == AppPreferences.getUser(getApplicationContext()).userId) {
                                                        index = i + 1;
                                                    }
                                                }

                                                waitingFragment.changeWaitingUiAppearance(index);
                                            } else {
                                                index = 0;

                                                waitingFragment.changeWaitingUiAppearance(index);
                                            }
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onSubscriptionSucceeded(String channelName) {
                                Log.e("Q#_pusher", "subscribeToUpdatedQueue() -> onSubscriptionSucceeded");
                            }

                            @Override
                            public void onUsersInformationReceived(String channelName, Set<com.pusher.client.channel.User> users) {
                                Log.e("Q#_pusher", "subscribeToUpdatedQueue() -> onUsersInformationReceived");
                            }

                            @Override
                            public void userSubscribed(String channelName, com.pusher.client.channel.User user) {
                                Log.e("Q#_pusher", "subscribeToUpdatedQueue() -> userSubscribed");
                            }

                            @Override
                            public void userUnsubscribed(String channelName, com.pusher.client.channel.User user) {
                                Log.e("Q#_pusher", "subscribeToUpdatedQueue() -> userUnsubscribed");
                            }

                            @Override
                            public void onAuthenticationFailure(String message, Exception e) {
                                Log.e("Q#_pusher", "subscribeToUpdatedQueue() -> onAuthenticationFailure");
                            }
                        }
                );
            } else
                Log.e("Q#_push_call", "presence-doctor-queue-" + doctorId + " channel is already subscribed [from subscribeToUpdatedQueue()]");
        } else
            Log.e("Q#_push_call", "presence-doctor-queue-" + doctorId + " channel is null [from subscribeToUpdatedQueue()]");
    }

    public final void promptDoubleBackToExit() {
        // A second press inside the two-second window goes straight to the default back handling,
        // skipping this class's override.
        if (exitPromptShown) {
            super.onBackPressed();
        } else {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            int pos = fragments.size();

            if (AppPreferences.getUser(getApplicationContext()).userRole.equals("patient")) {
                // Patients queue one pop for each listed fragment that is not PatientHomeFragment.
                // For example, [Home, Chat, Specialty] queues two pops. popBackStack is
                // asynchronous, so the count comes from this snapshot. Doctors queue exactly one
                // pop.
                if (pos > 1) {
                    for (int i = pos - 1; i >= 0; i--) {
                        if (!fragments.get(i).getClass().equals(PatientHomeFragment.class)) {
                            getSupportFragmentManager().popBackStack();
                        }
                    }
                }
            } else {
                getSupportFragmentManager().popBackStack();
            }

            exitPromptShown = true;

            ToastHelper.warning(this, getString(R.string.message_press_back_again_to_exit));
            // ExitPromptResetRunnable runs two seconds later.
            new Handler(Looper.getMainLooper()).postDelayed(new ExitPromptResetRunnable(this), 2000);
        }
    }

    public void unsubscribeAllChannels() {
        // Only channels that report subscribed are dropped. Both came from pusherClient, so the
        // client exists whenever either does.
        if (doctorQueueChannel != null && doctorQueueChannel.isSubscribed()) {
            Log.e("Q#_push", "unsubscribing queue channel");

            pusherClient.unsubscribe(doctorQueueChannel.getName());
        }

        if (chatChannel != null && chatChannel.isSubscribed()) {
            Log.e("Q#_push", "unsubscribing chat channel");

            pusherClient.unsubscribe(chatChannel.getName());
        }
    }

    public void logoutAndBackToLogin() {
        // Logs the user out first, then opens LoginActivity and finishes this activity.
        AppPreferences.setLogout(getApplicationContext());

        invokeActivityAndFinish(LoginActivity.class, "aa", "A");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 101, the do-not-disturb settings, is handled here. A RESULT_OK recreates
        // the activity so the role checks run again.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            recreate();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Closing the connection and freeing the player here releases both with the activity.
        if (pusherClient != null) pusherClient.disconnect();
        if (alertRingtonePlayer != null) alertRingtonePlayer.release();

        Log.e("Q#_dash", "Dashboard activity destroyed");
    }

    @Override
    public void onPrimaryClick(int requestCode) {
        // Any open dialog is dismissed first, whatever the request code.
        DialogHelper.dismissDialog();

        String fragmentTag;
        Fragment fragment;

        // Request codes: 11 opens consultation history, 12 only dismisses, 17 leaves the
        // prescription screen, 13 opens the doctor profile, 14 restarts on recent consultations,
        // and 16 opens the follow-up screen. Any other code does nothing.
        if (requestCode == 11) {
            // Open Consultation History Screen for this doctor
            fragmentTag = "V";

            fragment = getSupportFragmentManager().findFragmentByTag("Z");

            // Over the waiting screen, tagged "Z", the history replaces the screen under the tag
            // "V" at the end of the method. Over any other screen, it is added on top and the
            // method returns.
            if (fragment != null && fragment.isVisible()) {
                fragment = ConsultationHistoryFragment.newInstance(visitId, doctorUserId, AppPreferences.getUser(getApplicationContext()).userId, true);
            } else {
                addFragment
                        (
                                ConsultationHistoryFragment.newInstance
                                        (
                                                visitId,
                                                doctorUserId,
                                                AppPreferences.getUser(getApplicationContext()).userId,
                                                true
                                        ),
                                fragmentTag
                        );

                return;
            }
        } else if (requestCode == 12) {
            DialogHelper.dismissDialog();

            return;
        } else if (requestCode == 17) {
            // Channels are dropped in every case, but the dashboard restarts on patient home only
            // while the prescription screen, tagged "AC", is visible.
            fragmentTag = "AC";

            fragment = getSupportFragmentManager().findFragmentByTag(fragmentTag);
            unsubscribeAllChannels();

            if (fragment == null || !fragment.isVisible()) return;

            invokeActivityAndFinish(DashboardActivity.class, "h", 2, "ab", "N");

            return;
        } else if (requestCode == 13) {
            fragmentTag = "T";

            fragment = DoctorProfileFragment.newInstance(doctorId, false);
        } else if (requestCode == 14) {
            // This restarts in patient mode 2 with "ab" set to "O", the recent consultations tag.
            invokeActivityAndFinish(DashboardActivity.class, "h", 2,
                    "ab", "O");
            return;
        } else if (requestCode == 16) {
            // Open Follow Up screen
            fragmentTag = "BC";

            // followUpParentVisitId comes only from the "fvid" extra. If that extra was absent,
            // the field is null and parseInt throws NumberFormatException.
            fragment = FollowUpFragment.newInstance(Integer.parseInt(followUpParentVisitId));
        } else {
            return;
        }

        replaceFragment(fragment, fragmentTag);
    }

    @Override
    public void onResume() {
        super.onResume();

        // For patients, the do-not-disturb prompt appears on every resume while zen_mode is
        // non-zero and policy access has not been granted (API 23 and up).
        if (AppPreferences.getUser(getApplicationContext()) != null) {
            if (AppPreferences.getUser(getApplicationContext()).userRole != null) {
                if (!AppPreferences.getUser(getApplicationContext()).userRole.isEmpty()) {
                    if (AppPreferences.getUser(getApplicationContext()).userRole.equals("patient")) {
                        try {
                            // A device without the "zen_mode" setting throws
                            // SettingNotFoundException, which is caught so the dialog is just
                            // skipped.
                            int dnd = Settings.Global.getInt(getContentResolver(), "zen_mode");

                            if (notificationManager != null) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    boolean DndPermissionGiven = notificationManager.isNotificationPolicyAccessGranted();

                                    if (!DndPermissionGiven && dnd != 0) {
                                        DialogHelper.showBasicDialog(this,
                                                getString(R.string.message_required_permission),
                                                getString(R.string.message_do_not_disturb_permission),
                                                DialogHelper.TYPE_SINGLE_BUTTON, 0, this);
                                    }
                                }
                            }
                        } catch (Settings.SettingNotFoundException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }
        }

        // The listener is registered on every resume, so push messages reach PushMessageListener
        // only while this activity is the visible one.
        PushNotifications.setOnMessageReceivedListenerForVisibleActivity(this, new PushMessageListener(this));

        if (AppUpdateUtils.isUpdatePending) {
            // Re-checks 125 ms after resume when an update was still pending. This means an
            // immediate update is offered again after returning from the store.
            new Handler(Looper.getMainLooper()).postDelayed(this::checkForAppUpdate, 125);
        }
    }

    /** Asks the store for a newer version; an available one starts the store's immediate update. */
    public void checkForAppUpdate() {
        AppUpdateManager appUpdateManager = ApiClientProvider.newInstance(this);
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(info -> {
            // The update counts as pending both when one is available and when a
            // developer-triggered update is already in progress. onResume reads this static flag.
            AppUpdateUtils.isUpdatePending = info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    || info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS;
            // The store flow starts only when the immediate update type is allowed, and it uses
            // request code 102. An IntentSender failure is only printed.
            if (AppUpdateUtils.isUpdatePending && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                try {
                    appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, this, 102);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onSecondaryClick(int requestCode) {
        // Codes 11, 12, 13, 14 and 16 only dismiss the dialog. Code 17 also drops channels and may
        // restart the dashboard. Any other code, 15 included, does nothing.
        if (!(requestCode == 11 || requestCode == 12 || requestCode == 13 || requestCode == 14 || requestCode == 16)) {
            if (requestCode == 17) {
                String tag = "AC";

                Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);

                DialogHelper.dismissDialog();
                unsubscribeAllChannels();

                // The dashboard restarts on patient home only while the prescription screen,
                // tagged "AC", is visible.
                if (fragment == null || !fragment.isVisible()) return;

                invokeActivityAndFinish(DashboardActivity.class, "h", 2, "ab", "N");
            }
        } else {
            DialogHelper.dismissDialog();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // The role check matches the one in init that created the receiver, so a non-null receiver
        // is registered for local broadcasts with action "a".
        if (AppPreferences.getUser(getApplicationContext()) != null
                && "patient".equals(AppPreferences.getUser(getApplicationContext()).userRole)) {
            LocalBroadcastManager.getInstance(this).registerReceiver(callBroadcastReceiver, new IntentFilter("a"));
            Log.e("Q#_broadcast", "broadcast receiver registered");
        }
    }

    @Override
    public void onStop() {
        // Unregistered under the same patient check before super.onStop, which keeps each onStart
        // registration paired with this call.
        if (AppPreferences.getUser(getApplicationContext()) != null
                && "patient".equals(AppPreferences.getUser(getApplicationContext()).userRole)) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(callBroadcastReceiver);
            Log.e("Q#_broadcast", "broadcast receiver unregistered");
        }

        super.onStop();
    }
}
