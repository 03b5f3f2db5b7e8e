/*
 * Wraps a service card whose root is a CardView. bind requires the logo image, the details text
 * and the title text to be present, checked in that order, and throws a NullPointerException
 * naming the first missing id; once all three are found it keeps only the root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import app.resources2.ViewIds;

public final class ServiceCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  public ServiceCardBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceCardBinding bind(@NonNull View rootView) {
    int id;
    body: {
      id = ViewIds.iv_logo;
      // The children found here are not stored; only their presence is checked.
      ShapeableImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) break body;
      id = ViewIds.tv_details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) break body;
      id = ViewIds.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) break body;
      // A root that is not a CardView fails this cast with a ClassCastException.
      return new ServiceCardBinding((CardView) rootView);
    }
    // id holds the last id tried, so a missing tv_details is reported even if tv_title is also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
