/*
 * Updates the remote microphone indicator on the call screen and is meant to run on the UI thread.
 * With a nonzero mode, a mute shows the mic icon plus text made of the other attendee's name
 * followed by a muted label. An unmute with a nonzero mode hides both. A mode of 0 changes
 * nothing, and the label comes from the fragment's micMutedLabel when set, otherwise from a string
 * resource.
 */
package agora;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsatix.doctime.utilities.DoctimeUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import app.agora.model.AgoraScreenModel;
import app.resources2.StringResourceIds;

public final class MicStatusRunnable implements Runnable {
    /**
     * A value of 0 makes run do nothing, whatever muted is.
     */
    public final int mode;
    public final boolean muted;
    public final AgoraVideoCallFragment callFragment;

    public MicStatusRunnable(int mode, boolean muted, AgoraVideoCallFragment agoraVideoCallFragment) {
        this.mode = mode;
        this.muted = muted;
        this.callFragment = agoraVideoCallFragment;
    }

    @Override
    public final void run() {
        AgoraVideoCallFragment agoraVideoCallFragment = this.callFragment;
        Intrinsics.checkNotNullParameter(agoraVideoCallFragment, "this$0");
        int currentMode = this.mode;
        boolean isMuted = this.muted;
        if (currentMode != 0 && isMuted) {
            ImageView imageView = agoraVideoCallFragment.getBinding().ivMicCenter;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivMicCenter");
            DoctimeUtilsKt.show(imageView);
            AgoraScreenModel modelAgora = agoraVideoCallFragment.getModelAgora();
            // A null model or name gives StringUtils.combine an empty name.
            String oppositeAttendeeName = modelAgora != null ? modelAgora.getOppositeAttendeeName() : null;
            if (oppositeAttendeeName == null) oppositeAttendeeName = "";
            String mMicMutedLabel = agoraVideoCallFragment.micMutedLabel;
            // A custom label is joined after a leading space, while the resource string is used as
            // it is with no space. Example: name N and custom label muted give "N muted".
            if(mMicMutedLabel == null || mMicMutedLabel.length() == 0){
                Context mContext = agoraVideoCallFragment.getMContext();
                // Throws when the fragment has no context, so this path needs an attached
                // fragment.
                Intrinsics.checkNotNull(mContext);
                mMicMutedLabel = mContext.getString(StringResourceIds.label_mic_is_muted);
            }else {
                mMicMutedLabel = " " + agoraVideoCallFragment.micMutedLabel;
            }
            String combine = "" + oppositeAttendeeName + mMicMutedLabel;
            TextView textView = agoraVideoCallFragment.getBinding().tvMicStatus;
            Intrinsics.checkNotNullExpressionValue(textView, "onUserMuteAudio$lambda$3$lambda$2");
            DoctimeUtilsKt.show(textView);
            textView.setText(combine);
        } else if (currentMode != 0 && !isMuted) {
            ImageView imageView = agoraVideoCallFragment.getBinding().ivMicCenter;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivMicCenter");
            DoctimeUtilsKt.gone(imageView);
            TextView textView = agoraVideoCallFragment.getBinding().tvMicStatus;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvMicStatus");
            DoctimeUtilsKt.gone(textView);
        }
    }
}
