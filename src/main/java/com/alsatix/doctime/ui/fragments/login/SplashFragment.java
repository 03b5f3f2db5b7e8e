/*
 * Plays the splash animation while a chain of config requests runs, and moves on only after both
 * the 2.6-second timer and the chain have reported in. The chain starts with a data-version check;
 * only when the stored version is missing or differs does it reload fields and then legals.
 * routeNext treats firstPassDone as a two-arrival gate. Whichever caller arrives first only sets
 * the flag, and the second picks the destination. Any request failure goes through
 * reportLoadError, tagged with the step that failed.
 */
package com.alsatix.doctime.ui.fragments.login;

import app.network2.AppPreferences;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import com.android.volley.Request;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.alsatix.doctime.R;
import com.alsatix.doctime.ui.activities.DashboardActivity;
import com.alsatix.doctime.ui.activities.LoginActivity;

import app.base.ApiCallbacks;
import app.base.BaseFragment;
import com.alsatix.doctime.common.ApiConstants;
import com.alsatix.doctime.glide.GlideRequest;
import com.alsatix.doctime.glide.GlideRequests;
import app.network.ApiRequestManager;
import app.network.StringRequestCallback;
import com.alsatix.doctime.ui.activities.InvitationPollTask;

import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("NonConstantResourceId")
public class SplashFragment extends BaseFragment {
    public static final int NONE = 0;
    @BindView(R.id.img_loader_gif)
    public ImageView gifSplash;
    public TextView txtVersion, txtPleaseWait;
    /**
     * Set by whichever of the timer and the config chain reaches routeNext first; read on the UI
     * thread by both.
     */
    public boolean firstPassDone = false;


    // Moves on only from the second call, i.e. once both the splash delay and the config checks have finished.
    public static void routeNext(SplashFragment fragment) {
        // First arrival: only record it, so routing waits for the other side.
        if (!fragment.firstPassDone) {
            fragment.firstPassDone = true;
        } else if (LoginActivity.Companion.getDeepLinkingProcessing()) {
            // Deep linking in progress: polls every 1000 ms, starting at once, with the timer and
            // the host LoginActivity passed to the task.
            final Timer timer = new Timer();
            timer.scheduleAtFixedRate(new InvitationPollTask(timer, (LoginActivity) fragment.getActivity()), 0, 1000);
        } else if (AppPreferences.getUser(fragment.context) != null) {
            if (AppPreferences.getUser(fragment.context).userRole.equals("doctor")) {
                // The callbacks can arrive after the fragment has left its activity, so routing is
                // dropped then.
                if (fragment.getActivity() == null) return;
                ((LoginActivity) fragment.getActivity()).invokeActivityAndFinish(DashboardActivity.class, "h", 1, "ab", "X");
            } else {
                if (fragment.getActivity() == null) return;
                ((LoginActivity) fragment.getActivity()).invokeActivityAndFinish(DashboardActivity.class, "h", 2, "ab", "N");
            }
        } else if (!LoginActivity.skipSignIn) {
            // The install-referrer flag is cleared before the sign-in screen replaces this one
            // under tag "A".
            AppPreferences.setNeedToCheckInstallReferrer(fragment.context, false);
            fragment.replaceScreen(SignInFragment.newInstance(), "A");
            if (fragment.getActivity() != null) {
                ((LoginActivity) fragment.getActivity()).checkForAppUpdate();
            }
        }
    }

    /**
     * Posts the error to the UI thread, and discards it if the fragment is already detached.
     */
    public static void reportLoadError(SplashFragment fragment, DataCheckStep step, String error) {
        if (fragment.getActivity() != null)
            fragment.getActivity().runOnUiThread(new ShowErrorRunnable(fragment, error, step));
    }

