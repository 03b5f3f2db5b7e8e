/*
 * Declares a data-binding class for a loader layout with two bindable inputs, a Resource and a
 * transparency flag, whose setters a concrete subclass must supply.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.network.Resource;

public abstract class FlowLoaderStateBinding extends ViewDataBinding {

  @Bindable
  public Resource mResource;

  @Bindable
  public Boolean mIsTransparent;

  public final ConstraintLayout constraintLayout;

  public FlowLoaderStateBinding(Object _bindingComponent, View _root,
                                   int _localFieldCount, ConstraintLayout constraintLayout, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
  }

  /**
   * Both setters accept null, so callers may clear either value.
   */
  public abstract void setResource(@Nullable Resource resource);

  public abstract void setIsTransparent(@Nullable Boolean istransparent);

}
