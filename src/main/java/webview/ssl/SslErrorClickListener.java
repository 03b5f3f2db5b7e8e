/*
 * Dialog click listener that answers a WebView SSL error through the handler it was built with. It
 * chooses by actionType rather than by which button was clicked. Action types 0, 2 and 4 call
 * proceed; 1, 3 and every other value, including negatives and 6 or more, call cancel.
 */
package webview.ssl;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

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
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The which argument is never read, so every button of the dialog triggers the same
        // action.
        switch (actionType) {
            case 0:
                sslHandler.proceed();
                return;
            case 1:
                sslHandler.cancel();
                return;
            case 2:
                // Cases 2 onward check the handler for null before using it; cases 0 and 1 call it
                // directly.
                Intrinsics.checkNotNullParameter(sslHandler, "$handler");
                sslHandler.proceed();
                return ;
            case 3:
                Intrinsics.checkNotNullParameter(sslHandler, "$handler");
                sslHandler.cancel();
                return ;
            case 4:
                Intrinsics.checkNotNullParameter(sslHandler, "$handler");
                sslHandler.proceed();
                return ;
            default:
                Intrinsics.checkNotNullParameter(sslHandler, "$handler");
                sslHandler.cancel();
                return ;
        }
    }
}
