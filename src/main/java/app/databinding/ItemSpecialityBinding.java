/*
 * Binds the speciality item layout, exposing its image and label views. inflate always inflates
 * the layout unattached, attaches it only on request, and then calls bind. bind looks up both
 * children by id and throws with the missing view's resource name if either is absent. The root
 * has to be a ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class ItemSpecialityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSpeciality;

  @NonNull
  public final AppCompatTextView tvSpeciality;

  public ItemSpecialityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSpeciality, @NonNull AppCompatTextView tvSpeciality) {
    this.rootView = rootView;
    this.ivSpeciality = ivSpeciality;
    this.tvSpeciality = tvSpeciality;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A true attachToParent requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ItemSpecialityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the item root, so that bind receives the
    // root itself.
    View root = inflater.inflate(LayoutIds.item_speciality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialityBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that the error path can report the one that failed.
    int id;
    missingId: {
      id = ViewIds.ivSpeciality;
      // Fails if the view with this id is not an AppCompatImageView, because the result is
      // assigned to that type.
      AppCompatImageView ivSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeciality == null) {
        break missingId;
      }

      id = ViewIds.tvSpeciality;
      AppCompatTextView tvSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeciality == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires a ConstraintLayout root.
      return new ItemSpecialityBinding((ConstraintLayout) rootView, ivSpeciality, tvSpeciality);
    }
    // Only reached through a break; the first missing id decides the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
