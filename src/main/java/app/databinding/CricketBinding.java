/*
 * Abstract data-binding base for a cricket screen layout. It keeps some of the views passed to its
 * constructor as fields and declares a position and a view model whose setters a subclass must
 * provide. The getters read the public fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.ui.fragments.cricket.CricketViewModel;
import com.robinhood.ticker.TickerView;

public abstract class CricketBinding extends ViewDataBinding {
  /**
   * Read back by getPosition. Nothing in this class writes it, so its value comes from a subclass
   * or a caller assigning it, and it starts at zero.
   */
  public int mPosition;

  /**
   * Read back by getViewModel; it stays null until something assigns it.
   */
  public CricketViewModel mViewModel;

  public final ImageView thirdImageView;

  public final ImageView fourthImageView;

  public final RecyclerView recyclerView;

  public final TickerView firstTickerView;

  public final TextView firstTextView;

  public final TickerView secondTickerView;

  public final TextView secondTextView;

  public final TextView thirdTextView;

  public final TextView fourthTextView;

  public final TextView fifthTextView;

  public final TextView seventhTextView;

  public final TextView eighthTextView;

  public final TickerView thirdTickerView;

  public final TextView ninthTextView;

  public final TextView tenthTextView;

  public final TickerView fourthTickerView;

  public final TextView eleventhTextView;

  /**
   * Passes the binding component, root and local field count to ViewDataBinding unchanged. Of the
   * views it receives, only those assigned below can be reached through the binding's fields.
   */
  public CricketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline firstGuideline, View firstView, View secondView, Guideline secondGuideline,
      ImageView firstImageView, ImageView secondImageView, ImageView thirdImageView,
      ImageView fourthImageView, Guideline thirdGuideline, RecyclerView recyclerView,
      Guideline fourthGuideline, Guideline fifthGuideline, TickerView firstTickerView,
      TextView firstTextView, TickerView secondTickerView, TextView secondTextView,
      TextView thirdTextView, TextView fourthTextView, TextView fifthTextView,
      TextView sixthTextView, TextView seventhTextView, TextView eighthTextView,
      TickerView thirdTickerView, TextView ninthTextView, TextView tenthTextView,
      TickerView fourthTickerView, TextView eleventhTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thirdImageView = thirdImageView;
    this.fourthImageView = fourthImageView;
    this.recyclerView = recyclerView;
    this.firstTickerView = firstTickerView;
    this.firstTextView = firstTextView;
    this.secondTickerView = secondTickerView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.seventhTextView = seventhTextView;
    this.eighthTextView = eighthTextView;
    this.thirdTickerView = thirdTickerView;
    this.ninthTextView = ninthTextView;
    this.tenthTextView = tenthTextView;
    this.fourthTickerView = fourthTickerView;
    this.eleventhTextView = eleventhTextView;
  }

  public abstract void setPosition(int position);

  /**
   * Returns the field directly, so it reports whatever was last stored in mPosition, however
   * setPosition is implemented.
   */
  public int getPosition() {
    return mPosition;
  }

  public abstract void setViewModel(CricketViewModel viewModel);

  /**
   * Follows the same pattern for the view model: it returns mViewModel as stored.
   */
  public CricketViewModel getViewModel() {
    return mViewModel;
  }
}
