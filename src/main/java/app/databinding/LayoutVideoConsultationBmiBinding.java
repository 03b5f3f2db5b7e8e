/*
 * Declares the data-binding base for a consultation BMI view, holding a title text view, a detail
 * text view and the view model that subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationViewModel;

public abstract class LayoutVideoConsultationBmiBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView titleText;

  public VideoConsultationViewModel mViewModel;

  public LayoutVideoConsultationBmiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView titleText, TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.detailText = detailText;
  }

  public abstract void setViewModel(@Nullable VideoConsultationViewModel viewModel);

  /**
   * Returns whatever was last stored in mViewModel, or null before any assignment.
   */
  public VideoConsultationViewModel getViewModel() {
    return mViewModel;
  }
}
