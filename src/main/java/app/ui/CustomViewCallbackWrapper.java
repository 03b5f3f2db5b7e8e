/*
 * Adapts WebView's custom-view callback to a no-argument Kotlin function: invoking it tells the
 * WebView the custom view was dismissed.
 */
package app.ui;

import android.webkit.WebChromeClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CustomViewCallbackWrapper extends Lambda implements Function0 {
    public final WebChromeClient.CustomViewCallback callback;

    @Override
    public Object invoke() {
        this.hideCustomView();
        // Unit is returned because Function0 callers expect a value.
        return Unit.INSTANCE;
    }

    public final void hideCustomView() {
        this.callback.onCustomViewHidden();
    }

    public CustomViewCallbackWrapper(WebChromeClient.CustomViewCallback callback) {
        super(0);
        this.callback = callback;
    }
}
