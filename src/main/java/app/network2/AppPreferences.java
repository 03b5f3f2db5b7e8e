/*
 * Stores app state in several private SharedPreferences files, most of it as Gson JSON text.
 * Nearly every getter and setter goes through getPreference and setPreference, which pair a file
 * name from Keys with a key inside that file. Each getter then turns a missing value, which comes
 * back as null, into its own default. A few methods read and write native booleans or plain
 * strings instead, so each key must be read the same way it was written. All JSON work shares one
 * Gson instance built on first use, and setLogout resets the login-related entries in a fixed
 * sequence.
 */
package app.network2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.alsatix.doctime.models.ModelDoctor;
import com.alsatix.doctime.models.ModelUser;
import com.alsatix.doctime.models.ModelVisit;
import com.alsatix.doctime.subscription.insurance_activation.model.ModelActiveInsurance;
import com.alsatix.doctime.subscription.models.ModelSub;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.tasks.MiscUtilsKt;

import app.model.MedicineService;
import app.model.NewUserCampaign;
import app.model.ScheduleOptions;
import app.model.TimeSlotOptions;
import app.model.ValueBundle;

/**
 * Holds only static members, and every method takes a Context so it can open the preference files.
 */
public final class AppPreferences {
    /**
     * Built on first use by gson(). It is volatile so that the double-checked lock in that method
     * gives other threads a fully built instance.
     */
    public static volatile Gson gson;

    /**
     * Constants named PREF_FILE_* are file names passed as fileName; the rest are keys inside
     * those files. A key string only has to be unique within its own file.
     */
    public static final class Keys {
        public static final String DATA_LOGIN_STATUS = "c";
        public static final String DATA_AUTH_TOKEN = "a";
        public static final String DATA_USER = "d";
        public static final String DATA_DOCTOR = "e";
        public static final String DATA_VISIT = "f";
        public static final String DATA_DATA_VERSION = "b";
        public static final String DATA_APP_UPDATE_VERSION = "au";
        public static final String DATA_WAITING_TIME = "g";
        public static final String DATA_VISIT_CANCEL_TIME = "h";
        public static final String DATA_CHECK_DOCTOR_RISK_DIALOG_DISMISSED = "cgddg";
        public static final String FCM_TOKEN = "k";
        public static final String INSURANCE_REMINDER_DATE = "insrd";
        public static final String DYNAMIC_LINK = "dnml";
        public static final String DEEPLINK_FROM_FCM = "dtdl";
        public static final String DATA_ADS_ID = "adsid";
        public static final String FOLLOW_UPS = "l";
        public static final String DATA_REFERRAL_CODE = "DRA";
        public static final String DATA_IS_FIRST_REGISTRATION = "DIR";
        public static final String SHOULD_SHOW_DIAGNOSTIC_CART_SHAKE = "dsdcs";
        public static final String DATA_VIDEO_CONSULTATION_CARD_IMAGE = "dvci";
        public static final String CRISP_INFO = "dcui";
        public static final String LOCAL_CART_CACHE = "dlcc";

        public static final String DATA_IS_FIRST_OPEN = "difo";
        public static final String OPERATING_PROFILE_COUNT = "OPC";
        public static final String DATA_SERVER_CHANGED = "sschg";

        /**
         * Uses the same string as LOCAL_CART_CACHE, but there is no clash: this key is only used
         * with file PMV and that one only with file G.
         */
        public static final String MISSED_VISIT_IGNORE_LIST = "dlcc";

        public static final String DATA_SUBSCRIPTION_EXPIRED = "ds";
        public static final String DATA_ACTIVE_SUBSCRIPTION = "das";
        public static final String DATA_ACTIVE_INSURANCE = "dai";

        public static final String DATA_SESSION_COUNT = "dasc";
        public static final String DATA_ONBOARDING_SHOWN = "DATA_IS_ONBOARDING_SHOWN";
        public static final String DATA_IS_ONBOARDING_SPECIAL_FEE_VISIBLE = "data_is_onboarding_special_fee_visible";
        public static final String DATA_IS_ONBOARDING_SPECIAL_FEE_TITLE = "data_is_onboarding_special_fee_title";
        public static final String DATA_IS_ONBOARDING_SPECIAL_FEE_SUB_TITLE = "data_is_onboarding_special_fee_sub_title";
        public static final String SHOULD_SHOW_IVC_INFO_DIALOG = "dsivcb";
        public static final String SHOULD_SHOW_QUICK_ACCESS = "dsqabs";
        public static final String LOCATION_AND_SERVICE_CONSULT = "lasc";

