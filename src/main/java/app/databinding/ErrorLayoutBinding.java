/*
 * Binds the error layout, checking that its retry, subtitle and text views exist but keeping only
 * the root and the subtitle view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsatix.doctime.R;

public final class ErrorLayoutBinding implements ViewBinding {
   public final ConstraintLayout rootView;

   public final TextView description;

   public ErrorLayoutBinding(ConstraintLayout rootView) {
      this.rootView = rootView;
      // description is looked up from the root here rather than passed in, so building the binding
      // directly still fills it.
      this.description = rootView.findViewById(R.id.error_sub);
   }

   public static ErrorLayoutBinding bind(View view) {
      // Each required child is only checked for presence, and id tracks the current one so the
      // exception names the first view that is missing.
      int id = R.id.error_retry;
      if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
         id = R.id.error_sub;
         if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.error_txt;
            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
               return new ErrorLayoutBinding((ConstraintLayout) view);
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
