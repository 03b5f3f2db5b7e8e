/*
 * Declares the data-binding holder for a screen with three RecyclerViews, header, content and
 * footer include bindings, a toolbar and a title TextView, plus a RecentConsultationViewModel
 * slot. Nothing here inflates a layout. A subclass builds the binding through the constructor and
 * implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.alsatix.doctime.ui.fragments.patient.recent_consultation.presentation.RecentConsultationViewModel;

public abstract class RecentConsultationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recentRecycler;

  @NonNull
  public final RecyclerView pendingRecycler;

  @NonNull
  public final RecyclerView pastRecycler;

  /**
   * Included layouts are exposed as their own binding objects rather than as plain views.
   */
  @NonNull
  public final BaseViewBinding headerInclude;

  @NonNull
  public final DataBindingBase contentInclude;

  @NonNull
  public final BaseViewBinding footerInclude;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView titleText;

  public RecentConsultationViewModel mViewModel;

  /**
   * Arguments arrive in the layout's view order. The super call hands the component, root and
   * local field count to ViewDataBinding.
   */
  public RecentConsultationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Barrier barrier2, Guideline guideline, Guideline guideline2,
      ImageView imageView, RecyclerView recentRecycler, RecyclerView pendingRecycler,
      RecyclerView pastRecycler, BaseViewBinding headerInclude, DataBindingBase contentInclude,
      BaseViewBinding footerInclude, Guideline guideline4, MaterialToolbar toolbar,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recentRecycler = recentRecycler;
    this.pendingRecycler = pendingRecycler;
    this.pastRecycler = pastRecycler;
    this.headerInclude = headerInclude;
    this.contentInclude = contentInclude;
    this.footerInclude = footerInclude;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  /**
   * Left abstract so the subclass decides how a new view model reaches the bound views.
   */
  public abstract void setViewModel(
      @Nullable RecentConsultationViewModel viewModel);

  /**
   * Returns mViewModel as-is. The constructor never sets it, so it stays null until something
   * assigns it.
   */
  public RecentConsultationViewModel getViewModel() {
    return mViewModel;
  }
}
