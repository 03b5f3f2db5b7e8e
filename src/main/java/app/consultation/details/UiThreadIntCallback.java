/*
 * Receives an integer from the audio recorder side and forwards it to the main thread, where a
 * UiThreadRunnable applies it to the voice note layout with the fragment and recorder at hand.
 */
package app.consultation.details;

import android.app.Activity;

import app.audio.recorder.AudioRecorder;
import app.databinding.LayoutProblemVoiceNoteRecordBinding;
import app.ui.UiThreadRunnable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UiThreadIntCallback extends Lambda implements Function1 {
    public final AwaitingInformationFragment fragment;
    public final LayoutProblemVoiceNoteRecordBinding binding;
    public final AudioRecorder callback;

    public UiThreadIntCallback(AwaitingInformationFragment consultationDetailsFragment, LayoutProblemVoiceNoteRecordBinding voiceNoteRecordLayoutBinding, AudioRecorder voiceRecorder) {
        super(1);
        this.fragment = consultationDetailsFragment;
        this.binding = voiceNoteRecordLayoutBinding;
        this.callback = voiceRecorder;
    }

    @Override
    public Object invoke(Object obj) {
        // The boxed argument must be a Number; anything else throws ClassCastException and null
        // throws NullPointerException.
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int value) {
        // requireActivity throws IllegalStateException when the fragment is no longer attached, so
        // a value arriving after detach fails here.
        Activity activity = this.fragment.requireActivity();
        activity.runOnUiThread(new UiThreadRunnable(this.fragment, this.binding, value, this.callback));
    }
}
