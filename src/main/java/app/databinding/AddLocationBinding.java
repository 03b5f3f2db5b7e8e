/*
 * Gives typed access to the views of the add-location fragment layout. `inflate` builds the view
 * tree and passes its root to `bind`. `bind` looks up each required child by id and throws on the
 * first one missing. The constructor stores the views that `bind` found, then fetches seven more
 * views itself with `findViewById` on the root. Some ids that `bind` checks must exist but are not
 * kept as fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alsatix.doctime.customs.MaterialEditText;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

/**
 * Instances come from `bind` or `inflate`. Every field is set once in the constructor.
 */
public final class AddLocationBinding implements ViewBinding {
  /**
   * This is the layout's top-level view and is what `getRoot` returns. `bind` casts the view it
   * receives to `ConstraintLayout`, so a root of any other type fails with `ClassCastException`.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton btnSaveLocation;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView labelLocation;

  @NonNull
  public final LinearLayout llCurrentLoc;

  @NonNull
  public final LinearLayout llSearchLoc;

  @NonNull
  public final RadioGroup radioGroupTag;

  @NonNull
  public final RadioButton radioHome;

  @NonNull
  public final RadioButton radioOffice;

  @NonNull
  public final RadioButton radioOther;

  @NonNull
  public final MaterialEditText tvAddress;

  @NonNull
  public final MaterialEditText tvContactNumber;

  @NonNull
  public final MaterialEditText tvHousePlotNo;

  @NonNull
  public final TextView tvLabelTagAs;

  @NonNull
  public final MaterialEditText tvName;

  @NonNull
  public final MaterialEditText tvSaveAs;

  @NonNull
  public final TextView tvTitle;

  /**
   * This field and the six after it are not constructor parameters. They are filled at the end of
   * the constructor by searching `root`'s own subtree.
   */
  @NonNull
  public final android.widget.EditText etAddress;

  @NonNull
  public final android.widget.Button btnAddLocation;

  @NonNull
  public final android.widget.Button btnChangeAddress;

  @NonNull
  public final android.widget.LinearLayout layoutAddress;

  @NonNull
  public final android.widget.TextView tvAddLocation;

  @NonNull
  public final android.widget.TextView tvDeliveryAddress;

  @NonNull
  public final android.widget.TextView tvPhone;

