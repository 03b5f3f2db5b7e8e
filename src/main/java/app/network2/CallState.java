package app.network2;

import android.graphics.Bitmap;

import com.alsatix.doctime.models.ModelUser;

import java.util.ArrayList;

import app.model.CompletionItem;
import app.model.ParcelableItem;

/**
 * Process-wide state of the signed-in user's session and call: the user, the attachments picked
 * for a consultation, the call flags the push channels and call screens share, and the ids of the
 * doctor and patient in the current call. One instance lives for the whole process.
 */
public final class CallState {

    private static CallState instance;

    /**
     * Chat channel prefix on the push server.
     */
    public static final String CHANNEL_NAME = "presence-chats";

    /**
     * The pending call or visit, or null. Cleared on logout and when a promo restarts the flow.
     */
    public static Object state;

    /**
     * The current consultation's doctor id; 0 when none.
     */
    public static int doctorId;

    public static int doctorUserId;

    public static int patientUserId;

    /**
     * The other party in the call, read when subscribing to the call's chat.
     */
    public static int oppositeAttendeeId;

    /**
     * VAT percentage shown on the fee screens, e.g. "15"; empty until read.
     */
    public static String vatPercentage = "";

    public ModelUser user;

    /**
     * Doctor code from a /doctors/{code} link.
     */
    public String doctorCode;

    public final ArrayList<CompletionItem> onboardingSteps = new ArrayList<>();

    // attachments picked for a consultation
    public final ArrayList<Bitmap> bitmaps = new ArrayList<>();
    public final ArrayList<ParcelableItem> pdfs = new ArrayList<>();
    public final ArrayList<Bitmap> imageBitmaps = new ArrayList<>();
    public final ArrayList<ParcelableItem> pdfAttachments = new ArrayList<>();
    public final ArrayList<Object> selectedImages = new ArrayList<>();
    public final ArrayList<Object> selectedFiles = new ArrayList<>();
    public final ArrayList<Object> tempAttachment = new ArrayList<>();
    public final ArrayList<Object> attachments = new ArrayList<>();
    public final ArrayList<Object> sessionItems = new ArrayList<>();
    public final ArrayList<Object> sessionExtras = new ArrayList<>();
    public final ArrayList<Object> pendingCalls = new ArrayList<>();
    public final ArrayList<Object> completedCalls = new ArrayList<>();

    // call flags
    public boolean isSubscribedToCall;
    public boolean isCallActive;
    public boolean isIncomingCall;
    public boolean isVideoCallReceived;
    public boolean isRemoteUserJoined;
    public boolean isOnAgoraCallFragment;
    public boolean receiveCallShown;
    public boolean ringing;
    public boolean waitingForCall;
    public boolean isCasePaid;
    public boolean isActive;
    public boolean visitActive;
    public boolean inProgress;
    public boolean shouldFetch;
    /** The app was in the background when the last call notification came. */
    public boolean isbg;
    /** The app was not in the foreground when the last call push came. */
    public boolean isForbg;

    private CallState() {
    }

    public static synchronized CallState getInstance() {
        if (instance == null) {
            instance = new CallState();
        }
        return instance;
    }

    public Object getCurrentCall() {
        return state;
    }

    public void setCurrentCall(Object call) {
        state = call;
    }

    public Object getState() {
        return state;
    }

    public void setState(Object call) {
        state = call;
    }

    public Object getCallState() {
        return state;
    }

    public void setCallState(Object call) {
        state = call;
    }

    public Object getData() {
        return state;
    }

    public void setData(Object call) {
        state = call;
    }

    /**
     * The doctor id as text, or null when no doctor is set.
     */
    public String getDoctorId() {
        return doctorId > 0 ? String.valueOf(doctorId) : null;
    }
}
