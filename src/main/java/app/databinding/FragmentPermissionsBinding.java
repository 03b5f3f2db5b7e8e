/*
 * Declares the typed view fields and view-model slot for the fragment_permissions layout, plus
 * static factories that produce the concrete binding. inflate builds the view tree from
 * LayoutIds.fragment_permissions, and bind wraps a tree that already exists. Both go through
 * ViewDataBinding, and the shorter overloads pass DataBindingUtil's default component. A subclass
 * fills viewModel in setViewModel, and getViewModel only reads it back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.patienthome.ui.more.permissions.PermissionsViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import app.resources2.LayoutIds;

/**
 * Binding base for fragment_permissions: toolbar, guidelines and the permission list; FragmentPermissionsBindingImpl
 * binds them to the view model.
 */
public abstract class FragmentPermissionsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final Guideline topGuideline;

  @Bindable
  protected PermissionsViewModel viewModel;

  /**
   * The views are stored exactly as given. The subclass takes them from its mapped bindings array,
   * and _localFieldCount is how many observed fields it tracks: one in
   * FragmentPermissionsBindingImpl, for the allPermissions flow.
   */
  protected FragmentPermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar, Guideline bottomGuideline, Guideline endGuideline, RecyclerView recyclerView, Guideline startGuideline, MaterialToolbar toolbar, Guideline topGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bottomGuideline = bottomGuideline;
    this.endGuideline = endGuideline;
    this.recyclerView = recyclerView;
    this.startGuideline = startGuideline;
    this.toolbar = toolbar;
    this.topGuideline = topGuideline;
  }

  /**
   * FragmentPermissionsBindingImpl stores the model, sets dirty bit 0x2, notifies variable id 19
   * and then requests a rebind.
   */
  public abstract void setViewModel(@Nullable PermissionsViewModel viewModel);

  @Nullable
  public PermissionsViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentPermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPermissionsBinding>inflateInternal(inflater, LayoutIds.fragment_permissions, root, attachToRoot, component);
  }

  public static FragmentPermissionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPermissionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type, with the fragment_permissions layout id
    // telling it which layout the view came from.
    return (FragmentPermissionsBinding) bind(component, view, LayoutIds.fragment_permissions);
  }
}
