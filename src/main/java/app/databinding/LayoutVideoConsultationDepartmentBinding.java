/*
 * Declares the binding for a video-consultation department section, with title, subtitle and
 * action text views, a recycler view for the items, and a nested binding for an included layout. A
 * video-consultation view model is held as its binding variable, and a subclass supplies the
 * setter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationViewModel;

public abstract class LayoutVideoConsultationDepartmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * A nested binding object for the included layout, not a view; its own fields reach the included
   * views.
   */
  @NonNull
  public final BaseDataBinding includedLayout;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvAction;

  public VideoConsultationViewModel mViewModel;

  public LayoutVideoConsultationDepartmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTitle, BaseDataBinding includedLayout, RecyclerView rvItems,
      AppCompatTextView tvSubtitle, AppCompatTextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.includedLayout = includedLayout;
    this.rvItems = rvItems;
    this.tvSubtitle = tvSubtitle;
    this.tvAction = tvAction;
  }

  public abstract void setViewModel(@Nullable VideoConsultationViewModel viewModel);

  /**
   * Returns mViewModel as it was last stored; nothing in this class writes it, so it stays null
   * until a setter implementation does.
   */
  public VideoConsultationViewModel getViewModel() {
    return mViewModel;
  }
}
