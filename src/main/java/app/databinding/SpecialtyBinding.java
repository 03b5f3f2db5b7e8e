/*
 * Binds a search-and-list fragment layout. bind requires five children, keeps four of them with
 * the root, and throws with the first missing view's resource name. The constructor also fills
 * three extra fields: two by a second findViewById on the root and one as the TextView it already
 * holds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SpecialtyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView pleaseSelectText;

  /**
   * Looked up in the constructor by findViewById on rootLayout with the same id that bind uses for
   * searchEdit, rather than passed in.
   */
  @NonNull
  public final android.widget.EditText etSearch;

  /**
   * Filled the same way as etSearch, by findViewById on rootLayout with the img_user id.
   */
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView imgUser;

  /**
   * Assigned the same object as pleaseSelectText, so both final fields always refer to one view.
   */
  @NonNull
  public final TextView txtPleaseSelect;

  public SpecialtyBinding(@NonNull ConstraintLayout rootLayout, @NonNull EditText searchEdit,
      @NonNull CircleImageView userImage, @NonNull RecyclerView recyclerView,
      @NonNull TextView pleaseSelectText) {
    this.rootLayout = rootLayout;
    this.searchEdit = searchEdit;
    this.userImage = userImage;
    this.recyclerView = recyclerView;
    this.pleaseSelectText = pleaseSelectText;
    // These lookups run after the passed-in fields are stored and search the tree under
    // rootLayout, rootLayout itself included.
    this.etSearch = rootLayout.findViewById(ViewIds.et_search);
    this.imgUser = rootLayout.findViewById(ViewIds.img_user);
    this.txtPleaseSelect = pleaseSelectText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SpecialtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to the parent only on request, then bound from its own root.
    View root = inflater.inflate(LayoutIds.fragment_specialty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialtyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.et_search;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = ViewIds.img_user;
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // layout_top must be present for bind to succeed, but it is not passed to the constructor,
      // so no field keeps it.
      id = ViewIds.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = ViewIds.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.txt_please_select;
      TextView pleaseSelectText = ViewBindings.findChildViewById(rootView, id);
      if (pleaseSelectText == null) {
        break missingId;
      }

      // rootView is cast, so the layout root has to be a ConstraintLayout.
      return new SpecialtyBinding((ConstraintLayout) rootView, searchEdit, userImage, recyclerView,
          pleaseSelectText);
    }
    // Converts the failed id to its resource name before throwing, so a missing txt_please_select
    // is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
