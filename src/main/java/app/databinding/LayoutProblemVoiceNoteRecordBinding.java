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
 * Abstract data binding for layout_problem_voice_note_record. It exposes the image views, text
 * views, the two inner ConstraintLayouts and the player and recorder visualizers.
 */
public abstract class LayoutProblemVoiceNoteRecordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final PlayerVisualizer playerVisualizer;

  @NonNull
  public final RecorderVisualizer recorderVisualizer;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * barrier, constraint and textView are accepted but not stored. textView sits between textView2
   * and textView3, so positional callers must keep that slot.
   */
  public LayoutProblemVoiceNoteRecordBinding(@NonNull final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount,
      @NonNull final Barrier barrier, @NonNull final ImageView imageView1,
      @NonNull final ImageView imageView2, @NonNull final ImageView imageView3,
      @NonNull final ImageView imageView4, @NonNull final ConstraintLayout constraint,
      @NonNull final ConstraintLayout constraintLayout1,
      @NonNull final ConstraintLayout constraintLayout2, @NonNull final TextView textView1,
      @NonNull final TextView textView2, @NonNull final TextView textView, @NonNull final TextView textView3,
      @NonNull final PlayerVisualizer playerVisualizer,
      @NonNull final RecorderVisualizer recorderVisualizer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.playerVisualizer = playerVisualizer;
    this.recorderVisualizer = recorderVisualizer;
  }

  @NonNull
  public static LayoutProblemVoiceNoteRecordBinding bind(@NonNull final View view) {
    // Binds using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProblemVoiceNoteRecordBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The binding is looked up with this class's layout ID. The cast succeeds only when the view
    // was inflated from that layout and bound to a subclass of this type.
    return (LayoutProblemVoiceNoteRecordBinding)bind(component, view, LayoutIds.layout_problem_voice_note_record);
  }
}
