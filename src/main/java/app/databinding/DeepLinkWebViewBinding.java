/*
 * Binds the deep-link web view screen. inflate creates the layout unattached, optionally adds it
 * to the parent and passes it to bind. bind finds the back icon, progress bar, title and web view
 * by id and stores them with the root. The top bar container must also exist but is not kept, and
 * any missing child makes bind throw with that child's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class DeepLinkWebViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WebView webView;

  /**
   * Stores the given views as they are; the parameter order matches the call in bind.
   */
  public DeepLinkWebViewBinding(@NonNull ConstraintLayout root, @NonNull ImageView backIcon,
      @NonNull ProgressBar progressBar, @NonNull TextView titleText, @NonNull WebView webView) {
    this.root = root;
    this.backIcon = backIcon;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DeepLinkWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so that bind sees the inflated root; a true attachToParent
    // then needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_deep_link_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeepLinkWebViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // id tracks the current lookup, so breaking out leaves the failed id for the message after the
    // block.
    missingId: {
      // cl_top is checked for presence only; no field holds it.
      id = ViewIds.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = ViewIds.iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = ViewIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new DeepLinkWebViewBinding((ConstraintLayout) rootView, backIcon, progressBar,
          titleText, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
