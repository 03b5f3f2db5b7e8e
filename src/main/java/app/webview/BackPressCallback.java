/*
 * Sends every system back press to the web view fragment's handleBackPress. It is created enabled,
 * so it takes back presses for as long as it is registered.
 */
package app.webview;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {
    public final WebViewFragment backPressHandler;

    public BackPressCallback(WebViewFragment backPressHandler) {
        super(true);
        this.backPressHandler = backPressHandler;
    }

    @Override
    public void handleOnBackPressed() {
        backPressHandler.handleBackPress();

    }
}
