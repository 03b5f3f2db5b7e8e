/*
 * Inflates a consultation card layout through the data binding library. It exposes the card's
 * group, avatar and text views as final fields that are set once in the constructor. It also holds
 * two bindable variables, a fee model and a video consultation view model. The setters for those
 * variables are abstract, so the object that inflate returns is a concrete subclass that supplies
 * them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.alsatix.doctime.models.ModelSpecialFee;
import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationViewModel;

import app.resources2.LayoutIds;

public abstract class ConsultationCardBinding extends ViewDataBinding {
  @NonNull
  public final Group group;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final AppCompatTextView feeText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView durationText;

  /**
   * Bindable variable read by the layout's expressions; setModelSpecialFee is the abstract entry
   * point a subclass implements to change it.
   */
  @Bindable
  public ModelSpecialFee modelSpecialFee;

  @Bindable
  public VideoConsultationViewModel viewModel;

  public ConsultationCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView discountImage, Group group, ImageView mGold, ShapeableImageView avatarImage,
      AppCompatImageView playIcon, TextView titleText, TextView subtitleText,
      AppCompatTextView feeText, AppCompatTextView priceText, AppCompatTextView durationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.feeText = feeText;
    this.priceText = priceText;
    this.durationText = durationText;
  }

  public abstract void setModelSpecialFee(@Nullable ModelSpecialFee modelSpecialFee);

  public abstract void setViewModel(@Nullable VideoConsultationViewModel viewModel);

  /**
   * Convenience overload that passes DataBindingUtil's default component to the four-argument
   * inflate.
   */
  @NonNull
  public static ConsultationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.inflateInternal with the consultation card layout id;
   * attachToParent decides whether the inflated root is added to parent.
   */
  @NonNull
  @Deprecated
  public static ConsultationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ConsultationCardBinding>inflateInternal(inflater, LayoutIds.item_consultation_card, parent, attachToParent, component);
  }
}
