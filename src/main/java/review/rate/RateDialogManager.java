/*
 * Decides when to ask for an in-app review and runs the Play review flow. monitor() records the
 * first-run time and counts launches in a private SharedPreferences file.
 * showRateDialogIfMeetsConditions checks the singleton's thresholds (launch count, days since
 * install, days since the stored remind time), or skips the checks in debug mode. After a 5-second
 * delay it requests ReviewInfo, and ReviewFlowListener either launches the flow or stores the
 * remind time. with() must create the singleton first; otherwise the static check always reports
 * the conditions as unmet.
 */
package review.rate;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Date;

public final class RateDialogManager {

    public final Context context;
    public int installDays;
    public int launchTimes;
    public int remindInterval;
    public boolean debug;

    public RateDialogManager(Context context) {
        // Defaults are 10 launches, 10 days since install and 1 day between reminders.
        this.installDays = 10;
        this.launchTimes = 10;
        this.remindInterval = 1;
        this.debug = false;
        // Keeps the application context, so the shared instance holds no activity.
        this.context = context.getApplicationContext();
    }

    public static RateDialogManager instance = null;

    /**
     * Only the first call's context is used; later calls return the existing instance and ignore
     * their argument, and the setters change that shared instance.
     */
    public static RateDialogManager with(Context context) {
        if (instance == null) {
            synchronized (RateDialogManager.class) {
                if (instance == null) {
                    instance = new RateDialogManager(context);
                }
            }
        }
        return instance;
    }

    public static boolean showRateDialogIfMeetsConditions(Activity activity, ReviewFlowCallback callback) {

        boolean hasMeetConditions;

        // A missing instance counts as unmet, and debug mode skips all three thresholds.
        if (instance != null && (instance.debug || instance.shouldShowRateDialog())) {
            hasMeetConditions = true;
            System.out.println("robin ::: DTReviewManager-> hasMeetConditions");
            instance.showRateDialog(activity, callback);
        } else {
            hasMeetConditions = false;
            System.out.println("robin ::: DTReviewManager-> hasNotMeetConditions");
            if (callback != null) {
                callback.onReviewFlowCompleted();
            }
        }

        return hasMeetConditions;
    }

    public RateDialogManager setInstallDays(int day) {
        this.installDays = day;
        return this;
    }

    public RateDialogManager setLaunchTimes(int launchTimes) {
        this.launchTimes = launchTimes;
        return this;
    }

    public RateDialogManager setRemindInterval(int interval) {
        remindInterval = interval;
        return this;
    }

    public RateDialogManager setDebug(boolean isDebug) {
        this.debug = isDebug;
        return this;
    }

    /**
     * Meant to be called once per launch. The install time is written only while the stored value
     * is 0 (absent), and the count goes up by one each time, so the first call stores the current
     * time and a count of 1.
     */
    public void monitor() {

        SharedPreferences.Editor editor;
        SharedPreferences pref = context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE);
        if (pref.getLong("android_rate_install_date", 0L) == 0L) {
            SharedPreferences.Editor installDateEditor = context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit();
            installDateEditor.putLong("android_rate_install_date", new Date().getTime());
            installDateEditor.apply();
        }
        int launch_times = context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getInt("android_rate_launch_times", 0);
        editor = context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit();
        editor.putInt("android_rate_launch_times", ++launch_times);
        editor.apply();
    }

    public boolean shouldShowRateDialog() {
        return launchTimes()
                && installDate()
                && remindInterval();
    }

    private boolean launchTimes() {
        // With the default of 10, this becomes true on the tenth monitor() call.
        return context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getInt("android_rate_launch_times", 0) >= launchTimes;
    }

    private boolean installDate() {
        // The cast to long keeps the day-to-millisecond product from overflowing int; 10 days is
        // 864,000,000 ms. With no stored install time, the difference is the whole current time,
        // so this check passes.
        return new Date().getTime() - context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getLong("android_rate_install_date", 0L) >= ((long) installDays) * 24 * 60 * 60 * 1000;
    }

    private boolean remindInterval() {
        // Only ReviewFlowListener writes this key, on a failed request; until then it reads as 0,
        // so this passes. One day is 86,400,000 ms.
        return new Date().getTime() - context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getLong("android_rate_remind_interval", 0L) >= ((long) remindInterval) * 24 * 60 * 60 * 1000;
    }

    public void showDialog(Activity activity, ReviewFlowCallback callback) {

        ReviewManager reviewManager = ReviewManagerFactory.create(context);
        Task task = reviewManager.requestReviewFlow();

        System.out.println("robin ::: DTReviewManager-> showDialog");
        // ReviewFlowListener receives the outcome of the ReviewInfo request.
        task.addOnCompleteListener(new ReviewFlowListener(this, activity, reviewManager, callback));
    }

    public void startReview(Activity activity, ReviewManager reviewManager, ReviewInfo reviewInfo, ReviewFlowCallback callback) {
        // The callback fires when the launch task completes, whether or not it succeeded; the task
        // result is not inspected.
        reviewManager.launchReviewFlow(activity, reviewInfo).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                if (callback != null) {
                    callback.onReviewFlowCompleted();
                }
            }
        });
    }

    public void showRateDialog(Activity activity, ReviewFlowCallback callback) {
        // A finishing activity gets no prompt, and in that case the callback is not called.
        if (!activity.isFinishing()) {
            // The no-argument Handler posts to the calling thread's Looper, so this needs a thread
            // with a Looper; the request starts 5000 ms later.
            new Handler().postDelayed(() -> showDialog(activity, callback), 5000);
        }
    }
}
