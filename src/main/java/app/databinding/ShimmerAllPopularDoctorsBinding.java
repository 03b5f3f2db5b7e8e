/*
 * Wraps a view already inflated from shimmer_all_popular_doctors, which exposes no views and no
 * variables. Both bind overloads end in the ViewDataBinding lookup for that layout id, and the
 * one-argument form supplies the default binding component. No inflate method is offered, so the
 * caller inflates the layout first.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

/**
 * Data binding for shimmer_all_popular_doctors with no bound views and no variables.
 */
public abstract class ShimmerAllPopularDoctorsBinding extends ViewDataBinding {
  public ShimmerAllPopularDoctorsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ShimmerAllPopularDoctorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShimmerAllPopularDoctorsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShimmerAllPopularDoctorsBinding)bind(component, view, LayoutIds.shimmer_all_popular_doctors);
  }
}
