/*
 * Abstract data-binding base for a symptoms section holding a title, a name, a date and a
 * RecyclerView list. It carries one bound VideoConsultationViewModel, whose setter a subclass
 * implements; the getter simply returns the stored field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationViewModel;

public abstract class LayoutVideoConsultationSymptomsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final AppCompatTextView titleText;

  public VideoConsultationViewModel mViewModel;

  /**
   * The views arrive as title, list, date, then name, an order that differs from the field
   * declarations, so positional callers must follow this signature.
   */
  public LayoutVideoConsultationSymptomsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, RecyclerView listView, AppCompatTextView dateText,
      AppCompatTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.nameText = nameText;
    this.listView = listView;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable VideoConsultationViewModel viewModel);

  /**
   * Returns the stored field, which stays null until it is assigned.
   */
  public VideoConsultationViewModel getViewModel() {
    return mViewModel;
  }

}
