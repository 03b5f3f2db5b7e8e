/*
 * Kotlin function object that takes the Play AppUpdateInfo result on the login screen and decides
 * whether to launch an in-app update. It compares the versions the server reports in ApkVersion
 * with the hard-coded installed version "0.28.22" and with the update version stored in
 * AppPreferences, then picks an immediate update, a flexible update or none. When no update flow
 * is started, it sets activity.hasAppUpdateFinished and calls checkBeforeLoadNextScreen2 so login
 * can go on. When a flow starts, it stores a FlexibleUpdateStateListener on the activity and
 * registers that listener with a newly obtained AppUpdateManager.
 */
package app.activity.handlers;

import android.content.IntentSender;
import android.util.Log;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.alsatix.doctime.ui.activities.LoginActivity;
import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.ApkVersion;
import com.alsatix.doctime.utilities.ApiClientProvider;
import com.alsatix.doctime.utilities.AppUtils;

import app.network2.AppPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

public final class AppUpdateInfoHandler extends Lambda implements Function1 {
    public final LoginActivity activity;
    public final ApkVersion version;
    public final AppUpdateManager appUpdateManager;

    @Override
    public Object invoke(Object appUpdateInfo) {
        invoke((AppUpdateInfo) appUpdateInfo);
        return Unit.INSTANCE;
    }

    public final void invoke(AppUpdateInfo appUpdateInfo) {
        ApkVersion version = this.version;
        LoginActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(appUpdateInfo, "appUpdateInfo");
        // -1: no update needed, 0: flexible update, 1: immediate update
        int updateType = AppUpdateType.FLEXIBLE;
        Timber.Forest logTree = Timber.Forest;
        logTree.d("=== appUpdateInfo.isUpdateTypeAllowed = " + appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE));
        logTree.d("=== appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE " + (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE));
        int updateAvailability = appUpdateInfo.updateAvailability();
        AppUpdateManager appUpdateManager = this.appUpdateManager;
        // Only an available update that Play allows as FLEXIBLE reaches the decision; any other
        // availability goes straight to the next screen. The IMMEDIATE branches below are still
        // reached only through this FLEXIBLE check.
        if (updateAvailability == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            try {
                Log.d("  ", "Current: " + AppPreferences.getAppUpdateVersion(activity) + ", Latest: " + version.getAndroidLatestVersion());
                String appUpdateVersion = AppPreferences.getAppUpdateVersion(activity);
                // An empty stored version, or one that differs from the server's latest, leads to
                // the version checks. A stored value equal to latest skips them, e.g. stored
                // "0.28.25" and latest "0.28.25" take the else branch.
                if (appUpdateVersion.length() == 0 || !Intrinsics.areEqual(AppPreferences.getAppUpdateVersion(activity), version.getAndroidLatestVersion())) {
                    Log.d("Q#_DashboardActivity", "latest: " + version.getAndroidLatestVersion() + " minPatient: " + version.getAndroidMinPatVersion() + " minDoc: " + version.getAndroidMinDocVersion());
                    AppUtils appUtils = AppUtils.INSTANCE;
                    // "0.28.22" acts as the installed version here. If latest equals it, or the
                    // helper reports it greater than latest, no update runs and updateType becomes
                    // -1, e.g. latest "0.28.22" matches isVersionEqual.
                    if (appUtils.isVersionEqual(version.getAndroidLatestVersion(), "0.28.22") || appUtils.isVersionGreater("0.28.22", version.getAndroidLatestVersion())) {
                        logTree.d("=== AppUtil.isVersionEqual or greates ---->");
                        Log.d("Q#_DashboardActivity", "Update not required");
                        activity.hasAppUpdateFinished = true;
                        activity.checkBeforeLoadNextScreen2();
                        updateType = -1;
                    } else if (AppPreferences.getUser(activity) == null && appUtils.isVersionGreater(version.getAndroidMinPatVersion(), "0.28.22")) {
                        Log.d("Q#_DashboardActivity", "Immediate update required");
                        updateType = AppUpdateType.IMMEDIATE;
                    } else if (AppPreferences.getUser(activity) != null && ((Intrinsics.areEqual(AppPreferences.getUser(activity).userRole, "patient") && appUtils.isVersionGreater(version.getAndroidMinPatVersion(), "0.28.22")) || (!Intrinsics.areEqual(AppPreferences.getUser(activity).userRole, "patient") && appUtils.isVersionGreater(version.getAndroidMinDocVersion(), "0.28.22")))) {
                        Log.d("Q#_DashboardActivity", "Immediate update required");
                        updateType = AppUpdateType.IMMEDIATE;
                    } else {
                        Log.d("Q#_DashboardActivity", "Flexible update required");
                    }
                    if (updateType != -1) {
                        // The request codes 5050 and 5051 let the activity's result handling tell
                        // an immediate flow from a flexible one.
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, updateType, new LoginUpdateListener(activity), updateType == AppUpdateType.IMMEDIATE ? 5050 : 5051);
                        activity.setAppUpdateListener(new FlexibleUpdateStateListener(updateType, activity));
                        // The listener is registered on a newly obtained AppUpdateManager, not on
                        // the one that started the flow.
                        AppUpdateManager newInstance = ApiClientProvider.INSTANCE.newInstance(activity);
                        InstallStateUpdatedListener appUpdateListener = activity.getAppUpdateListener();
                        Intrinsics.checkNotNull(appUpdateListener);
                        newInstance.registerListener(appUpdateListener);
                    }
                } else {
                    activity.hasAppUpdateFinished = true;
                    activity.checkBeforeLoadNextScreen2();
                }
            } catch (IntentSender.SendIntentException e) {
                activity.hasAppUpdateFinished = true;
                activity.checkBeforeLoadNextScreen2();
                Log.d("Q#_DashboardActivity", "" + e.getLocalizedMessage());
                e.printStackTrace();
            }
        } else {
            activity.hasAppUpdateFinished = true;
            activity.checkBeforeLoadNextScreen2();
        }
    }

    public AppUpdateInfoHandler(LoginActivity loginActivity, ApkVersion apkVersion, AppUpdateManager appUpdateManager) {
        // super(1) gives the function an arity of one argument.
        super(1);
        this.activity = loginActivity;
        this.version = apkVersion;
        this.appUpdateManager = appUpdateManager;
    }
}