    public final void checkDataVersion() {
        ApiRequestManager apiRequestManager = ApiRequestManager.getInstance(this.context);
        ApiCallbacks.ResponseListener versionListener = new ApiCallbacks.ResponseListener() {
            @Override
            public void onSuccess(String response, String code) {
                Log.e("Q#_", "local_data_version: " + AppPreferences.getDataVersion(SplashFragment.this.context) + " || remote_data_version: " + code);
                // code holds the remote version. For example, stored "3" and remote "4" saves "4"
                // and reloads fields, while stored "4" and remote "4" routes at once. A missing
                // stored value always reloads.
                if (AppPreferences.getDataVersion(SplashFragment.this.context) == null || !code.equals(AppPreferences.getDataVersion(SplashFragment.this.context))) {
                    AppPreferences.setDataVersion(SplashFragment.this.context, code);
                    SplashFragment.this.loadFields();
                    return;
                }
                SplashFragment.routeNext(SplashFragment.this);
            }

            @Override
            public void onError(String errorMsg, String errorCode) {
                SplashFragment.reportLoadError(SplashFragment.this, DataCheckStep.VERSION, errorMsg);
            }
        };
        apiRequestManager.doStringRequest(ApiConstants.CONFIG_VERSION_URL, Request.Method.GET, "AB", apiRequestManager.getHeaders(apiRequestManager.getContext()), false, new StringRequestCallback(apiRequestManager, versionListener));
    }

    public final void loadFields() {
        ApiRequestManager apiRequestManager = ApiRequestManager.getInstance(this.context);
        ApiCallbacks.ResponseListener fieldsListener = new ApiCallbacks.ResponseListener() {
            @Override
            public void onSuccess(String response, String code) {
                // The fields response is not read here; its success only starts the legals
                // request, so the two load in strict order.
                SplashFragment.this.loadLegals();
            }

            @Override
            public void onError(String errorMsg, String errorCode) {
                SplashFragment.reportLoadError(SplashFragment.this, DataCheckStep.FIELDS, errorMsg);
            }
        };
        apiRequestManager.doStringRequest(apiRequestManager.url("configs/fields"), Request.Method.GET, "AC", apiRequestManager.getHeaders(apiRequestManager.getContext()), false, new StringRequestCallback(apiRequestManager, fieldsListener));
    }

    public final void loadLegals() {
        ApiRequestManager apiRequestManager = ApiRequestManager.getInstance(this.context);
        ApiCallbacks.ResponseListener legalsListener = new ApiCallbacks.ResponseListener() {
            @Override
            public void onError(String errorMsg, String errorCode) {
                SplashFragment.reportLoadError(SplashFragment.this, DataCheckStep.LEGALS, errorMsg);
            }

            @Override
            public void onSuccess(String response, String code) {
                // Legals is the last step of the reload path, and it counts as the chain's arrival
                // at the gate.
                SplashFragment.routeNext(SplashFragment.this);
            }
        };
        apiRequestManager.doStringRequest(apiRequestManager.url("configs/legals"), Request.Method.GET, "AD", apiRequestManager.getHeaders(apiRequestManager.getContext()), false, new StringRequestCallback(apiRequestManager, legalsListener));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void init(Bundle savedBundle) {
        // After 2600 ms the timer's work is posted to the UI thread, so firstPassDone is never
        // touched from the timer thread.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                // The flag and the screen swap belong to the UI thread, where the config callbacks run too.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // ProceedRunnable runs only when the timer arrives before the config
                            // chain.
                            if (!firstPassDone) {
                                new ProceedRunnable(SplashFragment.this).run();
                            }
                            routeNext(SplashFragment.this);
                        }
                    });
                }
            }
        }, 2600);

        Context context = this.context;
        ImageView gifSplash = this.gifSplash;
        // The GIF is loaded once, with a loop count of 1 handed to GifLoadListener along with the
        // target view.
        Integer resource = R.raw.animating_logo;
        Integer loopCount = 1;
        try {
            GlideRequests requests = (GlideRequests) Glide.with(context);
            GlideRequest<GifDrawable> request = requests.asGif().load((Object) resource)
                    .diskCacheStrategy(DiskCacheStrategy.DATA).error(R.drawable.img_not_available);
            request.listener(new GifLoadListener(context, resource, gifSplash, loopCount)).into(gifSplash);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The version label is fixed text, not read from the build.
        txtVersion.setText("v0.9.10");
        // Starts the request chain, which runs alongside the 2600 ms timer started above.
        checkDataVersion();
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_splash;
    }

    /**
     * Names which request in the chain failed, passed to the error runnable with the message.
     */
    public enum DataCheckStep {
        VERSION,
        FIELDS,
        LEGALS
    }
}
