/*
 * Abstract data binding for the recently viewed doctors screen. inflate creates it through the
 * data binding library, and it exposes the recycler view and the toolbar. A concrete subclass
 * implements setViewModel for the bindable view model that getViewModel returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.alsatix.doctime.ui.fragments.patient.recently_viewed.RecentlyViewedViewModel;

import app.resources2.LayoutIds;

public abstract class RecentlyViewedDoctorsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected RecentlyViewedViewModel viewModel;

  public RecentlyViewedDoctorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, MaterialToolbar toolbar, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Abstract; the concrete binding implements it, and getViewModel only reads the protected field.
   */
  public abstract void setViewModel(@Nullable RecentlyViewedViewModel viewModel);

  public RecentlyViewedViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static RecentlyViewedDoctorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecentlyViewedDoctorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Delegates to inflateInternal with the recently viewed layout id; attachToParent decides
    // whether the root is added to parent.
    return androidx.databinding.ViewDataBinding.<RecentlyViewedDoctorsBinding>inflateInternal(inflater, LayoutIds.fragment_recently_viewed_doctors, parent, attachToParent, component);
  }
}
