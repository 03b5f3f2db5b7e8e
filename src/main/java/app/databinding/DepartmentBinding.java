/*
 * Declares the data-binding holder for the item_department layout. It exposes the specialty image
 * and name views, with slots for a ModelSpecialty item and a VideoConsultationViewModel. The
 * setters are abstract and left to a subclass. Both inflate methods end in
 * ViewDataBinding.inflateInternal, which builds the concrete binding registered for this layout.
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

import com.alsatix.doctime.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.alsatix.doctime.models.ModelSpecialty;
import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationViewModel;

public abstract class DepartmentBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView specialtyImage;

  @NonNull
  public final AppCompatTextView specialtyName;

  public ModelSpecialty mItem;

  public VideoConsultationViewModel mViewModel;

  /**
   * Passes the component, root and local field count on to ViewDataBinding and keeps only the two
   * named views.
   */
  public DepartmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView specialtyImage, AppCompatTextView specialtyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.specialtyImage = specialtyImage;
    this.specialtyName = specialtyName;
  }

  public abstract void setItem(@Nullable ModelSpecialty item);

  public abstract void setViewModel(@Nullable VideoConsultationViewModel viewModel);

  @NonNull
  public static DepartmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DepartmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot true the inflated view is also added to root.
    return ViewDataBinding.<DepartmentBinding>inflateInternal(inflater, R.layout.item_department, root, attachToRoot, component);
  }
}
