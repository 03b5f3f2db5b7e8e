/*
 * After each layout pass, makes the local video view draggable within the size the container
 * layout has at that moment.
 */
package agora;

import android.view.ViewTreeObserver;

import kotlin.jvm.internal.Intrinsics;

public final class AgoraLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AgoraVideoCallFragment callFragment;

    public AgoraLayoutListener(AgoraVideoCallFragment callFragment) {
        this.callFragment = callFragment;
    }

    @Override
    public final void onGlobalLayout() {
        AgoraVideoCallFragment.Companion companion = AgoraVideoCallFragment.Companion;
        AgoraVideoCallFragment agoraVideoCallFragment = this.callFragment;
        Intrinsics.checkNotNullParameter(agoraVideoCallFragment, "this$0");
        // A new listener is built on every layout pass, so the drag bounds follow the container's
        // latest size, and any drag offset held by the previous listener is discarded.
        agoraVideoCallFragment.getBinding().localVideoViewContainer.setOnTouchListener(new DraggableTouchListener(
                agoraVideoCallFragment.getBinding().containerLayout.getWidth(),
                agoraVideoCallFragment.getBinding().containerLayout.getHeight()
        ));
    }
}
