/*
 * Holds typed references to the two ConstraintLayouts and eleven placeholder views of the
 * shimmer_bmi_history layout, passed in once through the constructor and kept in final fields. An
 * instance comes from inflate, which builds a new view tree from the layout, or from bind, which
 * wraps a tree that already exists. Both paths pass the binding component to the ViewDataBinding
 * helpers, and the shorter overloads supply the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

/**
 * Binding base for shimmer_bmi_history, the placeholder shown while the BMI history loads;
 * ShimmerBindingImpl2 is its implementation.
 */
public abstract class ShimmerBmiHistoryBinding extends PlainBinding {
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final View shimmer2FrameLayout;

  @NonNull
  public final View shimmer2FrameLayout2;

  @NonNull
  public final View shimmer2FrameLayout3;

  @NonNull
  public final View shimmer2FrameLayout4;

  @NonNull
  public final View shimmer2FrameLayout5;

  @NonNull
  public final View shimmerFrameLayout;

  @NonNull
  public final View shimmerFrameLayout2;

  @NonNull
  public final View shimmerFrameLayout3;

  @NonNull
  public final View shimmerFrameLayout4;

  @NonNull
  public final View shimmerFrameLayout5;

  @NonNull
  public final View view3;

  protected ShimmerBmiHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cl1, ConstraintLayout cl2, View shimmer2FrameLayout, View shimmer2FrameLayout2, View shimmer2FrameLayout3, View shimmer2FrameLayout4, View shimmer2FrameLayout5, View shimmerFrameLayout, View shimmerFrameLayout2, View shimmerFrameLayout3, View shimmerFrameLayout4, View shimmerFrameLayout5, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.shimmer2FrameLayout = shimmer2FrameLayout;
    this.shimmer2FrameLayout2 = shimmer2FrameLayout2;
    this.shimmer2FrameLayout3 = shimmer2FrameLayout3;
    this.shimmer2FrameLayout4 = shimmer2FrameLayout4;
    this.shimmer2FrameLayout5 = shimmer2FrameLayout5;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.shimmerFrameLayout2 = shimmerFrameLayout2;
    this.shimmerFrameLayout3 = shimmerFrameLayout3;
    this.shimmerFrameLayout4 = shimmerFrameLayout4;
    this.shimmerFrameLayout5 = shimmerFrameLayout5;
    this.view3 = view3;
  }

  @NonNull
  public static ShimmerBmiHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShimmerBmiHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShimmerBmiHistoryBinding>inflateInternal(inflater, LayoutIds.shimmer_bmi_history, root, attachToRoot, component);
  }

  /**
   * Wraps a view that already exists rather than inflating a new one, using the default component.
   */
  public static ShimmerBmiHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerBmiHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass lookup builds the binding for the shimmer_bmi_history layout id, and the cast
    // narrows its ViewDataBinding result to this type.
    return (ShimmerBmiHistoryBinding) bind(component, view, LayoutIds.shimmer_bmi_history);
  }
}
