/*
 * Binds a package-search screen whose root is a ConstraintLayout, exposing its search box, back
 * image, package list and title. inflate creates the view tree and passes it to bind, which
 * requires six child ids in turn and throws naming the first one missing. The constructor also
 * resolves two more fields by id lookup from the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class DiagnosticPackagesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView searchInput;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView packagesList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final android.widget.AutoCompleteTextView etSearch;

  @NonNull
  public final android.widget.TextView tvTitle;

  public DiagnosticPackagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView searchInput, @NonNull ImageView backImage,
      @NonNull RecyclerView packagesList, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.backImage = backImage;
    this.packagesList = packagesList;
    this.titleText = titleText;
    // etSearch and tvTitle are found with findViewById on the root rather than taken from the
    // arguments, so they hold whatever views carry et_search and tv_title in this tree.
    this.etSearch = rootView.findViewById(ViewIds.et_search);
    this.tvTitle = rootView.findViewById(ViewIds.tv_title);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiagnosticPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; parent must be non-null when attachToParent is true,
    // since the view is then added with addView.
    View root = inflater.inflate(LayoutIds.fragment_diagnostic_packages2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiagnosticPackagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_cart and progress_bar must exist for bind to succeed, though the binding stores
      // neither.
      id = ViewIds.btn_cart;
      ImageView cartButton = ViewBindings.findChildViewById(rootView, id);
      if (cartButton == null) {
        break missingId;
      }

      id = ViewIds.et_search;
      AutoCompleteTextView searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = ViewIds.im_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = ViewIds.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.rv_packages;
      RecyclerView packagesList = ViewBindings.findChildViewById(rootView, id);
      if (packagesList == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // bind casts the root to ConstraintLayout, so a different top-level view type throws
      // ClassCastException.
      return new DiagnosticPackagesBinding((ConstraintLayout) rootView, searchInput, backImage,
          packagesList, titleText);
    }
    // id still holds the id that failed, e.g. rv_packages when only the list is absent, so the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
