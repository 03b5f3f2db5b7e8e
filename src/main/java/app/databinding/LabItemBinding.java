/*
 * Gives typed access to the views of a lab row built from the item_lab layout. inflate creates the
 * row and delegates to bind, which requires fourteen children to exist. bind checks them in a
 * fixed order, keeps thirteen of them plus the root, and throws with the resource name of the
 * first one missing. The test id is resolved twice: bind passes that view in as testText, and the
 * constructor looks it up again for the test field. Callers must give bind a view whose root is a
 * LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

public final class LabItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed only as View, so reaching widget-specific methods of this button needs a cast.
   */
  @NonNull
  public final View btnChooseLab;

  @NonNull
  public final LinearLayout btnViewBreakdown;

  @NonNull
  public final ShapeableImageView imageIcon;

  @NonNull
  public final RecyclerView rvPackages;

  @NonNull
  public final TextView testText;

  @NonNull
  public final TextView textChooseLab;

  @NonNull
  public final TextView textViewBreakdown;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountedPrice;

  @NonNull
  public final TextView tvListOfTest;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUnavailable;

  /**
   * Filled in the constructor from the test id, the same id bind used to find testText.
   */
  @NonNull
  public final android.widget.TextView test;

  public LabItemBinding(@NonNull LinearLayout rootView, @NonNull View btnChooseLab,
      @NonNull LinearLayout btnViewBreakdown, @NonNull ShapeableImageView imageIcon,
      @NonNull RecyclerView rvPackages, @NonNull TextView testText,
      @NonNull TextView textChooseLab, @NonNull TextView textViewBreakdown,
      @NonNull TextView tvDiscount, @NonNull TextView tvDiscountedPrice,
      @NonNull TextView tvListOfTest, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvUnavailable) {
    this.rootView = rootView;
    this.btnChooseLab = btnChooseLab;
    this.btnViewBreakdown = btnViewBreakdown;
    this.imageIcon = imageIcon;
    this.rvPackages = rvPackages;
    this.testText = testText;
    this.textChooseLab = textChooseLab;
    this.textViewBreakdown = textViewBreakdown;
    this.tvDiscount = tvDiscount;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvListOfTest = tvListOfTest;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvUnavailable = tvUnavailable;
    // Because the lookup happens here, test is set even when the constructor is called directly
    // with views found some other way.
    this.test = rootView.findViewById(ViewIds.test);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so the returned view is the row itself and not the parent. When
    // attachToParent is true the row is added to parent afterwards, so parent must not be null in
    // that case.
    View root = inflater.inflate(LayoutIds.item_lab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabItemBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search means a break leaves id at the first child not found. For
    // example, if only tvPrice is missing, every earlier lookup succeeds and the message names
    // tvPrice.
    missingId: {
      id = ViewIds._priceSideView;
      // Required for the row to be valid, but not stored in the binding.
      View _priceSideView = ViewBindings.findChildViewById(rootView, id);
      if (_priceSideView == null) {
        break missingId;
      }

      id = ViewIds.btnChooseLab;
      View btnChooseLab = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseLab == null) {
        break missingId;
      }

      id = ViewIds.btnViewBreakdown;
      LinearLayout btnViewBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (btnViewBreakdown == null) {
        break missingId;
      }

      id = ViewIds.imageIcon;
      ShapeableImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = ViewIds.rvPackages;
      RecyclerView rvPackages = ViewBindings.findChildViewById(rootView, id);
      if (rvPackages == null) {
        break missingId;
      }

      id = ViewIds.test;
      TextView testText = ViewBindings.findChildViewById(rootView, id);
      if (testText == null) {
        break missingId;
      }

      id = ViewIds.textChooseLab;
      TextView textChooseLab = ViewBindings.findChildViewById(rootView, id);
      if (textChooseLab == null) {
        break missingId;
      }

      id = ViewIds.textViewBreakdown;
      TextView textViewBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (textViewBreakdown == null) {
        break missingId;
      }

      id = ViewIds.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = ViewIds.tvDiscountedPrice;
      TextView tvDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountedPrice == null) {
        break missingId;
      }

      id = ViewIds.tvListOfTest;
      TextView tvListOfTest = ViewBindings.findChildViewById(rootView, id);
      if (tvListOfTest == null) {
        break missingId;
      }

      id = ViewIds.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ViewIds.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = ViewIds.tvUnavailable;
      TextView tvUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (tvUnavailable == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with a different root type fails here with
      // ClassCastException.
      return new LabItemBinding((LinearLayout) rootView, btnChooseLab, btnViewBreakdown, imageIcon,
          rvPackages, testText, textChooseLab, textViewBreakdown, tvDiscount, tvDiscountedPrice,
          tvListOfTest, tvName, tvPrice, tvUnavailable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
