/*
 * Gives typed access to the doctor search screen's views: search field, back button, filter and
 * sort labels, progress bar, three lists and several included sub-layouts. inflate builds the
 * layout and calls bind. bind checks each required id in turn, binds included sub-layouts through
 * their own bind methods and passes the found views to the constructor. The first missing id ends
 * bind with a NullPointerException naming it. The constructor stores those references and also
 * fills a second set of fields: some point to the same binding objects, and others are fetched
 * again from the root by id.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class DoctorSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView searchEditText;

  @NonNull
  public final Group groupConsultationCenters;

  @NonNull
  public final ImageView backButton;

  /**
   * Binding of the included header switcher; includeSpecialistExperienced below refers to this
   * same object.
   */
  @NonNull
  public final HeaderSwitcherBinding specialistExperiencedLayout;

  @NonNull
  public final ConsultationCenterMiniBinding selectedSpecialtyLayout;

  @NonNull
  public final FilterDialogBinding popupFilterLayout;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView consultationCentersRecyclerView;

  @NonNull
  public final RecyclerView specialtiesRecyclerView;

  @NonNull
  public final ErrorLayoutBinding somethingWentWrongLayout;

  @NonNull
  public final TextView doctorCountText;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final TextView sortText;

  /**
   * Filled from the view_specialties id in bind.
   */
  @NonNull
  public final View specialtiesView;

  /**
   * This group is filled inside the constructor rather than passed in: etSearch and the three txt
   * fields look up ids that bind already checked, while the three binding-typed fields point to
   * the objects passed as parameters.
   */
  @NonNull
  public final android.widget.AutoCompleteTextView etSearch;

  @NonNull
  public final HeaderSwitcherBinding includeSpecialistExperienced;

  /**
   * Looked up only in the constructor with findViewById, which returns null when no view in the
   * tree has the id; bind does not check this id.
   */
  @NonNull
  public final android.view.View noResultsEmptyPlaceholder;

  @NonNull
  public final FilterDialogBinding popupFilter;

  @NonNull
  public final ErrorLayoutBinding somethingWentWrong;

  /**
   * Another lookup done only in the constructor, with the same null result if the id is absent.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srl;

  @NonNull
  public final android.widget.TextView txtDoctorCount;

  @NonNull
  public final android.widget.TextView txtFilter;

  @NonNull
  public final android.widget.TextView txtSort;

  /**
   * Takes only views that bind checked; the fields after specialtiesView are derived in the body
   * from rootView, so rootView must already hold the full layout.
   */
  public DoctorSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView searchEditText, @NonNull Group groupConsultationCenters,
      @NonNull ImageView backButton,
      @NonNull HeaderSwitcherBinding specialistExperiencedLayout,
      @NonNull ConsultationCenterMiniBinding selectedSpecialtyLayout,
      @NonNull FilterDialogBinding popupFilterLayout, @NonNull LinearProgressIndicator progressBar,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView consultationCentersRecyclerView,
      @NonNull RecyclerView specialtiesRecyclerView,
      @NonNull ErrorLayoutBinding somethingWentWrongLayout,
      @NonNull TextView doctorCountText, @NonNull TextView filterText,
      @NonNull TextView sortText, @NonNull View specialtiesView) {
    this.rootView = rootView;
    this.searchEditText = searchEditText;
    this.groupConsultationCenters = groupConsultationCenters;
    this.backButton = backButton;
    this.specialistExperiencedLayout = specialistExperiencedLayout;
    this.selectedSpecialtyLayout = selectedSpecialtyLayout;
    this.popupFilterLayout = popupFilterLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.consultationCentersRecyclerView = consultationCentersRecyclerView;
    this.specialtiesRecyclerView = specialtiesRecyclerView;
    this.somethingWentWrongLayout = somethingWentWrongLayout;
    this.doctorCountText = doctorCountText;
    this.filterText = filterText;
    this.sortText = sortText;
    this.specialtiesView = specialtiesView;
    // Same id as searchEditText, fetched again from rootView rather than taken from the parameter.
    this.etSearch = rootView.findViewById(ViewIds.et_search);
    this.includeSpecialistExperienced = specialistExperiencedLayout;
    // Uses the application's R class directly instead of ViewIds.
    this.noResultsEmptyPlaceholder = rootView.findViewById(com.alsatix.doctime.R.id.no_results_empty_placeholder);
    this.popupFilter = popupFilterLayout;
    this.somethingWentWrong = somethingWentWrongLayout;
    this.srl = rootView.findViewById(com.alsatix.doctime.R.id.srl);
    this.txtDoctorCount = rootView.findViewById(ViewIds.txt_doctor_count);
    this.txtFilter = rootView.findViewById(ViewIds.txt_filter);
    this.txtSort = rootView.findViewById(ViewIds.txt_sort);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching so parent only supplies layout parameters, adds the root to parent
   * when attachToParent is true, and then validates through bind; a null parent works only with
   * attachToParent false.
   */
  @NonNull
  public static DoctorSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_doctor_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoctorSearchBinding bind(@NonNull View rootView) {
    int id;
    // Same labelled-block scheme as the other view bindings: id holds the id currently being
    // looked up, so a break leaves the failing id for the message after the block.
    missingId: {
      id = ViewIds.et_search;
      AutoCompleteTextView searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = ViewIds.group_consultation_centers;
      Group groupConsultationCenters = ViewBindings.findChildViewById(rootView, id);
      if (groupConsultationCenters == null) {
        break missingId;
      }

      // The view found under img_back_button becomes the backButton field.
      id = ViewIds.img_back_button;
      ImageView imgBackButton = ViewBindings.findChildViewById(rootView, id);
      if (imgBackButton == null) {
        break missingId;
      }

      id = ViewIds.img_badge_filter;
      ImageView imgBadgeFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgBadgeFilter == null) {
        break missingId;
      }

      id = ViewIds.img_badge_sort;
      ImageView imgBadgeSort = ViewBindings.findChildViewById(rootView, id);
      if (imgBadgeSort == null) {
        break missingId;
      }

      id = ViewIds.include_specialist_experienced;
      View includeSpecialistExperienced = ViewBindings.findChildViewById(rootView, id);
      if (includeSpecialistExperienced == null) {
        break missingId;
      }
      // A missing id inside the included header layout makes HeaderSwitcherBinding.bind throw from
      // here.
      HeaderSwitcherBinding specialistExperiencedLayout = HeaderSwitcherBinding.bind(includeSpecialistExperienced);

      id = ViewIds.item_selected_specialty;
      View itemSelectedSpecialty = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectedSpecialty == null) {
        break missingId;
      }
      ConsultationCenterMiniBinding selectedSpecialtyLayout = ConsultationCenterMiniBinding.bind(itemSelectedSpecialty);

      id = ViewIds.popup_filter;
      View popupFilter = ViewBindings.findChildViewById(rootView, id);
      if (popupFilter == null) {
        break missingId;
      }
      FilterDialogBinding popupFilterLayout = FilterDialogBinding.bind(popupFilter);

      id = ViewIds.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The generic recyclerview id supplies the recyclerView field, separate from the
      // consultation-centre and specialty lists.
      id = ViewIds.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = ViewIds.rv_consultation_centers;
      RecyclerView consultationCentersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (consultationCentersRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.rv_specialties;
      RecyclerView specialtiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (specialtiesRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.search_top_layout;
      ConstraintLayout searchTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchTopLayout == null) {
        break missingId;
      }

      id = ViewIds.something_went_wrong;
      View somethingWentWrong = ViewBindings.findChildViewById(rootView, id);
      if (somethingWentWrong == null) {
        break missingId;
      }
      ErrorLayoutBinding somethingWentWrongLayout = ErrorLayoutBinding.bind(somethingWentWrong);

      id = ViewIds.txt_doctor_count;
      TextView txtDoctorCount = ViewBindings.findChildViewById(rootView, id);
      if (txtDoctorCount == null) {
        break missingId;
      }

      id = ViewIds.txt_filter;
      TextView txtFilter = ViewBindings.findChildViewById(rootView, id);
      if (txtFilter == null) {
        break missingId;
      }

      id = ViewIds.txt_sort;
      TextView txtSort = ViewBindings.findChildViewById(rootView, id);
      if (txtSort == null) {
        break missingId;
      }

      id = ViewIds.view_consultation_centers;
      View viewConsultationCenters = ViewBindings.findChildViewById(rootView, id);
      if (viewConsultationCenters == null) {
        break missingId;
      }

      // view_specialties becomes specialtiesView, the last constructor argument.
      id = ViewIds.view_specialties;
      View viewSpecialties = ViewBindings.findChildViewById(rootView, id);
      if (viewSpecialties == null) {
        break missingId;
      }

      id = ViewIds.view_transparent;
      View viewTransparent = ViewBindings.findChildViewById(rootView, id);
      if (viewTransparent == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or ClassCastException is thrown after
      // all lookups pass.
      return new DoctorSearchBinding((ConstraintLayout) rootView, searchEditText,
          groupConsultationCenters, imgBackButton, specialistExperiencedLayout,
          selectedSpecialtyLayout, popupFilterLayout, progressBar, recyclerview,
          consultationCentersRecyclerView, specialtiesRecyclerView, somethingWentWrongLayout,
          txtDoctorCount, txtFilter, txtSort, viewSpecialties);
    }
    // The message carries the full resource name of the first id in lookup order that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
