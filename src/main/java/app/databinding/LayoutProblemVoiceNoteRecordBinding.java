/*
 * Declares the views of the voice note recording layout for data binding and stores them as typed
 * fields. The constructor hands the binding component, root and observed-field count to
 * ViewDataBinding and keeps eleven of the views it receives. The class is abstract; the static
 * bind methods return the instance the data binding library creates for this layout id, using
 * either DataBindingUtil's default component or a given one.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alsatix.doctime.utilities.voice_note.audio_player.PlayerVisualizer;
import com.alsatix.doctime.utilities.voice_note.voice_recorder.RecorderVisualizer;

import app.resources2.LayoutIds;

/**
 * Abstract data binding for layout_problem_voice_note_record: the recorder (its time and visualizer), the
 * player of the recording so far (its button, visualizer and time), the record, delete and save buttons
 * and the maximum-time text.
 */
public abstract class LayoutProblemVoiceNoteRecordBinding extends ViewDataBinding {
  /**
   * layoutPlayer and layoutRecorder are the two containers kept; the constraint layout passed as
   * constraint is a third one that is not.
   */
  @NonNull
  public final ConstraintLayout layoutPlayer;

  @NonNull
  public final ConstraintLayout layoutRecorder;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView playbackButton;

  @NonNull
  public final ImageView saveButton;

  @NonNull
  public final ImageView recordButton;

  @NonNull
  public final PlayerVisualizer playerVisualizer;

  @NonNull
  public final RecorderVisualizer recorderVisualizer;

  @NonNull
  public final TextView tvMaximumRecordingTimeReached;

  @NonNull
  public final TextView recordTimeLabel;

  @NonNull
  public final TextView timeLabel;

  /**
   * barrier, constraint and textView are accepted but not stored. textView sits between recordTimeLabel
   * and timeLabel, so positional callers must keep that slot.
   */
  public LayoutProblemVoiceNoteRecordBinding(@NonNull final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount,
      @NonNull final Barrier barrier, @NonNull final ImageView deleteButton,
      @NonNull final ImageView playbackButton, @NonNull final ImageView saveButton,
      @NonNull final ImageView recordButton, @NonNull final ConstraintLayout constraint,
      @NonNull final ConstraintLayout layoutPlayer,
      @NonNull final ConstraintLayout layoutRecorder, @NonNull final TextView tvMaximumRecordingTimeReached,
      @NonNull final TextView recordTimeLabel, @NonNull final TextView textView, @NonNull final TextView timeLabel,
      @NonNull final PlayerVisualizer playerVisualizer,
      @NonNull final RecorderVisualizer recorderVisualizer) {
    // _localFieldCount tells ViewDataBinding how many observable fields the concrete binding
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.playbackButton = playbackButton;
    this.saveButton = saveButton;
    this.recordButton = recordButton;
    this.layoutPlayer = layoutPlayer;
    this.layoutRecorder = layoutRecorder;
    this.tvMaximumRecordingTimeReached = tvMaximumRecordingTimeReached;
    this.recordTimeLabel = recordTimeLabel;
    this.timeLabel = timeLabel;
    this.playerVisualizer = playerVisualizer;
    this.recorderVisualizer = recorderVisualizer;
  }

  @NonNull
  public static LayoutProblemVoiceNoteRecordBinding bind(@NonNull final View view) {
    // Uses the component currently set as the default in DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProblemVoiceNoteRecordBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id; the cast holds only when the
    // view was inflated from layout_problem_voice_note_record.
    return (LayoutProblemVoiceNoteRecordBinding)bind(component, view, LayoutIds.layout_problem_voice_note_record);
  }
}
