/*
 * Base data-binding class for a layout with avatar and status images and separator views; it only
 * forwards the binding component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AbstractImageBinding extends ViewDataBinding {
  public AbstractImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatarImage, View bottomSeparator, View side1, View side2,
      ShapeableImageView statusImage, View topSeparator, View vidSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
