/*
 * Declares the data-binding base for the item_ball layout. It exposes the layout's TextView and a
 * String ball slot that subclasses fill through the abstract setBall. Both inflate methods end in
 * ViewDataBinding.inflateInternal with LayoutIds.item_ball, and the shorter one supplies
 * DataBindingUtil's default component.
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

import app.resources2.LayoutIds;

public abstract class ItemBallBinding extends ViewDataBinding {
  public final TextView ballText;

  /**
   * Public and not assigned in this class; setBall is abstract.
   */
  public String ball;

  public ItemBallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ballText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ballText = ballText;
  }

  public abstract void setBall(String ball);

  @NonNull
  public static ItemBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through to inflateInternal, unlike the view bindings here
    // that inflate detached and attach with addView.
    return ViewDataBinding.<ItemBallBinding>inflateInternal(inflater, LayoutIds.item_ball, root, attachToRoot, component);
  }
}
