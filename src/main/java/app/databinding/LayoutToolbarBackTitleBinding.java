/*
 * Wraps a toolbar with a back button and a title under a LinearLayout root, fetching both children
 * directly with findViewById.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of layout_toolbar_back_title: the back button and the title.
 */
public final class LayoutToolbarBackTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final TextView textTitle;

  public LayoutToolbarBackTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView buttonBack,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBackTitleBinding bind(@NonNull View rootView) {
    // There is no presence check here. A missing child is passed on as null, because casting null
    // succeeds. A root that is not a LinearLayout, or a child of the wrong class, throws
    // ClassCastException.
    return new LayoutToolbarBackTitleBinding((LinearLayout) rootView,
        (ImageView) rootView.findViewById(com.alsatix.doctime.R.id.img_back_button),
        (TextView) rootView.findViewById(com.alsatix.doctime.R.id.txt_title));
  }
}
