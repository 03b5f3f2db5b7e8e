/*
 * Handles the result of the ReviewInfo request started by RateDialogManager.showDialog. On
 * success, the ReviewInfo goes to startReview, which notifies the callback after the review flow.
 * On failure, the current time is stored under the remind key, so remindInterval() holds back the
 * next prompt for the configured number of days, and the callback is notified at once.
 */
package review.rate;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Date;

public final class ReviewFlowListener implements OnCompleteListener {

    public final RateDialogManager manager;
    public final Activity activity;
    public final ReviewManager reviewManager;
    public final ReviewFlowCallback callback;

    public ReviewFlowListener(RateDialogManager rateDialogManager,
                              Activity activity,
                              ReviewManager reviewManager,
                              ReviewFlowCallback callback) {
        manager = rateDialogManager;
        this.activity = activity;
        this.reviewManager = reviewManager;
        this.callback = callback;
    }


    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            System.out.println("robin ::: DTReviewManager-> showDialog -> task isSuccessful");
            // The task is raw, so its result needs this cast to ReviewInfo.
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            manager.startReview(activity, reviewManager, reviewInfo, callback);
        } else {
            System.out.println("robin ::: DTReviewManager-> showDialog -> task isFail");
            // Postpone the next prompt by restarting the remind interval.
            SharedPreferences.Editor editor = manager.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit();
            editor.remove("android_rate_remind_interval");
            editor.putLong("android_rate_remind_interval", new Date().getTime());
            editor.apply();
            if (callback != null) {
                callback.onReviewFlowCompleted();
            }
        }
    }


}
