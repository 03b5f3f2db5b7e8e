package com.alsatix.doctime.common;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;

import com.alsatix.doctime.models.ModelUser;
import com.alsatix.doctime.models.TaskItem;

/**
 * What the older screens share while the app runs: the signed-in user, the doctor's availability,
 * the call's state and the photos picked for a visit. Held in memory only; the older sign-in
 * and DashboardActivity fill it from the stored user.
 */
public final class AppSession {
    public enum Environment {
        DEV, LIVE
    }

    public static AppSession instance;

    /** The VAT percentage from the local config table, "" until DashboardActivity reads it. */
    public static String vatPercentage = "";
    public static int doctorId;
    public static int userId;
    public static int patientId;
    public static int chatUserId;
    public static int chatPartnerId;
    /** The expertise names a doctor picked, in registration and in the profile's expertise screen. */
    public static final ArrayList<String> selectedExpertises = new ArrayList<>();
    /** The doctor's degrees, posts and clinics as the registration's lists last fetched them. */
    public static final ArrayList<com.alsatix.doctime.models.QualificationItem> qualifications = new ArrayList<>();
    public static final ArrayList<com.alsatix.doctime.models.Experience> experiences = new ArrayList<>();
    public static final ArrayList<com.alsatix.doctime.models.RegistrationData> clinics = new ArrayList<>();
    /** The follow-up form's two numbers (its primary and secondary pickers). */
    public static int primaryNumber, secondaryNumber;

    public Environment environment = Environment.LIVE;
    public ModelUser currentUser;
    public boolean isOnline;
    public boolean refreshRequired;
    public boolean videoCallActive;
    public boolean isVideoCallChannelSubscribed;
    public boolean isCallReceivedFromCurrentDevice;
    public boolean isCallReceivedFromAnotherDevice;
    public boolean isReceiveCallDisplayed;
    public boolean isPatientAlertDisplayed;
    public boolean skipCancelCallLayout;
    public boolean consultationEnded;
    public boolean prescriptionPending;
    public boolean remoteJoined;
    public boolean callConnected;
    public boolean sessionVisible;
    public boolean isCallDeclined;
    public boolean isCancelAllowed;
    /** The photos picked for a visit's attachments, kept while its screens come and go. */
    public final ArrayList<Bitmap> photoAttachments = new ArrayList<>();
    public final ArrayList<app.attachment.model.Attachment> pdfAttachments = new ArrayList<>();
    /** The doctor's account setup steps, as the profile reports them. */
    public final ArrayList<TaskItem> tasks = new ArrayList<>();
    /** Where the app was opened from (a link or a notification) while that start is handled; null otherwise. */
    public String launchSource;
    /** Call and cancel events that came while no call screen could take them; the waiting screen drops them. */
    public final ArrayList<Object> pendingVideoCalls = new ArrayList<>();
    public final ArrayList<Object> pendingCancelCalls = new ArrayList<>();

    public static synchronized AppSession getInstance() {
        if (instance == null) {
            instance = new AppSession();
        }
        return instance;
    }

    /** The server the older screens talk to, as the sign-in's hidden switch stored it. */
    public void setupServer(Context context) {
        environment = AppUtils.isLive(context) ? Environment.LIVE : Environment.DEV;
    }
}
