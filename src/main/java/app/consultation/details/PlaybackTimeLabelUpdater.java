/*
 * A one-argument Kotlin function that writes a duration to the voice-note time label. The duration
 * is formatted by LocaleFormatter.formatAsTime.
 */
package app.consultation.details;

import app.databinding.LayoutProblemVoiceNoteRecordBinding;
import app.util.LocaleFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlaybackTimeLabelUpdater extends Lambda implements Function1 {
    public final LayoutProblemVoiceNoteRecordBinding binding;

    public PlaybackTimeLabelUpdater(LayoutProblemVoiceNoteRecordBinding layoutProblemVoiceNoteRecordBinding) {
        super(1);
        this.binding = layoutProblemVoiceNoteRecordBinding;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object duration) {
        // The boxed argument must be a Number; any other type throws ClassCastException. It is
        // narrowed to long before formatting.
        invoke(((Number) duration).longValue());
        return Unit.INSTANCE;
    }

    public final void invoke(long duration) {
        this.binding.timeLabel.setText(LocaleFormatter.INSTANCE.formatAsTime(duration));
    }
}
