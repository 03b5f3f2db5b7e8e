/*
 * Defers one of three unrelated UI actions as a Runnable. The integer kind picks the branch, the
 * untyped payload is cast to that branch's type, and code is its argument. Kind 0 reports a font
 * retrieval failure, kind 4 loads the image for one pager page, and every other kind updates a
 * waiting screen for the queue position in code. A payload of the wrong type for its kind makes
 * the cast in run throw ClassCastException.
 */
package app.tasks;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.alsatix.doctime.R;
import com.alsatix.doctime.ui.activities.PatientActivity;
import com.alsatix.doctime.utilities.FormatUtils;
import com.alsatix.doctime.utilities.ImageLoader;
import com.alsatix.doctime.utilities.LocaleTextUtils;
import com.alsatix.doctime.utilities.TextViewUtils;
import com.alsatix.doctime.utilities.TouchImageView;

import app.adapters.ImagePagerAdapter;
import app.databinding.PdfViewerBinding;
import kotlin.jvm.internal.Intrinsics;
import waiting.WaitingFragment;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run: only 0 and 4 have their own branches, and every other value falls
     * to the waiting-screen branch.
     */
    public final int kind;
    public final Object payload;
    /**
     * Integer argument for the chosen branch: the failure reason for kind 0, the pager position
     * for kind 4, or the queue position otherwise.
     */
    public final int code;

    @Override
    public final void run() {
        PdfViewerBinding binding2 = null;
        switch (this.kind) {
            case 0:
                ((ResourcesCompat.FontCallback) this.payload).onFontRetrievalFailed(this.code);
                return;
            case 4: {
                final ImagePagerAdapter adapter = (ImagePagerAdapter) this.payload;
                final int position = this.code;
                final ImageLoader instance = ImageLoader.INSTANCE;
                final Context context = adapter.context;
                final PdfViewerBinding binding3 = adapter.binding;
                // An uninitialized binding makes the Kotlin helper throw, so binding2 is never
                // null when it is dereferenced below.
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    binding2 = binding3;
                }
                final TouchImageView imgDisplay = binding2.imgDisplay;
                Intrinsics.checkNotNullExpressionValue(imgDisplay, "binding.imgDisplay");
                // The thumbnail wins when present, and only a null thumbnail makes the full image
                // URI load; an entry with both null passes null to loadImage.
                final Object thumbnail = adapter.imagePaths.get(position).thumbnail;
                Object image;
                if (thumbnail == null) {
                    image = adapter.imagePaths.get(position).imageUri;
                }
                else {
                    image = thumbnail;
                }
                instance.loadImage(context, imgDisplay, image);
                return;
            }
            default: {
                final WaitingFragment fragment = (WaitingFragment) this.payload;
                final int position = this.code;
                // Fails fast on a null fragment before any state is touched.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                final CountDownTimer waitingTimer = fragment.waitingTimer;
                // Any running countdown is cancelled first, so only the timer started below, if
                // any, keeps ticking; the waiting flag is cleared for every position.
                if (waitingTimer != null) {
                    Intrinsics.checkNotNull(waitingTimer);
                    waitingTimer.cancel();
                }
                fragment.isWaiting = false;
                // Position -1 ends the wait: the host goes to the dashboard screen only when it is
                // a PatientActivity, and no label or text is updated in either case.
                if (position == -1) {
                    if (fragment.getActivity() != null && fragment.getActivity() instanceof PatientActivity) {
                        final PatientActivity patientActivity = (PatientActivity) fragment.getActivity();
                        Intrinsics.checkNotNull(patientActivity);
                        patientActivity.invokeActivityAndFinish(PatientActivity.class, "dashboard_activity_initial_screen", "N");
                        return;
                    }
                    return;
                }
                final LocaleTextUtils localeTextUtils = LocaleTextUtils.INSTANCE;
                String positionLabel = null;
                // Position 1 gets its own label and starts no timer. The time texts are swapped
                // with View.VISIBLE and View.GONE.
                if (position == 1) {
                    // A configured next label wins; a null or empty one falls back to the string
                    // resource, and with no context the label stays null.
                    final String nextLabel = fragment.nextLabel;
                    if (nextLabel == null || nextLabel.length() == 0) {
                        final Context mContext = fragment.getMContext();
                        if (mContext != null) {
                            positionLabel = mContext.getString(R.string.btn_next);
                        }
                    }
                    else {
                        positionLabel = fragment.nextLabel;
                    }
                    fragment.doctorPhoto = positionLabel;
                    fragment.getBinding().txtEstimateTime.setVisibility(View.VISIBLE);
                    fragment.getBinding().txtEstimatedWaiting.setVisibility(View.GONE);
                    fragment.getBinding().timerTicker.setVisibility(View.GONE);
                }
                else {
                    // A non-empty custom format is filled through the locale helper, and otherwise
                    // the resource format is used; in both cases the position is passed as a
                    // decimal string.
                    final String numberFmt = fragment.numberFmt;
                    if (numberFmt == null || numberFmt.length() == 0) {
                        final Context mContext = fragment.getMContext();
                        if (mContext != null) {
                            positionLabel = mContext.getString(R.string.fmt_number, new Object[] { String.valueOf(position) });
                        }
                    }
                    else {
                        positionLabel = localeTextUtils.getFormattedString(fragment.numberFmt, new Object[] { String.valueOf(position) });
                    }
                    fragment.doctorPhoto = positionLabel;
                    // Wait time grows with the places ahead: with estimatedWaitSeconds 5 and
                    // position 3 this is 5 * 1000 * 60 * 2 = 600000, and position 2 gives 0. It is
                    // set before startWaitingTimer is called.
                    fragment.waitingMillis = fragment.estimatedWaitSeconds * 1000 * 60 * (position - 1);
                    fragment.startWaitingTimer();
                }
                final StringBuilder logMessage = new StringBuilder("changeWaitingUiAppearance: ");
                logMessage.append(fragment.queuePositionFmt);
                Log.d("LocalisationPera", logMessage.toString());
                final String queuePositionFmt = fragment.queuePositionFmt;
                // Same choice as for the label, but here the default path requires a context and
                // throws if getMContext returns null.
                final boolean useDefaultFormat = queuePositionFmt == null || queuePositionFmt.length() == 0;
                String queuePositionText;
                if (useDefaultFormat) {
                    final Context mContext = fragment.getMContext();
                    Intrinsics.checkNotNull(mContext);
                    queuePositionText = mContext.getString(R.string.fmt_queue_position, new Object[] { fragment.doctorPhoto });
                }
                else {
                    queuePositionText = localeTextUtils.getFormattedString(fragment.queuePositionFmt, new Object[] { fragment.doctorPhoto });
                }
                fragment.patientName = queuePositionText;
                // The whole queue text is shown with the label part tinted color_red_light, and
                // then the view's locale is applied.
                fragment.getBinding().txtQueuePosition.setText(FormatUtils.makeColoredText(fragment.getMContext(), fragment.patientName, fragment.doctorPhoto, R.color.color_red_light));
                final TextViewUtils textViewUtils = TextViewUtils.INSTANCE;
                final TextView textView = fragment.getBinding().txtQueuePosition;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.txtQueuePosition");
                textViewUtils.changeLocale(textView, fragment.getLocale());
                return;
            }
        }
    }
    
    /**
     * The argument order is code, kind, payload, unlike the field order, so callers pass the
     * position or reason first.
     */
    public DispatchTask(final int code, final int kind, final Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.code = code;
    }
}
