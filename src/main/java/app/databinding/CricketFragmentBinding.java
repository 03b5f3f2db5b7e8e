/*
 * Abstract data-binding base for a layout with three icons, a header include, a ViewPager2 pager
 * and a title. It keeps typed references to those views plus a bindable CricketViewModel slot.
 * Writing the view model is left to a concrete subclass through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.alsatix.doctime.ui.fragments.cricket.CricketViewModel;

public abstract class CricketFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView centerIcon;

  @NonNull
  public final FlowLoaderStateBinding header;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView titleText;

  @Bindable
  public CricketViewModel mViewModel;

  /**
   * The four Guideline parameters are accepted but not stored. Only the icons, header, title and
   * pager become fields. _localFieldCount is passed to ViewDataBinding unchanged.
   */
  public CricketFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      final Guideline guide50, @NonNull final ImageView leftIcon,
      @NonNull final ImageView centerIcon, @NonNull final ImageView rightIcon,
      final Guideline guide120, final FlowLoaderStateBinding header, final Guideline guide110,
      final Guideline guide40, @NonNull final TextView titleText, @NonNull final ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.centerIcon = centerIcon;
    this.rightIcon = rightIcon;
    this.header = header;
    this.titleText = titleText;
    this.pager = pager;
  }

  /**
   * Concrete subclasses decide how the model is stored and pushed into the views; getViewModel
   * only reads back mViewModel.
   */
  public abstract void setViewModel(@Nullable CricketViewModel viewModel);

  public CricketViewModel getViewModel() {
    return mViewModel;
  }
}
