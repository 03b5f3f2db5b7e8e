/*
 * Gives typed access to the item_my_consultations layout: a counter group, a type image, and count
 * and type text views under a ConstraintLayout root, plus two views fetched by id. inflate creates
 * the layout without attaching it, adds it to parent by hand if asked, and hands it to bind. bind
 * checks five required ids in order and throws a NullPointerException naming the first one that is
 * missing.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemMyConsultationsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group grpCounter;

  @NonNull
  public final ShapeableImageView ivType;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final android.widget.LinearLayout layoutCount;

  @NonNull
  public final android.widget.TextView tvTitle;

  public ItemMyConsultationsBinding(@NonNull ConstraintLayout rootView, @NonNull Group grpCounter,
      @NonNull ShapeableImageView ivType, @NonNull AppCompatTextView tvCount,
      @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.grpCounter = grpCounter;
    this.ivType = ivType;
    this.tvCount = tvCount;
    this.tvType = tvType;
    // layoutCount and tvTitle come from findViewById on the root, not from bind's checks, so bind
    // succeeds whether or not they are present.
    this.layoutCount = rootView.findViewById(com.alsatix.doctime.R.id.layout_count);
    this.tvTitle = rootView.findViewById(ViewIds.tv_title);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyConsultationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_my_consultations, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyConsultationsBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the id that failed; if grp_counter and im_counter are found but
    // ivType is not, the message names ivType.
    missingId: {
      id = ViewIds.grp_counter;
      Group grpCounter = ViewBindings.findChildViewById(rootView, id);
      if (grpCounter == null) {
        break missingId;
      }

      // im_counter must be present for bind to succeed but is not kept in the binding.
      id = ViewIds.im_counter;
      AppCompatImageView imCounter = ViewBindings.findChildViewById(rootView, id);
      if (imCounter == null) {
        break missingId;
      }

      id = ViewIds.ivType;
      ShapeableImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = ViewIds.tvCount;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = ViewIds.tvType;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new ItemMyConsultationsBinding((ConstraintLayout) rootView, grpCounter, ivType, tvCount, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
