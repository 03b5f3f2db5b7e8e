/*
 * Declares the data binding for the item_experienced_mbbs_doctor_offline layout, with a
 * special-fee model, a video consultation view model and a position as binding variables. The
 * three setters are abstract and take effect only in a concrete subclass. Both inflate methods end
 * in inflateInternal with no parent and no attachment, so this class never adds the inflated root
 * to a container.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

import com.google.android.material.imageview.ShapeableImageView;
import com.alsatix.doctime.models.ModelSpecialFee;
import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationViewModel;

public abstract class ExperiencedDoctorOfflineItemBinding extends ViewDataBinding {
  public ModelSpecialFee mModelSpecialFee;

  public VideoConsultationViewModel mViewModel;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  public ExperiencedDoctorOfflineItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView imageView, TextView textView1, TextView textView2,
      TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  /**
   * position is a boxed Integer and may be null; unlike the other two variables, no field for it
   * is declared here.
   */
  public abstract void setPosition(@Nullable Integer position);

  public abstract void setViewModel(@Nullable VideoConsultationViewModel viewModel);

  public abstract void setModelSpecialFee(@Nullable ModelSpecialFee modelSpecialFee);

  @NonNull
  public static ExperiencedDoctorOfflineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExperiencedDoctorOfflineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExperiencedDoctorOfflineItemBinding>inflateInternal(inflater, LayoutIds.item_experienced_mbbs_doctor_offline, null, false, component);
  }
}
