/*
 * Data-binding base that passes the binding component, root view and observed-field count to
 * ViewDataBinding and keeps a typed reference to the root ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseFragment2 extends ViewDataBinding {

  public final ConstraintLayout root;

  public BaseFragment2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ProgressBar pbLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }
}
