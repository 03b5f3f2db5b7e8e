/*
 * Abstract data-binding type for the item_banner_shimmer layout. Its static bind methods ask the
 * data binding runtime for the concrete binding of an inflated root and cast the result.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

public abstract class BannerShimmerBinding extends ViewDataBinding {
  @Deprecated
  public static BannerShimmerBinding bind(@NonNull View root, @Nullable Object component) {
    return (BannerShimmerBinding)bind(component, root, LayoutIds.item_banner_shimmer);
  }

  /**
   * Uses the application-wide default binding component held by DataBindingUtil.
   */
  public static BannerShimmerBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  public BannerShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
