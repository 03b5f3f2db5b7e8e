/*
 * Declares the binding for a voice-note layout, exposing the play/pause and delete icons, a seek
 * bar, and the duration and position text views. The static bind methods attach it to an already
 * inflated view, using the default binding component unless one is given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

public abstract class LayoutProblemVoiceNoteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPosition;

  /**
   * The argument order differs from the field order: ivDelete comes before ivPlayPause here.
   */
  public LayoutProblemVoiceNoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDelete, ImageView ivPlayPause, SeekBar seekBar,
      TextView tvNew, TextView tvDuration, TextView tvPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayPause = ivPlayPause;
    this.ivDelete = ivDelete;
    this.seekBar = seekBar;
    this.tvDuration = tvDuration;
    this.tvPosition = tvPosition;
  }

  public static LayoutProblemVoiceNoteBinding bind(@NonNull View view) {
    // Falls back to the application-wide default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProblemVoiceNoteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the binding created for this layout id, which the cast narrows
    // to this type.
    return (LayoutProblemVoiceNoteBinding)bind(component, view, LayoutIds.layout_problem_voice_note);
  }
}
