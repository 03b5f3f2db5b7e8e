/*
 * Exposes the image, name, price and status views of the item_consultation_card_offline layout and
 * keeps two bindable inputs: a special fee and a video consultation view model. The setters are
 * left to a subclass, which must assign the protected fields for the getters to return the bound
 * values; until then both getters return null. inflate creates a new tree and bind wraps an
 * existing one, both through the ViewDataBinding helpers, using the default component unless one
 * is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alsatix.doctime.models.ModelSpecialFee;
import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationViewModel;
import com.google.android.material.imageview.ShapeableImageView;

import app.resources2.LayoutIds;

/**
 * Binding base for item_consultation_card_offline; SpecialFeeItemBinding binds it to a special fee.
 */
public abstract class SpecialFeeItemBindingBase extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView statusText;

  @Bindable
  protected ModelSpecialFee modelSpecialFee;

  @Bindable
  protected VideoConsultationViewModel viewModel;

  /**
   * The caller supplies every view already found in the root; they are stored as given, with no
   * lookup or null check.
   */
  protected SpecialFeeItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView image, TextView nameText, AppCompatTextView priceText, AppCompatTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.nameText = nameText;
    this.priceText = priceText;
    this.statusText = statusText;
  }

  public abstract void setModelSpecialFee(@Nullable ModelSpecialFee modelSpecialFee);

  @Nullable
  public ModelSpecialFee getModelSpecialFee() {
    return modelSpecialFee;
  }

  public abstract void setViewModel(@Nullable VideoConsultationViewModel viewModel);

  @Nullable
  public VideoConsultationViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static SpecialFeeItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpecialFeeItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which generated binding the helper builds for the inflated tree, and the
    // type argument fixes the static return type.
    return ViewDataBinding.<SpecialFeeItemBindingBase>inflateInternal(inflater, LayoutIds.item_consultation_card_offline, root, attachToRoot, component);
  }

  public static SpecialFeeItemBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpecialFeeItemBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the lookup for this layout id returns.
    return (SpecialFeeItemBindingBase) bind(component, view, LayoutIds.item_consultation_card_offline);
  }
}
