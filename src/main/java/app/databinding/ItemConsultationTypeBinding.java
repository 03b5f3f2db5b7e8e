/*
 * Declares the data binding for the item_consultation_type layout, exposing one image view and one
 * text view. It takes a VisitingMethod item and a consultation payment view model as variables.
 * The setters are abstract, so their effect comes from a concrete subclass. Both inflate methods
 * reach inflateInternal, the three-argument one by supplying DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.consultation.data.VisitingMethod;
import app.resources2.LayoutIds;

import com.alsatix.doctime.purchase.ui.consultation.ConsultationPaymentViewModel;

public abstract class ItemConsultationTypeBinding extends ViewDataBinding {
  public VisitingMethod mItem;

  public ConsultationPaymentViewModel mViewModel;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  public ItemConsultationTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView textView) {
    // The local field count goes to the superclass unchanged; only the two views are kept here.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }

  public abstract void setViewModel(@Nullable ConsultationPaymentViewModel viewModel);

  public abstract void setItem(@Nullable VisitingMethod item);

  @NonNull
  public static ItemConsultationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConsultationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemConsultationTypeBinding>inflateInternal(inflater, LayoutIds.item_consultation_type, parent, attachToParent, component);
  }
}
