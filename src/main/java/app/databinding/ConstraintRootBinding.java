/*
 * Abstract data-binding base exposing a ConstraintLayout as root. Its constructor forwards the
 * first three arguments to ViewDataBinding and keeps only root, ignoring el and v2.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintRootBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  public ConstraintRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View el, ConstraintLayout root, View v2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }
}
