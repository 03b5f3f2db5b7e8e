/*
 * Declares the abstract data-binding holder for a slider layout: the constructor passes the
 * binding component, root view and local field count to ViewDataBinding and keeps only two buttons
 * and two text views as final fields. A subclass supplies setViewModel, while getViewModel just
 * reads the public mViewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.alsatix.doctime.ui.viewmodel.patient.AttachmentImageSliderViewModel;

public abstract class AttachmentSliderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton previousButton;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final TextView titleText;

  /**
   * Read by getViewModel; as a Java reference field it is null until some code assigns it.
   */
  public AttachmentImageSliderViewModel mViewModel;

  public AttachmentSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull Guideline guidelineTop, @NonNull AppCompatButton previousButton,
      @NonNull AppCompatButton nextButton, @NonNull Guideline guidelineStart,
      @NonNull ImageView image, @NonNull Guideline guidelineEnd, @NonNull TextView counterText,
      @NonNull TextView titleText, @NonNull Guideline guidelineBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previousButton = previousButton;
    this.nextButton = nextButton;
    this.counterText = counterText;
    this.titleText = titleText;
  }

  /**
   * Has no body here, so each concrete subclass decides how a view model, or null as the
   * annotation allows, reaches the layout.
   */
  public abstract void setViewModel(@Nullable AttachmentImageSliderViewModel viewModel);

  public AttachmentImageSliderViewModel getViewModel() {
    return mViewModel;
  }
}
