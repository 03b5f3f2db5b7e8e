/*
 * Binds the terms bottom sheet layout: inflate builds the tree from its layout resource and passes
 * it to bind, which finds tv_close, tv_terms_and_conditions and web_view in that order. All three
 * are stored with the root ConstraintLayout, and the first missing ID is named in a
 * NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class TermsBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final WebView termsWebView;

  public TermsBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView closeText,
      @NonNull TextView termsText, @NonNull WebView termsWebView) {
    this.rootView = rootView;
    this.closeText = closeText;
    this.termsText = termsText;
    this.termsWebView = termsWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent; the root is returned detached and the addView branch is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; a true attachToParent is handled by addView below and
    // needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_b2_b_tearms_and_condition_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the constructor, so the code after it runs only when a
    // view is missing.
    missingId: {
      id = ViewIds.tv_close;
      TextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = ViewIds.tv_terms_and_conditions;
      TextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      id = ViewIds.web_view;
      // The generic lookup is cast to WebView on assignment, so a view with ID web_view of another
      // type throws ClassCastException.
      WebView termsWebView = ViewBindings.findChildViewById(rootView, id);
      if (termsWebView == null) {
        break missingId;
      }

      return new TermsBottomSheetBinding((ConstraintLayout) rootView, closeText, termsText,
          termsWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
