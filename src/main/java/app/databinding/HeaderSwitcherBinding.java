/*
 * Binds a header layout that holds two TextSwitchers inside a ConstraintLayout root. bind looks up
 * the count switcher and then the title switcher by id, and throws a NullPointerException naming
 * the first one missing. Otherwise it builds an instance whose fields all point into that same
 * root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

public final class HeaderSwitcherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextSwitcher headerCountSwitcher;
  /**
   * Alias of headerCountSwitcher; the constructor assigns the same object to both fields.
   */
  public final TextSwitcher tvHeaderCount;

  @NonNull
  public final TextSwitcher headerTitleSwitcher;
  /**
   * Alias of headerTitleSwitcher, set from the same constructor argument.
   */
  public final TextSwitcher tvHeaderTitle;

  public HeaderSwitcherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextSwitcher headerCountSwitcher,
      @NonNull TextSwitcher headerTitleSwitcher) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.headerCountSwitcher = headerCountSwitcher;
    this.tvHeaderCount = headerCountSwitcher;
    this.headerTitleSwitcher = headerTitleSwitcher;
    this.tvHeaderTitle = headerTitleSwitcher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSwitcherBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException rather than with the missing-view error.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    // id holds the last looked-up view id so a missing view can be reported
    int id;
    missingId: {
      id = ViewIds.tv_header_count;
      TextSwitcher headerCountSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (headerCountSwitcher == null) {
        break missingId;
      }

      id = ViewIds.tv_header_title;
      TextSwitcher headerTitleSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleSwitcher == null) {
        break missingId;
      }

      // The root is passed twice because rootView and contentLayout are the same view.
      return new HeaderSwitcherBinding(contentLayout, contentLayout,
          headerCountSwitcher, headerTitleSwitcher);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
