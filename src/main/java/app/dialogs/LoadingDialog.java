/*
 * Wraps a translucent, title-less Dialog that shows a Lottie loading animation with a message.
 * Callers construct it, call show() and later dismiss(). The Activity overload does nothing when
 * the activity is null or already destroyed.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import com.alsatix.doctime.R;

public final class  LoadingDialog {
    public final Dialog dialog;

    public final LottieAnimationView loadingAnimation;

    public LoadingDialog(Context context, boolean cancel, String message) {
        super();
        // Translucent theme with no title bar, so only the layout's loading view shows.
        this.dialog = new Dialog(context, android.R.style.Theme_Translucent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_loading);
        // When cancel is false, the back key cannot close the dialog.
        dialog.setCancelable(cancel);
        View txtLoading = dialog.findViewById(R.id.txt_loading);
        View ltLoading = dialog.findViewById(R.id.lt_loading);
        // The casts throw ClassCastException if these layout ids hold other view types.
        TextView loadingText = (TextView)txtLoading;
        this.loadingAnimation = (LottieAnimationView)ltLoading;
        loadingText.setText(message);
    }

    public void dismiss() {
        // The animation is cleared even when the dialog is not showing, so a second dismiss call
        // only repeats clearAnimation.
        this.loadingAnimation.clearAnimation();
        Dialog dialog = this.dialog;
        if (!(dialog != null && dialog.isShowing())) {
            return;
        }

        dialog.dismiss();
    }

    public void dismiss(Activity activity1) {
        // A null activity skips everything, including clearing the animation.
        if (activity1 != null) {
            if (activity1.isDestroyed()) {
                return;
            }

            loadingAnimation.clearAnimation();
            Dialog dialog = this.dialog;
            if (!(dialog != null && dialog.isShowing())) {
                return;
            }

            dialog.dismiss();
            return;
        }

    }

    public boolean isShowing() {
        return this.dialog.isShowing();
    }

    public void show() {
        this.dialog.show();
    }
}
