/*
 * Forwards WebView fullscreen-video events to the handler's listener. Showing a custom view passes
 * the view plus a function that dismisses it, hiding reports the exit, and a missing default
 * poster is replaced.
 */
package app.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebChromeClient;

import kotlin.jvm.internal.Intrinsics;

public final class FullscreenChromeClient extends WebChromeClient {
    public final FullscreenHandler fullscreenHandler;

    public FullscreenChromeClient(FullscreenHandler fullscreenHandler) {
        this.fullscreenHandler = fullscreenHandler;
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        Bitmap defaultVideoPoster = super.getDefaultVideoPoster();
        if (defaultVideoPoster == null) {
            // A 1x1 RGB_565 bitmap is used when the platform supplies no poster, so this method
            // never returns null.
            return Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565);
        }
        return defaultVideoPoster;
    }

    @Override
    public void onHideCustomView() {
        super.onHideCustomView();
        this.fullscreenHandler.listener.onExitFullscreen();
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback customViewCallback) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(customViewCallback, "callback");
        super.onShowCustomView(view, customViewCallback);
        // When the listener later invokes the wrapper, onCustomViewHidden tells the WebView the
        // custom view was dismissed.
        this.fullscreenHandler.listener.onEnterFullscreen(view, new CustomViewCallbackWrapper(customViewCallback));
    }
}
