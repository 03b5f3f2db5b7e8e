// Stand-in for the SSLCommerz payment SDK (not served): answers every payment unpaid (transactionFail), unless a test's own call sets testResult.
package com.sslwireless.sslcommerzlibrary.view.singleton;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sslwireless.sslcommerzlibrary.model.initializer.SSLCommerzInitialization;
import com.sslwireless.sslcommerzlibrary.model.response.SSLCTransactionInfoModel;
import com.sslwireless.sslcommerzlibrary.viewmodel.listener.SSLCTransactionResponseListener;

public class IntegrateSSLCommerz {
    /** Set by a test to the transaction the next payment succeeds with; null means unpaid. */
    public static SSLCTransactionInfoModel testResult;
    private SSLCommerzInitialization initialization;

    private IntegrateSSLCommerz(Context context) {
    }

    public static IntegrateSSLCommerz getInstance(Context context) {
        return new IntegrateSSLCommerz(context);
    }

    public IntegrateSSLCommerz addSSLCommerzInitialization(SSLCommerzInitialization initialization) {
        this.initialization = initialization;
        return this;
    }

    public void buildApiCall(SSLCTransactionResponseListener listener) {
        final SSLCTransactionInfoModel result = testResult;
        testResult = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (result != null) {
                listener.transactionSuccess(result);
            } else {
                listener.transactionFail("Payment was not completed");
            }
        });
    }
}
