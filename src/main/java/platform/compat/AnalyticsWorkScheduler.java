package platform.compat;

import android.content.Context;
import android.util.Log;

import androidx.work.Data;

import com.alsatix.doctime.service.AnalyticsWorker;

import qv.m_2;

import z2.p_2;
import z2.y_2;
import z2.z_2;

public final class AnalyticsWorkScheduler {
    public static final void callWorkManagerForSubmitView(Context $this$callWorkManagerForSubmitView, String action, String abledId, String ableType) {
        m_2.checkNotNullParameter($this$callWorkManagerForSubmitView, "<this>");
        m_2.checkNotNullParameter(action, "action");
        // Nothing is scheduled unless both id and type are non-null; otherwise the call silently
        // does nothing.
        if (abledId != null && ableType != null) {
            Log.d("MyWorker", "Worker Called: " + action);
            z_2.a_2<p_2.a_2, p_2> workRequest = new p_2.a_2(AnalyticsWorker.class);
            // abledId must parse as an int; a non-numeric value throws NumberFormatException
            // before anything is enqueued.
            Data inputData = new Data.Builder().putInt("analyticAbleId", Integer.parseInt(abledId)).putString("analyticAbleType", ableType).putString("action", action).build();
            m_2.checkNotNullExpressionValue(inputData, "Builder()\n        .putIn\u2026 action)\n        .build()");
            workRequest.setInputData(inputData).build();
            y_2.getInstance($this$callWorkManagerForSubmitView).enqueue(workRequest.build());
        }

    }
}
