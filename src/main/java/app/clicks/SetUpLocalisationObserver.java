/*
 * Observer for Boolean values that runs the fragment's localisation setup each time true arrives;
 * false does nothing.
 */
package app.clicks;

import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationFragment;

import kotlin.Unit;

public final class SetUpLocalisationObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final VideoConsultationFragment fragment;

    public SetUpLocalisationObserver(VideoConsultationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Boolean) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Boolean it) {
        // A null value throws at this check, before it is unboxed in the if below.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
        if (it) {
            VideoConsultationFragment._access$setUpLocalisation(fragment);
        }
    }

}
