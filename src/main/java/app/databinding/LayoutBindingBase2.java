/*
 * Holds a root layout and a progress bar as public final fields for a subclass to supply. The
 * constructor passes the binding component, root view and local field count straight to
 * ViewDataBinding before it stores the two views.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for the cricket_quiz_loader layout: a root ConstraintLayout holding one progress bar.
 */
public abstract class LayoutBindingBase2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ProgressBar progresss;

  public LayoutBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ProgressBar progresss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.progresss = progresss;
  }
}