        public static final String DATA_NEW_USER_CAMPAIGN = "data_new_user_campaign";

        public static final String APP_IN_APP_REVIEW = "iar";
        public static final String DATA_MEDICINE_SERVICE = "data_medicine_service";

        public static final String DATA_LOCATION = "LOC";

        public static final String CRICKET_SCORE = "cricketScore";

        public static final String DATA_CAMPAIGN_MODEL = "install_referrer";
        public static final String NEED_TO_CHECK_INSTALL_REFERRER = "r";
        public static final String DATA_IS_ABROAD_USER = "data_abroad_user";

        /**
         * File names passed to getSharedPreferences. Renaming one strands every value already
         * saved in that file on a device.
         */
        public static final String PREF_FILE_A = "A";
        public static final String PREF_FILE_B = "B";
        public static final String PREF_FILE_G = "G";
        public static final String PREF_FILE_F = "F";
        public static final String PREF_FILE_H = "H";
        public static final String PREF_FILE_R = "R";
        public static final String PREF_FILE_PL = "PL";
        public static final String PREF_FILE_PC = "PC";
        public static final String PREF_FILE_PMV = "PMV";
        public static final String PREF_FILE_PRC = "PRC";
        public static final String PREF_FILE_PS = "PS";
        public static final String PREF_FILE_PAS = "PAS";
        public static final String PREF_FILE_IAR = "IAR";

        /**
         * The private constructor keeps Keys from being instantiated outside itself.
         */
        private Keys() {
        }
    }

    /**
     * The first check skips the lock once the instance exists. The second check inside the lock
     * stops two racing threads from each assigning a new Gson. The lock is held on the Gson class
     * object, not on AppPreferences.
     */
    public static Gson gson() {
        if (gson == null) {
            synchronized (Gson.class) {
                if (gson == null) {
                    gson = new Gson();
                }
            }
        }

        return gson;
    }

    /**
     * Builds the runtime type List<tClass> so Gson creates elements of tClass instead of generic
     * maps; for example, getList("[1,2]", Integer.class) gives [1, 2]. Unlike getArrayList, this
     * does not turn a null or empty json into an empty list.
     */
    public static <T> List<T> getList(String json, Class<T> tClass) {
        Type type = TypeToken.getParameterized(List.class, tClass).getType();
        return gson().fromJson(json, type);
    }

    /**
     * Strings pass through setPreference, so the stored text is JSON-quoted, and getPreference
     * strips the quotes. This returns null before any token is saved and after
     * clearAuthenticationToken.
     */
    public static String getAuthenticationToken(Context context) {
        return getPreference(context, String.class, Keys.PREF_FILE_A, Keys.DATA_AUTH_TOKEN);
    }

    public static String getDataVersion(Context context) {
        return getPreference(context, String.class, Keys.PREF_FILE_A, Keys.DATA_DATA_VERSION);
    }

    public static boolean getIsFirstRegistration(Context context) {
        Boolean isFirstRegistration = getPreference(context, Boolean.class, Keys.PREF_FILE_B,
                Keys.DATA_IS_FIRST_REGISTRATION);

        // Unboxes with a default of false, so callers get false both before any write and after
        // the key is removed.
        return isFirstRegistration == null ? false : isFirstRegistration;
    }

    /**
     * User, doctor, visit, referral and campaign data all live in file B. A null result means
     * nothing is stored.
     */
    public static ModelUser getUser(Context context) {
        return getPreference(context, ModelUser.class, Keys.PREF_FILE_B, Keys.DATA_USER);
    }

    public static ModelVisit getVisit(Context context) {
        return getPreference(context, ModelVisit.class, Keys.PREF_FILE_B, Keys.DATA_VISIT);
    }

    /**
     * Waiting time and cancel time are Gson objects in file B, and setLogout removes both.
     */
    public static ScheduleOptions getWaitingTime(Context context) {
        return getPreference(context, ScheduleOptions.class, Keys.PREF_FILE_B, Keys.DATA_WAITING_TIME);
    }

    public static TimeSlotOptions getVisitCancelTime(Context context) {
        return getPreference(context, TimeSlotOptions.class, Keys.PREF_FILE_B, Keys.DATA_VISIT_CANCEL_TIME);
    }

