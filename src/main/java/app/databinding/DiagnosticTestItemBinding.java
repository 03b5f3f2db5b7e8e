/*
 * Gives typed access to the views of one diagnostic-test list item: an add icon, a remove icon and
 * four texts. inflate creates the layout and passes its root to bind. bind checks each required id
 * in turn and throws, naming the first one that is absent. The constructor stores the views it is
 * given and looks two of them up again on the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class DiagnosticTestItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView addTestIcon;

  @NonNull
  public final ImageView removeTestIcon;

  @NonNull
  public final TextView fromText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView testDescriptionText;

  @NonNull
  public final TextView testNameText;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvFrom;

  public DiagnosticTestItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addTestIcon, @NonNull ImageView removeTestIcon, @NonNull TextView fromText,
      @NonNull TextView priceText, @NonNull TextView testDescriptionText,
      @NonNull TextView testNameText) {
    this.rootView = rootView;
    this.addTestIcon = addTestIcon;
    this.removeTestIcon = removeTestIcon;
    this.fromText = fromText;
    this.priceText = priceText;
    this.testDescriptionText = testDescriptionText;
    this.testNameText = testNameText;
    // tvPrice and tvFrom resolve the same ids that bind used for priceText and fromText, but
    // through findViewById on the root, which returns null instead of throwing when an id is
    // absent.
    this.tvPrice = rootView.findViewById(ViewIds.tv_price);
    this.tvFrom = rootView.findViewById(ViewIds.tv_from);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiagnosticTestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the item's own root; when attachToParent is true,
    // the root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(LayoutIds.item_diagnostic_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiagnosticTestItemBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried; a null lookup breaks to the throw, whose message names that id.
    missingId: {
      id = ViewIds.iv_add_test;
      ImageView ivAddTest = ViewBindings.findChildViewById(rootView, id);
      if (ivAddTest == null) {
        break missingId;
      }
      id = ViewIds.iv_remove_test;
      ImageView ivRemoveTest = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveTest == null) {
        break missingId;
      }
      id = ViewIds.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }
      id = ViewIds.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }
      id = ViewIds.tv_test_description;
      TextView tvTestDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTestDescription == null) {
        break missingId;
      }
      id = ViewIds.tv_test_name;
      TextView tvTestName = ViewBindings.findChildViewById(rootView, id);
      if (tvTestName == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout for this cast. The views for iv_add_test,
      // iv_remove_test, tv_from, tv_price, tv_test_description and tv_test_name go to the
      // constructor's parameters in that order.
      return new DiagnosticTestItemBinding((ConstraintLayout) rootView, ivAddTest, ivRemoveTest,
          tvFrom, tvPrice, tvTestDescription, tvTestName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
