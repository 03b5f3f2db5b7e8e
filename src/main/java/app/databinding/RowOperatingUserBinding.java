/*
 * Binds one operating-user row made of a user image, an image container and two text views.
 * inflate builds the row_operating_users layout and then calls bind. bind requires card_image,
 * img_user, ll_image, txt_all and txt_name, keeps all but the card, and throws a
 * NullPointerException naming the first child missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class RowOperatingUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final TextView txtAll;

  @NonNull
  public final TextView txtName;

  public RowOperatingUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgUser,
      @NonNull LinearLayout llImage, @NonNull TextView txtAll, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgUser = imgUser;
    this.llImage = llImage;
    this.txtAll = txtAll;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOperatingUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card must exist but is not stored.
      id = ViewIds.card_image;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = ViewIds.img_user;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = ViewIds.ll_image;
      LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      id = ViewIds.txt_all;
      TextView txtAll = ViewBindings.findChildViewById(rootView, id);
      if (txtAll == null) {
        break missingId;
      }

      id = ViewIds.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new RowOperatingUserBinding((ConstraintLayout) rootView, imgUser, llImage, txtAll,
          txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RowOperatingUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the row itself rather than the parent, so bind
    // receives the row's root. parent still supplies the layout params, and attaching is done by
    // hand next.
    View root = inflater.inflate(LayoutIds.row_operating_users, parent, false);
    // When attachToParent is true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the row is attached, so a missing child throws with the row already inside
    // the parent.
    return bind(root);
  }
}
