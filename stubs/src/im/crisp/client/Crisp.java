// Stand-in for the Crisp chat SDK (not served; part of it is vendored in src/main/java/im/crisp): configuration, user details and the main-thread poster. No chat server is reached.
package im.crisp.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import im.crisp.client.internal.b.a_2;
import im.crisp.client.internal.session.SessionManager;

public final class Crisp {
    private static Context context;
    private static String websiteId;
    private static String tokenId;
    private static String userEmail;
    private static String userNickname;
    private static String userPhone;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void configure(Context applicationContext, String websiteID) {
        context = applicationContext.getApplicationContext();
        websiteId = websiteID;
        a_2.configure();
    }

    public static Context getContext() {
        return context;
    }

    /** Same as getContext(). */
    public static Context a() {
        return context;
    }

    /** The configured website id, or null before configure. */
    public static String b() {
        return websiteId;
    }

    /** Called when the chat screen closes. */
    public static void c() {
    }

    public static String getWebsiteId() {
        return websiteId;
    }

    /** The user details the app handed over, as the chat shows them: nickname, then e-mail and phone when given. */
    public static String userDetails() {
        StringBuilder b = new StringBuilder(userNickname == null ? "" : userNickname);
        for (String detail : new String[]{userEmail, userPhone}) {
            if (detail != null && !detail.isEmpty()) b.append(b.length() > 0 ? " · " : "").append(detail);
        }
        return b.toString();
    }

    /** The token the app identifies the user's chat session by, or null. */
    public static String getTokenId() {
        return tokenId;
    }

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static void setTokenID(String tokenID) {
        tokenId = tokenID;
    }

    public static void setUserEmail(String email) {
        userEmail = email;
    }

    public static void setUserNickname(String nickname) {
        userNickname = nickname;
    }

    public static void setUserPhone(String phone) {
        userPhone = phone;
    }

    public static void resetChatSession(Context context) {
        SessionManager.getInstance().reset();
    }
}
