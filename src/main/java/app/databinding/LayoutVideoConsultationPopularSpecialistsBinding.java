/*
 * Abstract data-binding base for the popular specialists section. It holds the section's list, two
 * title texts, an included shimmer binding, and the bindable VideoConsultationViewModel. The view
 * fields are set once by the constructor. setViewModel is left to a subclass, while getViewModel
 * returns the protected field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationViewModel;

public abstract class LayoutVideoConsultationPopularSpecialistsBinding extends ViewDataBinding {
  @NonNull
  public final databinding.PopularDoctorsShimmerBinding includedBinding;

  /**
   * Stays null until it is assigned, and only a subclass can assign it here.
   */
  @Bindable
  protected VideoConsultationViewModel viewModel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  public LayoutVideoConsultationPopularSpecialistsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      databinding.PopularDoctorsShimmerBinding includedBinding, RecyclerView recyclerView, TextView subtitleText,
      TextView titleText) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBinding = includedBinding;
    this.recyclerView = recyclerView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public abstract void setViewModel(VideoConsultationViewModel viewModel);

  public VideoConsultationViewModel getViewModel() {
    return viewModel;
  }
}
