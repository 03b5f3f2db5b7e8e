/*
 * Binds a toolbar layout's back button and title to typed fields, throwing if either is missing.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsatix.doctime.R;

public final class ToolbarBinding implements ViewBinding {
   public final ImageButton ivBack;
   public final ConstraintLayout rootView;
   public final TextView tvTitle;

   public ToolbarBinding(ConstraintLayout rootView, ImageButton ivBack, TextView tvTitle) {
      this.rootView = rootView;
      this.ivBack = ivBack;
      this.tvTitle = tvTitle;
   }

   public static ToolbarBinding bind(View view) {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view message.
      ConstraintLayout layout = (ConstraintLayout) view;
      // id is updated before each lookup so that the exception names the first of the two views
      // that is absent.
      int id = R.id.iv_back;
      ImageButton ivBack = (ImageButton) ViewBindings.findChildViewById(view, id);
      if (ivBack != null) {
         id = R.id.tv_title;
         TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
         if (tvTitle != null) {
            return new ToolbarBinding(layout, ivBack, tvTitle);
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
