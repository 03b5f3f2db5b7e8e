/*
 * Holds typed references to the views of the add-location prompt layout, built either by inflating
 * that layout or by wrapping a view tree that is already inflated. inflate creates the tree and
 * hands it to bind, which looks up each required child by id in a fixed order and wraps the
 * included service-unavailable view in its own binding. Only after all of that does bind construct
 * the instance. The first child that cannot be found stops the lookups and is named in a
 * NullPointerException, so a returned binding has every field non-null. Instances cannot change
 * once constructed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

@SuppressWarnings("unchecked")
public final class FragmentAddLocationPromptBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the passed view to ConstraintLayout, so the layout
   * root must be one.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView enterLocationButton;

  @NonNull
  public final MaterialButton useCurrentLocationButton;

  @NonNull
  public final Group noLocationGroup;

  /**
   * Binding of the included service-unavailable layout, created by LocationUnavailableBinding.bind
   * on the included view rather than kept as a plain view reference.
   */
  @NonNull
  public final LocationUnavailableBinding serviceUnavailable;

  @NonNull
  public final Layer addressLayer;

  @NonNull
  public final RecyclerView labsRecycler;

  @NonNull
  public final RecyclerView selectedTestsRecycler;

  @NonNull
  public final AppCompatTextView addressText;

  @NonNull
  public final AppCompatTextView addressTagText;

  @NonNull
  public final TextView selectedTestsText;

  public FragmentAddLocationPromptBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull TextView enterLocationButton,
      @NonNull MaterialButton useCurrentLocationButton, @NonNull Group noLocationGroup,
      @NonNull LocationUnavailableBinding serviceUnavailable, @NonNull Layer addressLayer,
      @NonNull RecyclerView labsRecycler, @NonNull RecyclerView selectedTestsRecycler,
      @NonNull AppCompatTextView addressText, @NonNull AppCompatTextView addressTagText,
      @NonNull TextView selectedTestsText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.enterLocationButton = enterLocationButton;
    this.useCurrentLocationButton = useCurrentLocationButton;
    this.noLocationGroup = noLocationGroup;
    this.serviceUnavailable = serviceUnavailable;
    this.addressLayer = addressLayer;
    this.labsRecycler = labsRecycler;
    this.selectedTestsRecycler = selectedTestsRecycler;
    this.addressText = addressText;
    this.addressTagText = addressTagText;
    this.selectedTestsText = selectedTestsText;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddLocationPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters; the root is added
    // explicitly below when requested.
    View root = inflater.inflate(LayoutIds.fragment_add_location_prompt, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; with a null parent this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddLocationPromptBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the exception below.
    int id;
    // Leaving the labeled block early keeps id set to the view that failed, and the code after the
    // block turns that id into the error message; reaching the return means every lookup
    // succeeded.
    missingId: {
      id = ViewIds.btn_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIds.btn_enter_location;
      TextView enterLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (enterLocationButton == null) {
        break missingId;
      }

      id = ViewIds.btn_use_current_location;
      MaterialButton useCurrentLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (useCurrentLocationButton == null) {
        break missingId;
      }

      id = ViewIds.group_no_location_found;
      Group noLocationGroup = ViewBindings.findChildViewById(rootView, id);
      if (noLocationGroup == null) {
        break missingId;
      }

      id = ViewIds.im_map;
      // The map animation is only checked for presence and is not stored in the binding, so the
      // layout must still contain it or bind fails.
      LottieAnimationView imMap = ViewBindings.findChildViewById(rootView, id);
      if (imMap == null) {
        break missingId;
      }

      id = ViewIds.inc_service_unavailable;
      // The included layout is found by its include id first; LocationUnavailableBinding.bind then
      // resolves that layout's own children and may throw for them before the remaining lookups
      // here run.
      View incServiceUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (incServiceUnavailable == null) {
        break missingId;
      }
      LocationUnavailableBinding serviceUnavailable = LocationUnavailableBinding.bind(incServiceUnavailable);

      // Like the map animation, the cart and location icons, the two informational texts and both
      // separators must exist but are not kept as fields.
      id = ViewIds.ivCart;
      AppCompatImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = ViewIds.ivLocation;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = ViewIds.layer_address;
      Layer addressLayer = ViewBindings.findChildViewById(rootView, id);
      if (addressLayer == null) {
        break missingId;
      }

      id = ViewIds.rv_labs;
      RecyclerView labsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (labsRecycler == null) {
        break missingId;
      }

      id = ViewIds.rv_selected_tests;
      RecyclerView selectedTestsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (selectedTestsRecycler == null) {
        break missingId;
      }

      id = ViewIds.tv_address;
      AppCompatTextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = ViewIds.tv_address_tag;
      AppCompatTextView addressTagText = ViewBindings.findChildViewById(rootView, id);
      if (addressTagText == null) {
        break missingId;
      }

      id = ViewIds.tv_no_location_added;
      TextView tvNoLocationAdded = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLocationAdded == null) {
        break missingId;
      }

      id = ViewIds.tv_selected_tests;
      TextView selectedTestsText = ViewBindings.findChildViewById(rootView, id);
      if (selectedTestsText == null) {
        break missingId;
      }

      id = ViewIds.tv_we_need_location;
      TextView tvWeNeedLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvWeNeedLocation == null) {
        break missingId;
      }

      id = ViewIds.view_bottom_separator;
      View viewBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSeparator == null) {
        break missingId;
      }

      id = ViewIds.view_top_separator;
      View viewTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewTopSeparator == null) {
        break missingId;
      }

      // Reached only after all lookups succeeded; the cast throws ClassCastException if the root
      // view is not a ConstraintLayout.
      return new FragmentAddLocationPromptBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          backButton, enterLocationButton, useCurrentLocationButton, noLocationGroup,
          serviceUnavailable, addressLayer, labsRecycler, selectedTestsRecycler, addressText,
          addressTagText, selectedTestsText);
    }
    // Example: if btn_back is found but btn_enter_location is not, id holds btn_enter_location
    // here and the message ends with its full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
