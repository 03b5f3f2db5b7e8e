/*
 * Inflates or wraps a diagnostic-package card whose root is a MaterialCardView, resolving two
 * images, seven text views and a plain button view by id. bind checks twelve children in a fixed
 * order and throws NullPointerException naming the first missing id. The constructor then stores
 * the results and repeats three lookups for duplicate fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

/**
 * ViewBinding for layout: item_simple_diagnostic_package
 */
public final class SimpleDiagnosticPackageBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final ShapeableImageView labLogo;

  @NonNull
  public final ShapeableImageView thumbnail;

  @NonNull
  public final TextView bookNow;

  @NonNull
  public final TextView labName;

  @NonNull
  public final TextView packageDetails;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final TextView packagePrice;

  @NonNull
  public final TextView savedAmount;

  @NonNull
  public final TextView totalTestCount;

  /**
   * Kept as a plain View, so bind accepts any view class at view_btn.
   */
  @NonNull
  public final View viewBtn;

  /**
   * This field and the two after it are filled by the constructor's own findViewById calls on the
   * same ids bind used for labLogo, thumbnail and bookNow, not by constructor arguments.
   */
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView imgLabLogo;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView imgThumbnail;

  @NonNull
  public final android.widget.TextView tvBookNow;

  /**
   * Takes ten views plus the root; the three duplicate fields come from root afterwards, so a
   * binding built directly, not via bind, gets them from root rather than from its arguments.
   */
  public SimpleDiagnosticPackageBinding(@NonNull MaterialCardView root,
      @NonNull ShapeableImageView labLogo, @NonNull ShapeableImageView thumbnail,
      @NonNull TextView bookNow, @NonNull TextView labName, @NonNull TextView packageDetails,
      @NonNull TextView packageName, @NonNull TextView packagePrice, @NonNull TextView savedAmount,
      @NonNull TextView totalTestCount, @NonNull View viewBtn) {
    this.root = root;
    this.labLogo = labLogo;
    this.thumbnail = thumbnail;
    this.bookNow = bookNow;
    this.labName = labName;
    this.packageDetails = packageDetails;
    this.packageName = packageName;
    this.packagePrice = packagePrice;
    this.savedAmount = savedAmount;
    this.totalTestCount = totalTestCount;
    this.viewBtn = viewBtn;
    this.imgLabLogo = root.findViewById(ViewIds.img_lab_logo);
    this.imgThumbnail = root.findViewById(ViewIds.img_thumbnail);
    this.tvBookNow = root.findViewById(ViewIds.tv_book_now);
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  @NonNull
  public static SimpleDiagnosticPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflates detached so parent can supply layout params, attaches only when attachToRoot is
    // true, and then runs bind on the new view.
    View view = inflater.inflate(LayoutIds.item_simple_diagnostic_package, parent, false);
    if (attachToRoot) { parent.addView(view); }
    return bind(view);
  }

  @NonNull
  public static SimpleDiagnosticPackageBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // The guideline and, further down, view_vertical must be present for bind to succeed but are
      // not kept.
      id = ViewIds.guideline7;
      Guideline guideline = ViewBindings.findChildViewById(view, id);
      if (guideline == null) break missingId;
      id = ViewIds.img_lab_logo;
      ShapeableImageView labLogo = ViewBindings.findChildViewById(view, id);
      if (labLogo == null) break missingId;
      id = ViewIds.img_thumbnail;
      ShapeableImageView thumbnail = ViewBindings.findChildViewById(view, id);
      if (thumbnail == null) break missingId;
      id = ViewIds.tv_book_now;
      TextView bookNow = ViewBindings.findChildViewById(view, id);
      if (bookNow == null) break missingId;
      id = ViewIds.tv_lab_name;
      TextView labName = ViewBindings.findChildViewById(view, id);
      if (labName == null) break missingId;
      id = ViewIds.tv_package_details;
      TextView packageDetails = ViewBindings.findChildViewById(view, id);
      if (packageDetails == null) break missingId;
      id = ViewIds.tv_package_name;
      TextView packageName = ViewBindings.findChildViewById(view, id);
      if (packageName == null) break missingId;
      id = ViewIds.tv_package_price;
      TextView packagePrice = ViewBindings.findChildViewById(view, id);
      if (packagePrice == null) break missingId;
      id = ViewIds.tv_saved_amount;
      TextView savedAmount = ViewBindings.findChildViewById(view, id);
      if (savedAmount == null) break missingId;
      id = ViewIds.tv_total_test_count;
      TextView totalTestCount = ViewBindings.findChildViewById(view, id);
      if (totalTestCount == null) break missingId;
      // Setting id before each lookup means a failure reports this exact id; for example, a layout
      // without view_btn passes ten checks and throws naming view_btn.
      id = ViewIds.view_btn;
      View viewBtn = ViewBindings.findChildViewById(view, id);
      if (viewBtn == null) break missingId;
      // Last check: a layout missing only view_vertical fails after every stored view has been
      // found.
      id = ViewIds.view_vertical;
      View viewVertical = ViewBindings.findChildViewById(view, id);
      if (viewVertical == null) break missingId;
      // The root is cast to MaterialCardView only after all twelve checks pass, so a different
      // root type throws ClassCastException here.
      return new SimpleDiagnosticPackageBinding((MaterialCardView) view, labLogo, thumbnail, bookNow,
          labName, packageDetails, packageName, packagePrice, savedAmount, totalTestCount, viewBtn);
    }
    // getResourceName converts the failing id into its resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
