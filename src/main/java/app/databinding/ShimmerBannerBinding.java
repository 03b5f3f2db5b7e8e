/*
 * Abstract data-binding base for a shimmer banner layout with no view fields or variables. Both
 * bind overloads cast the result of ViewDataBinding's bind for this layout ID. The one-argument
 * form uses the default component from DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

public abstract class ShimmerBannerBinding extends ViewDataBinding {
  public ShimmerBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ShimmerBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShimmerBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view's binding was created for a class that does not extend this one.
    return (ShimmerBannerBinding)bind(component, view, LayoutIds.shimmer_banner);
  }
}