  /**
   * The parameters are the views `bind` located, passed in the same order as the fields above
   * them. The constructor itself does no null checks on them.
   */
  public AddLocationBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton btnSaveLocation,
      @NonNull ImageView ivBack, @NonNull TextView labelLocation, @NonNull LinearLayout llCurrentLoc,
      @NonNull LinearLayout llSearchLoc, @NonNull RadioGroup radioGroupTag,
      @NonNull RadioButton radioHome, @NonNull RadioButton radioOffice, @NonNull RadioButton radioOther,
      @NonNull MaterialEditText tvAddress, @NonNull MaterialEditText tvContactNumber,
      @NonNull MaterialEditText tvHousePlotNo, @NonNull TextView tvLabelTagAs,
      @NonNull MaterialEditText tvName, @NonNull MaterialEditText tvSaveAs, @NonNull TextView tvTitle) {
    this.root = root;
    this.btnSaveLocation = btnSaveLocation;
    this.ivBack = ivBack;
    this.labelLocation = labelLocation;
    this.llCurrentLoc = llCurrentLoc;
    this.llSearchLoc = llSearchLoc;
    this.radioGroupTag = radioGroupTag;
    this.radioHome = radioHome;
    this.radioOffice = radioOffice;
    this.radioOther = radioOther;
    this.tvAddress = tvAddress;
    this.tvContactNumber = tvContactNumber;
    this.tvHousePlotNo = tvHousePlotNo;
    this.tvLabelTagAs = tvLabelTagAs;
    this.tvName = tvName;
    this.tvSaveAs = tvSaveAs;
    this.tvTitle = tvTitle;
    // `bind`'s missing-view check covers only the parameters. It does not cover these seven
    // lookups, which read ids from both the `ViewIds` holder and the app's `R` class.
    this.etAddress = root.findViewById(ViewIds.et_address);
    this.btnAddLocation = root.findViewById(com.alsatix.doctime.R.id.btn_add_location);
    this.btnChangeAddress = root.findViewById(com.alsatix.doctime.R.id.btn_change_address);
    this.layoutAddress = root.findViewById(com.alsatix.doctime.R.id.layout_address);
    this.tvAddLocation = root.findViewById(com.alsatix.doctime.R.id.tv_add_location);
    this.tvDeliveryAddress = root.findViewById(com.alsatix.doctime.R.id.tv_delivery_address);
    this.tvPhone = root.findViewById(ViewIds.tv_phone);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Builds a fresh view tree from `fragment_add_location` and returns a binding for it. If
   * `attachToParent` is true, `parent` must be non-null, because `addView` is then called on it.
   */
  @NonNull
  public static AddLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false makes `inflate` return the layout's own root rather than
    // `parent`, which is what `bind` needs. Passing `parent` still lets the layout params come
    // from it. Attaching is then done by hand below.
    View root = inflater.inflate(LayoutIds.fragment_add_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child of `rootView` in a fixed order and builds the binding. If no child
   * has a required id, it throws `NullPointerException` naming that id's resource.
   */
  @NonNull
  public static AddLocationBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Every `break` jumps past the `return` to the throw below. At that point `id` still holds the
    // id whose lookup just failed.
    missingId: {
      id = ViewIds.btn_save_location;
      MaterialButton btnSaveLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveLocation == null) {
        break missingId;
      }

      // `cl_top` is looked up only to confirm it exists and is not passed to the constructor. The
      // same holds for `img_current_loc`, `img_search_loc`, `iv_prescription` and
      // `map_add_location_frag`.
      id = ViewIds.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = ViewIds.img_current_loc;
      ImageView imgCurrentLoc = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrentLoc == null) {
        break missingId;
      }

      id = ViewIds.img_search_loc;
      ImageView imgSearchLoc = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchLoc == null) {
        break missingId;
      }

      id = ViewIds.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.iv_prescription;
      ImageView ivPrescription = ViewBindings.findChildViewById(rootView, id);
      if (ivPrescription == null) {
        break missingId;
      }

      id = ViewIds.label_location;
      TextView labelLocation = ViewBindings.findChildViewById(rootView, id);
      if (labelLocation == null) {
        break missingId;
      }

      id = ViewIds.ll_current_loc;
      LinearLayout llCurrentLoc = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentLoc == null) {
        break missingId;
      }

      id = ViewIds.ll_search_loc;
      LinearLayout llSearchLoc = ViewBindings.findChildViewById(rootView, id);
      if (llSearchLoc == null) {
        break missingId;
      }

      id = ViewIds.map_add_location_frag;
      FragmentContainerView mapAddLocationFrag = ViewBindings.findChildViewById(rootView, id);
      if (mapAddLocationFrag == null) {
        break missingId;
      }

      id = ViewIds.radio_group_tag;
      RadioGroup radioGroupTag = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupTag == null) {
        break missingId;
      }

      id = ViewIds.radio_home;
      RadioButton radioHome = ViewBindings.findChildViewById(rootView, id);
      if (radioHome == null) {
        break missingId;
      }

      id = ViewIds.radio_office;
      RadioButton radioOffice = ViewBindings.findChildViewById(rootView, id);
      if (radioOffice == null) {
        break missingId;
      }

      id = ViewIds.radio_other;
      RadioButton radioOther = ViewBindings.findChildViewById(rootView, id);
      if (radioOther == null) {
        break missingId;
      }

      id = ViewIds.tv_address;
      MaterialEditText tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = ViewIds.tv_contact_number;
      MaterialEditText tvContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNumber == null) {
        break missingId;
      }

      id = ViewIds.tv_house_plot_no;
      MaterialEditText tvHousePlotNo = ViewBindings.findChildViewById(rootView, id);
      if (tvHousePlotNo == null) {
        break missingId;
      }

      id = ViewIds.tv_label_tag_as;
      TextView tvLabelTagAs = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTagAs == null) {
        break missingId;
      }

      id = ViewIds.tv_name;
      MaterialEditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ViewIds.tv_save_as;
      MaterialEditText tvSaveAs = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveAs == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when all twenty-two lookups succeeded. The cast needs the inflated
      // root to be a `ConstraintLayout`.
      return new AddLocationBinding((ConstraintLayout) rootView, btnSaveLocation, ivBack,
          labelLocation, llCurrentLoc, llSearchLoc, radioGroupTag, radioHome, radioOffice,
          radioOther, tvAddress, tvContactNumber, tvHousePlotNo, tvLabelTagAs, tvName, tvSaveAs,
          tvTitle);
    }
    // `getResourceName` turns the numeric id into the "package:type/entry" form, so the message
    // names the view. It throws `Resources.NotFoundException` if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
