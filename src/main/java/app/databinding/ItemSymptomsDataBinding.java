/*
 * Abstract data-binding base for a symptom item with an image and a text. It also carries two
 * bound variables, a ModelSymptom and a VideoConsultationViewModel, whose setters a concrete
 * subclass supplies. Both inflate overloads delegate to ViewDataBinding.inflateInternal with this
 * layout's resource ID. The three-argument form uses the default DataBindingComponent registered
 * with DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.alsatix.doctime.models.ModelSymptom;
import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationViewModel;

import app.resources2.LayoutIds;

public abstract class ItemSymptomsDataBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView symptomImage;

  @NonNull
  public final AppCompatTextView symptomText;

  /**
   * Public and non-final, and nothing here writes it, so it stays null until a subclass setter or
   * a caller assigns it.
   */
  public ModelSymptom mItem;

  public VideoConsultationViewModel mViewModel;

  public ItemSymptomsDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView symptomImage, AppCompatTextView symptomText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.symptomImage = symptomImage;
    this.symptomText = symptomText;
  }

  public abstract void setItem(@Nullable ModelSymptom item);

  public abstract void setViewModel(@Nullable VideoConsultationViewModel viewModel);

  @NonNull
  public static ItemSymptomsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegating keeps a single inflation path, with the default component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSymptomsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The result is cast to this type, so the inflated layout's binding must extend this class or
    // a ClassCastException follows.
    return (ItemSymptomsDataBinding) inflateInternal(inflater, LayoutIds.item_symptoms_data_binding, parent, attachToParent, component);
  }
}
