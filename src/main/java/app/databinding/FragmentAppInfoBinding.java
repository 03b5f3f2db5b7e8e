/*
 * Holds direct references to the back button, title and web view of the app-info fragment layout.
 * inflate inflates the layout detached, adds it to the parent by hand if asked, and then passes
 * the root to bind. bind resolves the three children by ID and throws a NullPointerException
 * naming the first ID it cannot find, so a returned binding has all three fields set. The root
 * must be a ConstraintLayout, or the cast in bind fails.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class FragmentAppInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBackButton;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final WebView webView;

  public FragmentAppInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBackButton, @NonNull TextView txtTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.imgBackButton = imgBackButton;
    this.txtTitle = txtTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true; otherwise it only supplies layout
    // params for the inflated root.
    View root = inflater.inflate(LayoutIds.fragment_app_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppInfoBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the lookup that failed, and the message below reports it.
    missingId: {
      id = ViewIds.img_back_button;
      ImageView imgBackButton = ViewBindings.findChildViewById(rootView, id);
      if (imgBackButton == null) {
        break missingId;
      }

      id = ViewIds.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = ViewIds.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentAppInfoBinding((ConstraintLayout) rootView, imgBackButton, txtTitle,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
