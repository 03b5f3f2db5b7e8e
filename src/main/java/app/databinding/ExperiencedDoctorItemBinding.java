/*
 * Declares the data-binding surface of one doctor item. Four view fields are set once in the
 * constructor, and three bindable variables have setters that subclasses must supply. Both inflate
 * overloads end in ViewDataBinding.inflateInternal with no parent and no attachment; the
 * one-argument form supplies the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.alsatix.doctime.models.ModelSpecialFee;
import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationViewModel;

import app.resources2.LayoutIds;

public abstract class ExperiencedDoctorItemBinding extends ViewDataBinding {
  public ModelSpecialFee mModelSpecialFee;

  public Integer mPosition;

  public VideoConsultationViewModel mViewModel;

  public final ShapeableImageView doctorImage;

  public final TextView degreeText;

  public final TextView specialtyText;

  public final TextView nameText;

  public ExperiencedDoctorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView doctorImage, TextView degreeText, TextView specialtyText,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doctorImage = doctorImage;
    this.degreeText = degreeText;
    this.specialtyText = specialtyText;
    this.nameText = nameText;
  }

  public abstract void setModelSpecialFee(@Nullable ModelSpecialFee modelSpecialFee);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setViewModel(@Nullable VideoConsultationViewModel viewModel);

  @NonNull
  public static ExperiencedDoctorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and attachment off, the inflated item has no parent to take layout
   * parameters from, and the caller must add it to a container itself.
   */
  @Deprecated
  @NonNull
  public static ExperiencedDoctorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExperiencedDoctorItemBinding>inflateInternal(inflater, LayoutIds.item_experienced_mbbs_doctor, null, false, component);
  }
}
