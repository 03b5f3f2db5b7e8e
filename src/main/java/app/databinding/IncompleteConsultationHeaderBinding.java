/*
 * Declares the data-binding holder for the item_incomplete_consultation_header layout. It exposes
 * one status TextView, a status string slot and a setter for a RecentConsultationViewModel. A
 * subclass supplies the setters. Inflation goes through inflateInternal with either the default or
 * a given binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alsatix.doctime.R;

import com.alsatix.doctime.ui.fragments.patient.recent_consultation.presentation.RecentConsultationViewModel;

public abstract class IncompleteConsultationHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView statusText;

  public String mStatus;

  public IncompleteConsultationHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusText = statusText;
  }

  public abstract void setViewModel(@Nullable RecentConsultationViewModel viewModel);

  public abstract void setStatus(@Nullable String status);

  @NonNull
  public static IncompleteConsultationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncompleteConsultationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type. The object itself comes from the binding registered
    // for this layout.
    return ViewDataBinding.<IncompleteConsultationHeaderBinding>inflateInternal(inflater, R.layout.item_incomplete_consultation_header, root, attachToRoot, component);
  }
}
