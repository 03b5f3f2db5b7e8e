/*
 * Declares the data-binding base for the permissions screen. It holds the view model reference and
 * two views, the bundle list and the toolbar, and leaves setting the view model to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.alsatix.doctime.patienthome.ui.more.permissions.PermissionsViewModel;

public abstract class PermissionsBindingBase extends ViewDataBinding {
  public PermissionsViewModel mViewModel;

  public final RecyclerView bundleList;

  public final MaterialToolbar toolBar;

  public PermissionsBindingBase(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppBarLayout appBarLayout,
      final Guideline gLineEnd, final Guideline gLineStart,
      final RecyclerView bundleList, final Guideline recyclerViewGuideLineBottom,
      final MaterialToolbar toolBar, final Guideline toolbarGuideLine) {
    // The app bar layout and the guidelines are received but not stored; only bundleList and
    // toolBar stay reachable as fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bundleList = bundleList;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(PermissionsViewModel viewModel);
}
