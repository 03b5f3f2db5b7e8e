/*
 * Abstract data-binding base that forwards the binding component, the root view and the local
 * field count to ViewDataBinding. It exposes the root ConstraintLayout as a public field.
 * Subclasses supply ViewDataBinding's abstract methods, such as executeBindings and setVariable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutBindingBase extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  public LayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull final ConstraintLayout root, @NonNull final TextView ratingNumber,
      @NonNull final View line, @NonNull final ImageView ivBloodGroup,
      @NonNull final ImageView ivFavorite, @NonNull final CircleImageView ivProfile,
      @NonNull final ImageView ivProfileTitle,
      @NonNull final CircleImageView ivProfileTitleVerified, @NonNull final LinearLayout layout,
      @NonNull final TextView tvBloodGroup, @NonNull final TextView tvDegrees,
      @NonNull final TextView tvDesignation, @NonNull final TextView tvHospitalDetails,
      @NonNull final TextView tvName, @NonNull final TextView tvProfileTitle) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will track
    // for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }
}
