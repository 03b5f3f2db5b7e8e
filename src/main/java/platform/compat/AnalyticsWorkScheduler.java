/*
 * Queues a one-time background job for AnalyticsWorker through WorkManager. The job receives an
 * action, an id and a type as its input data, and it is queued only when both the id and the type
 * are given.
 */
package platform.compat;

import android.content.Context;
import android.util.Log;

import androidx.work.Data;

import com.alsatix.doctime.service.AnalyticsWorker;

import kotlin.jvm.internal.Intrinsics;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

public final class AnalyticsWorkScheduler {
    public static final void callWorkManagerForSubmitView(Context $this$callWorkManagerForSubmitView, String action, String abledId, String ableType) {
        Intrinsics.checkNotNullParameter($this$callWorkManagerForSubmitView, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        // Both the id and the type must be present. If either is null, nothing is logged or queued
        // and no error is raised.
        if (abledId != null && ableType != null) {
            Log.d("MyWorker", "Worker Called: " + action);
            WorkRequest.Builder<OneTimeWorkRequest.Builder, OneTimeWorkRequest> workRequest = new OneTimeWorkRequest.Builder(AnalyticsWorker.class);
            // The id arrives as text and is stored as an int under analyticAbleId, so "42" becomes
            // 42. A non-numeric string throws NumberFormatException before anything is queued.
            Data inputData = new Data.Builder().putInt("analyticAbleId", Integer.parseInt(abledId)).putString("analyticAbleType", ableType).putString("action", action).build();
            Intrinsics.checkNotNullExpressionValue(inputData, "Builder()\n        .putIn\u2026 action)\n        .build()");
            workRequest.setInputData(inputData).build();
            // WorkManager is looked up from the given context on each call and receives a fresh
            // request built from the same builder.
            WorkManager.getInstance($this$callWorkManagerForSubmitView).enqueue(workRequest.build());
        }

    }
}
