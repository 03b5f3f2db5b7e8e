/*
 * Abstract data binding base for a screen with a toolbar, a title, a list and a Lottie animation,
 * holding the FavouriteDoctorViewModel the layout binds to.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.alsatix.doctime.ui.fragments.more.favourite_doctors.presentations.FavouriteDoctorViewModel;

public abstract class EvriTorBinding extends ViewDataBinding {
  /**
   * Returned by getViewModel. Nothing in this class assigns it; storing it is left to
   * implementations of the abstract setViewModel.
   */
  public FavouriteDoctorViewModel mViewModel;

  public final LottieAnimationView lottieAnimation;

  public final RecyclerView rvEvriTor;

  public final MaterialToolbar toolbar;

  public final TextView tvTitle;

  public EvriTorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieAnimation, RecyclerView rvEvriTor,
      MaterialToolbar toolbar, TextView tvTitle) {
    // _localFieldCount tells the base class how many observable fields the concrete binding
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieAnimation = lottieAnimation;
    this.rvEvriTor = rvEvriTor;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(FavouriteDoctorViewModel viewModel);

  public FavouriteDoctorViewModel getViewModel() {
    return mViewModel;
  }
}
