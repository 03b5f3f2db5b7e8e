package webview.ssl;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import com.alsatix.doctime.bkash.activity.BkashRecurringPaymentActivity;

import app.webview.WebViewFragment;

import kotlin.jvm.internal.Intrinsics;

// Even action types let the page load despite the SSL error, odd ones cancel it.
public final class SslErrorClickListener implements DialogInterface.OnClickListener {

    public final int actionType;
    public final SslErrorHandler sslHandler;

    public SslErrorClickListener(SslErrorHandler sslHandler, int actionType) {
        this.actionType = actionType;
        this.sslHandler = sslHandler;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int initialValue;
        switch (actionType) {
            case 0:
                sslHandler.proceed();
                return;
            case 1:
                sslHandler.cancel();
                return;
            case 2:
                int defaultValue = BkashRecurringPaymentActivity.BkashWebViewClient.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(sslHandler, "$handler");
                sslHandler.proceed();
                return ;
            case 3:
                defaultValue = BkashRecurringPaymentActivity.BkashWebViewClient.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(sslHandler, "$handler");
                sslHandler.cancel();
                return ;
            case 4:
                initialValue = WebViewFragment.PageWebViewClient.initialValue;
                Intrinsics.checkNotNullParameter(sslHandler, "$handler");
                sslHandler.proceed();
                return ;
            default:
                initialValue = WebViewFragment.PageWebViewClient.initialValue;
                Intrinsics.checkNotNullParameter(sslHandler, "$handler");
                sslHandler.cancel();
                return ;
        }
    }
}