    public static String getFCMToken(Context context) {
        return getPreference(context, String.class, Keys.PREF_FILE_F, Keys.FCM_TOKEN);
    }

    /**
     * Reads the preference twice, once for the null test and once for the value. Returns "" when
     * nothing is stored.
     */
    public static String getAppUpdateVersion(Context context) {
        return getPreference(context, String.class, Keys.PREF_FILE_A, Keys.DATA_APP_UPDATE_VERSION) == null ? ""
                : getPreference(context, String.class, Keys.PREF_FILE_A, Keys.DATA_APP_UPDATE_VERSION);
    }

    /**
     * A native boolean, not JSON, that defaults to true on a fresh install. This key must stay
     * with getBoolean and putBoolean, because getPreference would call getString on it and fail
     * with a ClassCastException.
     */
    public static boolean getIsFirstOpen(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Keys.PREF_FILE_A, Context.MODE_PRIVATE);
        return prefs.getBoolean(Keys.DATA_IS_FIRST_OPEN, true);
    }

    /**
     * Writes the native boolean that getIsFirstOpen reads.
     */
    public static void setIsFirstOpen(Context context, boolean isDataAfterUpdateFirstOpen) {
        SharedPreferences.Editor editor = context.getSharedPreferences(Keys.PREF_FILE_A, Context.MODE_PRIVATE)
                .edit();
        editor.putBoolean(Keys.DATA_IS_FIRST_OPEN, isDataAfterUpdateFirstOpen);
        editor.apply();
    }

    /**
     * Gson parses the stored text back to a number: setOperatingProfileCount(3) stores "3", which
     * reads back as 3. Nothing stored gives 0.
     */
    public static int getOperatingProfileCount(Context context) {
        Integer count = getPreference(context, Integer.class, Keys.PREF_FILE_PS,
                Keys.OPERATING_PROFILE_COUNT);
        return count == null ? 0 : count;
    }

    public static void setOperatingProfileCount(Context context, int count) {
        setPreference(context, count, Keys.PREF_FILE_PS, Keys.OPERATING_PROFILE_COUNT);
    }

    /**
     * Stores the value as JSON under the given key of the given preference file.
     */
    public static <E> void setPreference(Context context, E value, String fileName, String key) {
        // getSharedPreferences returns one cached instance per file name within the process, so
        // later reads of this file anywhere see the change.
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        // Every value is stored as JSON text, even a String or Boolean: "abc" becomes "\"abc\""
        // and true becomes "true". A null value becomes the text "null"; that text is not empty,
        // so getPreference passes it to Gson and gets null back.
        editor.putString(key, gson().toJson(value));
        // apply() updates memory at once and writes to disk in the background without reporting
        // any failure.
        editor.apply();
    }

    /**
     * Returns the exact string given to setMissedVisitIgnoreList, or null. getArrayList can turn
     * it into a list and treats null as an empty list.
     */
    public static String getMissedVisitIgnoreList(Context context) {
        return getPreference(context, String.class, Keys.PREF_FILE_PMV, Keys.MISSED_VISIT_IGNORE_LIST);
    }

    public static void setMissedVisitIgnoreList(Context context, String ignoredListString) {
        setPreference(context, ignoredListString, Keys.PREF_FILE_PMV, Keys.MISSED_VISIT_IGNORE_LIST);
    }

    /**
     * Removes the key entirely, so getMissedVisitIgnoreList returns null afterwards.
     */
    public static void clearIgnoredList(Context context) {
        removePreference(context, Keys.PREF_FILE_PMV, Keys.MISSED_VISIT_IGNORE_LIST);
    }

    /**
     * Reads the key named DATA_SUBSCRIPTION_EXPIRED in file PS, the same key setIsSubscribedNow
     * writes. A missing value counts as false.
     */
    public static boolean getIsSubscribedNow(Context context) {
        Boolean isSubscribedNow = getPreference(context, Boolean.class, Keys.PREF_FILE_PS,
                Keys.DATA_SUBSCRIPTION_EXPIRED);
        return isSubscribedNow != null ? isSubscribedNow : false;
    }

    /**
     * The dynamic link and the deep link sit in file PL under different keys, so setting one
     * leaves the other unchanged.
     */
    public static String getDynamicLink(Context context) {
        return getPreference(context, String.class, Keys.PREF_FILE_PL, Keys.DYNAMIC_LINK);
    }

    public static void setDynamicLink(Context context, String dynamicLink) {
        setPreference(context, dynamicLink, Keys.PREF_FILE_PL, Keys.DYNAMIC_LINK);
    }

    public static String getDeepLink(Context context) {
        return getPreference(context, String.class, Keys.PREF_FILE_PL, Keys.DEEPLINK_FROM_FCM);
    }

    public static void setDeepLink(Context context, String deepLinkFromFCM) {
        setPreference(context, deepLinkFromFCM, Keys.PREF_FILE_PL, Keys.DEEPLINK_FROM_FCM);
    }

    public static boolean getIsOnboardingShown(Context context) {
        Boolean isOnboardingShown = getPreference(context, Boolean.class, Keys.PREF_FILE_H,
                Keys.DATA_ONBOARDING_SHOWN);
        // A missing value counts as false, so onboarding counts as not shown until
        // setOnboardingShown(true).
        return isOnboardingShown != null ? isOnboardingShown : false;
    }

    public static void setOnboardingShown(Context context, boolean isOnboardingShown) {
        setPreference(context, isOnboardingShown, Keys.PREF_FILE_H, Keys.DATA_ONBOARDING_SHOWN);
    }

    public static <T> ArrayList<T> getArrayList(String savedList, Class<T> tClass) {
        ArrayList<T> list = null;
        // A null or empty string gives a new empty list that callers can add to with no null
        // check. The text "null", however, goes to Gson and comes back as null, not as an empty
        // list.
        if (savedList == null || savedList.isEmpty()) {
            list = new ArrayList<>();
        } else {
            Type type = TypeToken.getParameterized(ArrayList.class, tClass).getType();
            // Gson parses the text as ArrayList<tClass>, so "[\"a\"]" with String.class gives [a].
            // Text that does not fit the type makes Gson throw.
            list = gson().fromJson(savedList, type);
        }

        return list;
    }

    public static String getCrispInfo(Context context) {
        return getPreference(context, String.class, Keys.PREF_FILE_PRC, Keys.CRISP_INFO);
    }

    public static void setCrispInfo(Context context, String crispInfo) {
        setPreference(context, crispInfo, Keys.PREF_FILE_PRC, Keys.CRISP_INFO);
    }

    public static ModelActiveInsurance getActiveInsurance(Context context) {
        // Insurance and subscription share file PAS under separate keys, and setLogout clears
        // neither one.
        return getPreference(context, ModelActiveInsurance.class, Keys.PREF_FILE_PAS, Keys.DATA_ACTIVE_INSURANCE);

    }

    public static void setActiveInsurance(Context context, ModelActiveInsurance modelActiveInsurance) {
        setPreference(context, modelActiveInsurance, Keys.PREF_FILE_PAS, Keys.DATA_ACTIVE_INSURANCE);
    }

    public static ModelSub getActiveSubscription(Context context) {
        return getPreference(context, ModelSub.class, Keys.PREF_FILE_PAS, Keys.DATA_ACTIVE_SUBSCRIPTION);

    }

    public static void setActiveSubscription(Context context, ModelSub modelSub) {
        setPreference(context, modelSub, Keys.PREF_FILE_PAS, Keys.DATA_ACTIVE_SUBSCRIPTION);

    }

    /**
     * Same as setActiveSubscription: both names write the same key.
     */
    public static void saveActiveSubscription(Context context, ModelSub modelSub) {
        setActiveSubscription(context, modelSub);
    }

    /**
     * Reads a JSON-stored value from the given preference file; null when it is missing or empty.
     */
    public static <E> E getPreference(Context context, Class<E> tClass, String fileName, String key) {
        SharedPreferences preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // The "" default folds a missing key and a stored empty string into one null result. If
        // the key was written with putBoolean, getString throws a ClassCastException.
        String savedString = preferences.getString(key, "");
        if (savedString.isEmpty()) {
            return null;
        }
        // Gson turns the JSON text into tClass. Text that does not fit the type makes Gson throw,
        // and the text "null" gives null.
        return gson().fromJson(savedString, tClass);
    }

    public static void setIsSubscribedNow(Context context, boolean isSubscribedNow) {
        // Writes under DATA_SUBSCRIPTION_EXPIRED, which getIsSubscribedNow reads back.
        setPreference(context, isSubscribedNow, Keys.PREF_FILE_PS, Keys.DATA_SUBSCRIPTION_EXPIRED);
    }

    public static void setLogin(Context context) {
        // Stored as the JSON text "true", which isLoggedIn reads back as TRUE.
        setPreference(context, true, Keys.PREF_FILE_A, Keys.DATA_LOGIN_STATUS);
    }

    public static void setLogout(Context context) {
        // Writes false instead of removing the key, so isLoggedIn gives false after logout but
        // null before the first login.
        setPreference(context, Boolean.valueOf(false), Keys.PREF_FILE_A, Keys.DATA_LOGIN_STATUS);
        // The steps that follow clear data in files B, PMV and A only. Values in files such as F,
        // H, PL and PAS, for example the FCM token, locale and active subscription, stay in place.
        clearUser(context);
        clearDoctor(context);
        clearVisit(context);
        clearIgnoredList(context);
        clearWaitingTime(context);
        clearVisitCancelTime(context);
        // Stores the text "null" instead of removing the key. getCampaignModel still returns null,
        // because Gson parses that text to null.
        setCampaignModel(context, null);
        // The token is removed last, after all the other logout steps have been queued.
        clearAuthenticationToken(context);
    }

    public static boolean isNeedToCheckInstallReferrer(Context context) {
        Boolean value = getPreference(context, Boolean.class,
                Keys.PREF_FILE_R, Keys.NEED_TO_CHECK_INSTALL_REFERRER);

        // Defaults to true, so the referrer check stays due until
        // setNeedToCheckInstallReferrer(false) is stored.
        return value == null ? true : value;
    }

    public static String getReferralCode(Context context) {
        return getPreference(context, String.class, Keys.PREF_FILE_B, Keys.DATA_REFERRAL_CODE);
    }

    public static String getInsuranceReminderDate(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Keys.PREF_FILE_A, Context.MODE_PRIVATE);
        // Unlike most values, this is plain text in file A with no JSON quotes, and it is null
        // when unset. It pairs only with setInsuranceReminderDate.
        return prefs.getString(Keys.INSURANCE_REMINDER_DATE, null);
    }

    public static void setInsuranceReminderDate(Context context, String date) {
        SharedPreferences.Editor editor = context.getSharedPreferences(Keys.PREF_FILE_A, Context.MODE_PRIVATE)
                .edit();

        editor.putString(Keys.INSURANCE_REMINDER_DATE, date);
        editor.apply();
    }

    public static void clearFCMToken(Context context) {
        // Removing the key makes getFCMToken return null again.
        removePreference(context, Keys.PREF_FILE_F, Keys.FCM_TOKEN);
    }

    public static void clearVisit(Context context) {
        removePreference(context, Keys.PREF_FILE_B, Keys.DATA_VISIT);
    }

    public static void clearWaitingTime(Context context) {
        removePreference(context, Keys.PREF_FILE_B, Keys.DATA_WAITING_TIME);
    }

    public static void clearVisitCancelTime(Context context) {
        removePreference(context, Keys.PREF_FILE_B, Keys.DATA_VISIT_CANCEL_TIME);
    }

    public static void clearUser(Context context) {
        removePreference(context, Keys.PREF_FILE_B, Keys.DATA_USER);
    }

    public static void clearDoctor(Context context) {
        removePreference(context, Keys.PREF_FILE_B, Keys.DATA_DOCTOR);
    }

    public static void clearAuthenticationToken(Context context) {
        Log.d("AuthToken", "clearAuthenticationToken");
        removePreference(context, Keys.PREF_FILE_A, Keys.DATA_AUTH_TOKEN);
    }

    /**
     * fileA is the preference file name and fileAuthToken is the key removed from it. Removing a
     * key that is absent changes nothing.
     */
    public static void removePreference(Context context, String fileA, String fileAuthToken) {
        final SharedPreferences.Editor editor = context.getSharedPreferences(fileA, Context.MODE_PRIVATE).edit();
        editor.remove(fileAuthToken);
        editor.apply();
    }

    public static String getAdsId(Context context) {
        // The value is read once here for the log line and again below for the result.
        Log.d("AuthToken", "getAdsId: " + getPreference(context, String.class, Keys.PREF_FILE_A, Keys.DATA_ADS_ID));
        String adsId = getPreference(context, String.class, Keys.PREF_FILE_A, Keys.DATA_ADS_ID);

        // A missing ads id gives "", so callers never receive null.
        return adsId == null ? "" : adsId;
    }

    public static void setAdsId(Context context, String adsId) {
        MiscUtilsKt.logDebugConcat("setAdsId: ", adsId, "adsId");
        setPreference(context, adsId, Keys.PREF_FILE_A, Keys.DATA_ADS_ID);
    }

    public static void setAuthenticationToken(Context context, String token) {
        MiscUtilsKt.logDebugConcat("setAuthenticationToken: ", token, "AuthToken");
        setPreference(context, token, Keys.PREF_FILE_A, Keys.DATA_AUTH_TOKEN);

    }


    public static Boolean getCricketScoreMinimizeStatus(Context context) {
        // Uses its own file, named by Keys.CRICKET_SCORE, and a native boolean under
        // "isScoreMinimized" that defaults to false. It must not be read through getPreference.
        SharedPreferences sharedPref = context.getSharedPreferences(Keys.CRICKET_SCORE, Context.MODE_PRIVATE);
        return sharedPref.getBoolean("isScoreMinimized", false);
    }

    public static void setCricketScoreMinimizeStatus(Context context, Boolean status) {
        SharedPreferences.Editor editor = context.getSharedPreferences(Keys.CRICKET_SCORE, Context.MODE_PRIVATE).edit();
        // putBoolean unboxes status, so a null Boolean throws a NullPointerException.
        editor.putBoolean("isScoreMinimized", status);
        editor.apply();
    }

    public static void setFCMToken(Context context, String token) {
        setPreference(context, token, Keys.PREF_FILE_F, Keys.FCM_TOKEN);
    }

    public static String getVideoConsultationCardImage(Context context) {
        return getPreference(context, String.class, Keys.PREF_FILE_B, Keys.DATA_VIDEO_CONSULTATION_CARD_IMAGE);
    }

    public static void setVideoConsultationCardImage(Context context, String imageUrl) {
        setPreference(context, imageUrl, Keys.PREF_FILE_B, Keys.DATA_VIDEO_CONSULTATION_CARD_IMAGE);
    }

    public static MedicineService getMedicineService(Context context) {
        return getPreference(context, MedicineService.class, Keys.PREF_FILE_H, Keys.DATA_MEDICINE_SERVICE);

    }

    public static void setMedicineService(Context context, MedicineService medicineService) {
        setPreference(context, medicineService, Keys.PREF_FILE_H, Keys.DATA_MEDICINE_SERVICE);
    }

    /**
     * The argument to setFollowUps is already JSON and is encoded again, so "[1]" is stored as
     * "\"[1]\"". This getter strips one layer and returns "[1]", ready for getList or
     * getArrayList.
     */
    public static String getFollowUps(Context context) {
        return getPreference(context, String.class, Keys.PREF_FILE_G, Keys.FOLLOW_UPS);
    }

    public static void setFollowUps(Context context, String followUpListJson) {
        setPreference(context, followUpListJson, Keys.PREF_FILE_G, Keys.FOLLOW_UPS);
    }

    public static void setLocale(Context context, String locale) {
        setPreference(context, locale, Keys.PREF_FILE_H, Keys.DATA_LOCATION);
    }

    public static String getLocale(Context context) {
        // Falls back to "bn" when nothing is stored. When a value exists, the file is read twice.
        return getPreference(context, String.class, Keys.PREF_FILE_H, Keys.DATA_LOCATION) == null ? "bn" : getPreference(context, String.class, Keys.PREF_FILE_H, Keys.DATA_LOCATION);
    }

    public static void setCampaignModel(Context context, ValueBundle campaignModel) {
        setPreference(context, campaignModel, Keys.PREF_FILE_B, Keys.DATA_CAMPAIGN_MODEL);
    }

    public static ValueBundle getCampaignModel(Context context) {
        return getPreference(context, ValueBundle.class, Keys.PREF_FILE_B, Keys.DATA_CAMPAIGN_MODEL);
    }

    public static NewUserCampaign getNewUserCampaignModel(Context context) {
        return getPreference(context, NewUserCampaign.class, Keys.PREF_FILE_H, Keys.DATA_NEW_USER_CAMPAIGN);
    }

    public static void setNewUserCampaignModel(Context context, NewUserCampaign value) {
        setPreference(context, value, Keys.PREF_FILE_H, Keys.DATA_NEW_USER_CAMPAIGN);
    }

    public static boolean isNeedToShowInAppReview(Context context) {
        Boolean value = getPreference(context, Boolean.class,
                Keys.PREF_FILE_IAR, Keys.APP_IN_APP_REVIEW);

        // A missing value counts as false, so no review prompt is due until
        // setNeedToShowInAppReview(true).
        return value == null ? false : value;
    }

    public static void setNeedToShowInAppReview(Context context, boolean status) {
        setPreference(context, status, Keys.PREF_FILE_IAR, Keys.APP_IN_APP_REVIEW);
    }

    public static void setNeedToCheckInstallReferrer(Context context, boolean value) {
        setPreference(context, value, Keys.PREF_FILE_R, Keys.NEED_TO_CHECK_INSTALL_REFERRER);
    }

    public static void setReferralCode(Context context, String referralCode) {
        setPreference(context, referralCode, Keys.PREF_FILE_B, Keys.DATA_REFERRAL_CODE);
    }

    public static void setIsFirstRegistration(Context context, boolean isFirstRegistration) {
        setPreference(context, isFirstRegistration, Keys.PREF_FILE_B, Keys.DATA_IS_FIRST_REGISTRATION);
    }

    public static Boolean isAbroadUser(Context context) {
        // Returns null, not false, when the value was never set, so callers must check for null
        // before unboxing.
        return getPreference(context, Boolean.class, Keys.PREF_FILE_A, Keys.DATA_IS_ABROAD_USER);
    }

    public static boolean getHasServerChanged(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Keys.PREF_FILE_A, Context.MODE_PRIVATE);
        // A native boolean in file A that defaults to false; it is read with getBoolean, not
        // through JSON.
        return prefs.getBoolean(Keys.DATA_SERVER_CHANGED, false);
    }


    /**
     * True until the first add to the cart has shown its animation (which sets it false).
     */
    public static Boolean getShouldShowDiagnosticCartShake(Context context) {
        Boolean shake = getPreference(context, Boolean.class, Keys.PREF_FILE_PC, Keys.SHOULD_SHOW_DIAGNOSTIC_CART_SHAKE);
        // The test gives true both when nothing is stored and when the stored text parses to null.
        // Only a stored false turns the shake off.
        return shake == null || shake;
    }

    public static void setShouldShowDiagnosticCartShake(Context context, Boolean status) {
        setPreference(context, status, Keys.PREF_FILE_PC, Keys.SHOULD_SHOW_DIAGNOSTIC_CART_SHAKE);
    }

    public static Boolean isLoggedIn(Context context) {
        // May return null if no login status was ever stored. Only setLogin and setLogout write
        // this key.
        return getPreference(context, Boolean.class, Keys.PREF_FILE_A, Keys.DATA_LOGIN_STATUS);
    }

    public static void setAppUpdateVersion(Context context, String version) {
        setPreference(context, version, Keys.PREF_FILE_A, Keys.DATA_APP_UPDATE_VERSION);

    }

    public static void setDataVersion(Context context, String dataVersion) {
        setPreference(context, dataVersion, Keys.PREF_FILE_A, Keys.DATA_DATA_VERSION);
    }

    public static void setUser(Context context, ModelUser user) {
        setPreference(context, user, Keys.PREF_FILE_B, Keys.DATA_USER);
    }

    public static void setDoctor(Context context, ModelDoctor doctor) {
        setPreference(context, doctor, Keys.PREF_FILE_B, Keys.DATA_DOCTOR);

    }

    public static void setVisit(Context context, ModelVisit visit) {
        setPreference(context, visit, Keys.PREF_FILE_B, Keys.DATA_VISIT);

    }

    public static void setWaitingTime(Context context, ScheduleOptions scheduleOptions) {
        setPreference(context, scheduleOptions, Keys.PREF_FILE_B, Keys.DATA_WAITING_TIME);

    }

    public static void setVisitCancelTime(Context context, TimeSlotOptions visitCancelTime) {
        setPreference(context, visitCancelTime, Keys.PREF_FILE_B, Keys.DATA_VISIT_CANCEL_TIME);

    }

    public static void setLocalCartCache(Context context, String savedCartData) {
        // The cart cache uses the same key string as the missed-visit list but lives in file G, so
        // the two never overwrite each other.
        setPreference(context, savedCartData, Keys.PREF_FILE_G, Keys.LOCAL_CART_CACHE);
    }

    public static String getLocalCartCache(Context context) {
        return getPreference(context, String.class, Keys.PREF_FILE_G, Keys.LOCAL_CART_CACHE);
    }

    public static int getSessionCount(Context context) {
        Integer sessionCount = getPreference(context, Integer.class, Keys.PREF_FILE_H, Keys.DATA_SESSION_COUNT);
        // Starts at 1 when unset. increaseSessionCount stores whatever it is given, so a caller
        // that passes getSessionCount() + 1 stores 2 on first use.
        return sessionCount == null ? 1 : sessionCount;
    }

    public static void increaseSessionCount(Context context, int count) {
        // Adds nothing itself: the given count replaces the stored value.
        setPreference(context, count, Keys.PREF_FILE_H, Keys.DATA_SESSION_COUNT);
    }

    public static void setOnboardingSpecialFeeTitle(Context context, String title) {
        setPreference(context, title, Keys.PREF_FILE_H, Keys.DATA_IS_ONBOARDING_SPECIAL_FEE_TITLE);
    }

    public static void setOnboardingSpecialFeeSubTitle(Context context, String subTitle) {
        setPreference(context, subTitle, Keys.PREF_FILE_H, Keys.DATA_IS_ONBOARDING_SPECIAL_FEE_SUB_TITLE);
    }

    public static String getOnboardingSpecialFeeTitle(Context context) {
        String value = getPreference(context, String.class, Keys.PREF_FILE_H, Keys.DATA_IS_ONBOARDING_SPECIAL_FEE_TITLE);
        // A missing title reads as "", as the subtitle does below.
        return value == null ? "" : value;
    }

    public static String getOnboardingSpecialFeeSubTitle(Context context) {
        String value = getPreference(context, String.class, Keys.PREF_FILE_H, Keys.DATA_IS_ONBOARDING_SPECIAL_FEE_SUB_TITLE);
        return value == null ? "" : value;
    }

    public static boolean getIsOnboardingSpecialFeeVisible(Context context) {
        Boolean isOnboardingSpecialFeeVisible = getPreference(context, Boolean.class, Keys.PREF_FILE_H,
                Keys.DATA_IS_ONBOARDING_SPECIAL_FEE_VISIBLE);
        // A missing flag counts as false, so the special fee stays hidden until
        // setIsOnboardingSpecialFeeVisible(true).
        return isOnboardingSpecialFeeVisible != null ? isOnboardingSpecialFeeVisible : false;
    }

    public static void setIsOnboardingSpecialFeeVisible(Context context, boolean visible) {
        setPreference(context, visible, Keys.PREF_FILE_H, Keys.DATA_IS_ONBOARDING_SPECIAL_FEE_VISIBLE);
    }


    public static Boolean getShouldShowQuickAccess(Context context) {
        Boolean value = getPreference(context, Boolean.class, Keys.PREF_FILE_H, Keys.SHOULD_SHOW_QUICK_ACCESS);
        // A missing value counts as false, so quick access stays hidden until it is set to true.
        return value == null ? false : value;
    }

    public static void setShouldShowQuickAccess(Context context, Boolean bool) {
        setPreference(context, bool, Keys.PREF_FILE_H, Keys.SHOULD_SHOW_QUICK_ACCESS);
    }

    public static Boolean getShouldShowLocationPrompt(Context context) {
        // Stored under the key named LOCATION_AND_SERVICE_CONSULT in file H; a missing value reads
        // as false.
        Boolean value = getPreference(context, Boolean.class, Keys.PREF_FILE_H, Keys.LOCATION_AND_SERVICE_CONSULT);

        return value == null ? false : value;
    }

    public static void setShouldShowLocationPrompt(Context context, Boolean bool) {
        setPreference(context, bool, Keys.PREF_FILE_H, Keys.LOCATION_AND_SERVICE_CONSULT);
    }

    public static void setShouldShowDoctorGuideline(Context context, Boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(Keys.PREF_FILE_A, Context.MODE_PRIVATE)
                .edit();

        // Writes a native boolean in file A under the key named
        // DATA_CHECK_DOCTOR_RISK_DIALOG_DISMISSED. value is unboxed, so null throws a
        // NullPointerException.
        editor.putBoolean(Keys.DATA_CHECK_DOCTOR_RISK_DIALOG_DISMISSED, value);
        editor.apply();
    }

    public static void setShouldShowIVCInfoDialog(Context context, Boolean value) {
        // A JSON boolean in file H, unlike the native boolean written by
        // setShouldShowDoctorGuideline.
        setPreference(context, value, Keys.PREF_FILE_H, Keys.SHOULD_SHOW_IVC_INFO_DIALOG);
    }
}
