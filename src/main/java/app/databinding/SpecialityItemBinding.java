/*
 * Wraps one item built from the item_symptoms layout and keeps its image and text views. inflate
 * creates the view tree without attaching it, optionally adds it to the parent, and then resolves
 * the two children through bind. bind requires the root to be a ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class SpecialityItemBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final ShapeableImageView ivSpeciality;

   @NonNull
   public final AppCompatTextView tvSpeciality;

   public SpecialityItemBinding(@NonNull ConstraintLayout root, @NonNull ShapeableImageView ivSpeciality,
       @NonNull AppCompatTextView tvSpeciality) {
      this.root = root;
      this.ivSpeciality = ivSpeciality;
      this.tvSpeciality = tvSpeciality;
   }

   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      return root;
   }

   /**
    * Lookups run in the order image, then text. A null result leaves the labeled block with id
    * still set to the id just searched, and that id's resource name goes into the
    * NullPointerException message.
    */
   @NonNull
   public static SpecialityItemBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
         id = ViewIds.ivSpeciality;
         ShapeableImageView ivSpeciality = ViewBindings.findChildViewById(rootView, id);
         if (ivSpeciality == null) {
            break missingId;
         }

         id = ViewIds.tvSpeciality;
         AppCompatTextView tvSpeciality = ViewBindings.findChildViewById(rootView, id);
         if (tvSpeciality == null) {
            break missingId;
         }

         return new SpecialityItemBinding((ConstraintLayout) rootView, ivSpeciality, tvSpeciality);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /**
    * The parent is passed only for layout parameters. When attachToParent is true the view is
    * added explicitly, and a null parent would then throw.
    */
   @NonNull
   public static SpecialityItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(LayoutIds.item_symptoms, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
