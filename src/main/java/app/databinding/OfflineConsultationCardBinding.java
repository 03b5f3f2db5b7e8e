/*
 * Abstract data-binding base for the item_consultation_card_offline card. It holds an image, a
 * name and two AppCompatTextViews, plus two bindable slots for a ModelSpecialFee and a
 * VideoConsultationViewModel. The inflate overloads go through ViewDataBinding.inflateInternal,
 * which inflates the layout and returns the binding for it. The setters are abstract, so pushing
 * model values into the views is done by a concrete subclass.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.alsatix.doctime.models.ModelSpecialFee;
import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationViewModel;

import com.alsatix.doctime.R;

public abstract class OfflineConsultationCardBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setModelSpecialFee; it is only a field here, and nothing in this
   * class reads it.
   */
  @Bindable
  public ModelSpecialFee mModelSpecialFee;

  @Bindable
  public VideoConsultationViewModel mViewModel;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView statusText;

  public OfflineConsultationCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull final ShapeableImageView image,
      @NonNull final TextView nameText, @NonNull final AppCompatTextView priceText,
      @NonNull final AppCompatTextView statusText) {
    // _localFieldCount is handed to ViewDataBinding unchanged; the views are only stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.nameText = nameText;
    this.priceText = priceText;
    this.statusText = statusText;
  }

  @NonNull
  public static OfflineConsultationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so most callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfflineConsultationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only if attachToRoot is true,
    // and returns the binding cast to this type.
    return ViewDataBinding.<OfflineConsultationCardBinding>inflateInternal(inflater,
        R.layout.item_consultation_card_offline, root, attachToRoot, component);
  }

  public abstract void setModelSpecialFee(@Nullable ModelSpecialFee modelSpecialFee);

  public abstract void setViewModel(@Nullable VideoConsultationViewModel viewModel);
}
