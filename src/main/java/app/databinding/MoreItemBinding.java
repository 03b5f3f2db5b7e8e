/*
 * Holds the image and title views of one list item. It creates them either from an existing view
 * via bind or by inflating item_more via inflate, which always ends by calling bind. bind checks
 * the image id first, then the title id, and throws on the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class MoreItemBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final ShapeableImageView imgImage;

   @NonNull
   public final TextView tvTitle;

   public MoreItemBinding(@NonNull ConstraintLayout root, @NonNull ShapeableImageView imgImage,
       @NonNull TextView tvTitle) {
      this.root = root;
      this.imgImage = imgImage;
      this.tvTitle = tvTitle;
   }

   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      return root;
   }

   /**
    * id is assigned before each lookup, so after an early break it still holds the missing view's
    * id and the message names that resource. A root that is not a ConstraintLayout fails at the
    * cast in the return.
    */
   @NonNull
   public static MoreItemBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
         id = ViewIds.img_image;
         ShapeableImageView imgImage = ViewBindings.findChildViewById(rootView, id);
         if (imgImage == null) {
            break missingId;
         }

         id = ViewIds.tv_title;
         TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
         if (tvTitle == null) {
            break missingId;
         }

         return new MoreItemBinding((ConstraintLayout) rootView, imgImage, tvTitle);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /**
    * attachToRoot is false so bind receives the item root. The view is added to parent afterwards
    * only when attachToParent is true, which then needs a non-null parent.
    */
   @NonNull
   public static MoreItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(LayoutIds.item_more, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
