/*
 * Gives typed references to the views of the insurance-setup nominee step without data binding.
 * inflate creates the layout detached, optionally attaches it and passes its root to bind. bind
 * looks up each required child id in a fixed order and builds the binding only when every one is
 * found. The first id not found ends the search and is reported by resource name in a
 * NullPointerException, so removing or renaming any of these views in the layout breaks binding at
 * runtime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class InsuranceSetupStep2NomineeBinding implements ViewBinding {
  /**
   * bind fills this with the view it was given, cast to ConstraintLayout.
   */
  public final ConstraintLayout rootView;

  public final ConstraintLayout cardLayout;

  public final ConstraintLayout labelSelectNomineeLayout;

  public final ConstraintLayout someoneElseLayout;

  /**
   * Wraps the inc_add_nominee view and is built with NomineeInfoBinding.bind as soon as that view
   * is found, before the later lookups run.
   */
  public final NomineeInfoBinding addNomineeInclude;

  public final ImageView backButton;

  public final LinearLayout tapHereToAddLayout;

  public final RecyclerView nomineeRecyclerView;

  public final TextView nomineeText;

  public final TextView nomineeInfoSubtitle;

  public final TextView nomineeInfoTitle;

  public final TextView someoneElseText;

  public final TextView stepText;

  public final TextView tapHereToAddText;

  public final TextView titleText;

  /**
   * Stores the views as given, with no null checks; bind passes only views it has already found.
   */
  public InsuranceSetupStep2NomineeBinding(ConstraintLayout rootView,
      ConstraintLayout cardLayout, ConstraintLayout labelSelectNomineeLayout,
      ConstraintLayout someoneElseLayout, NomineeInfoBinding addNomineeInclude,
      ImageView backButton, LinearLayout tapHereToAddLayout,
      RecyclerView nomineeRecyclerView, TextView nomineeText,
      TextView nomineeInfoSubtitle, TextView nomineeInfoTitle,
      TextView someoneElseText, TextView stepText,
      TextView tapHereToAddText, TextView titleText) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.labelSelectNomineeLayout = labelSelectNomineeLayout;
    this.someoneElseLayout = someoneElseLayout;
    this.addNomineeInclude = addNomineeInclude;
    this.backButton = backButton;
    this.tapHereToAddLayout = tapHereToAddLayout;
    this.nomineeRecyclerView = nomineeRecyclerView;
    this.nomineeText = nomineeText;
    this.nomineeInfoSubtitle = nomineeInfoSubtitle;
    this.nomineeInfoTitle = nomineeInfoTitle;
    this.someoneElseText = someoneElseText;
    this.stepText = stepText;
    this.tapHereToAddText = tapHereToAddText;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and adds the root afterwards, so parent may be null only when attachToParent
   * is false; with true and a null parent, addView throws.
   */
  public static InsuranceSetupStep2NomineeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take the root's layout params from parent
    // without attaching it.
    View root = inflater.inflate(LayoutIds.fragment_insurance_setup_step2_nominee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InsuranceSetupStep2NomineeBinding bind(View rootView) {
    // Each lookup sets id first, so a break leaves id holding the id that failed. For example, if
    // cl_card is absent, cl_add_nominee has already matched and the message names cl_card.
    int id;
    missingId: {
      id = ViewIds.cl_add_nominee;
      ConstraintLayout clAddNominee = ViewBindings.findChildViewById(rootView, id);
      if (clAddNominee == null) {
        break missingId;
      }

      id = ViewIds.cl_card;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      // cl_header is found but not kept in a field; the lookup still makes it required, so a
      // layout without it makes bind throw.
      id = ViewIds.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = ViewIds.cl_label_select_nominee;
      ConstraintLayout labelSelectNomineeLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelSelectNomineeLayout == null) {
        break missingId;
      }

      id = ViewIds.cl_nominee_selection;
      ConstraintLayout clNomineeSelection = ViewBindings.findChildViewById(rootView, id);
      if (clNomineeSelection == null) {
        break missingId;
      }

      id = ViewIds.cl_scroll_root;
      ConstraintLayout clScrollRoot = ViewBindings.findChildViewById(rootView, id);
      if (clScrollRoot == null) {
        break missingId;
      }

      id = ViewIds.cl_someone_else;
      ConstraintLayout someoneElseLayout = ViewBindings.findChildViewById(rootView, id);
      if (someoneElseLayout == null) {
        break missingId;
      }

      id = ViewIds.inc_add_nominee;
      View incAddNominee = ViewBindings.findChildViewById(rootView, id);
      if (incAddNominee == null) {
        break missingId;
      }
      NomineeInfoBinding addNomineeInclude = NomineeInfoBinding.bind(incAddNominee);

      id = ViewIds.iv_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIds.iv_family;
      ImageView ivFamily = ViewBindings.findChildViewById(rootView, id);
      if (ivFamily == null) {
        break missingId;
      }

      id = ViewIds.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = ViewIds.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = ViewIds.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = ViewIds.line_vertical;
      // line_vertical is fetched as a plain View, so a view of any type with this id passes.
      View lineVertical = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical == null) {
        break missingId;
      }

      id = ViewIds.ll_tap_here_to_add;
      LinearLayout tapHereToAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (tapHereToAddLayout == null) {
        break missingId;
      }

      id = ViewIds.rv_nominee;
      RecyclerView nomineeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (nomineeRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.sv;
      // The assignment casts the result to NestedScrollView, so a view of another type with this
      // id throws ClassCastException instead of reaching the null check.
      NestedScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = ViewIds.tv_nominee;
      TextView nomineeText = ViewBindings.findChildViewById(rootView, id);
      if (nomineeText == null) {
        break missingId;
      }

      id = ViewIds.tv_nominee_info_subtitle;
      TextView nomineeInfoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (nomineeInfoSubtitle == null) {
        break missingId;
      }

      id = ViewIds.tv_nominee_info_title;
      TextView nomineeInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (nomineeInfoTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_select_nominee;
      TextView tvSelectNominee = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNominee == null) {
        break missingId;
      }

      id = ViewIds.tv_someone_else;
      TextView someoneElseText = ViewBindings.findChildViewById(rootView, id);
      if (someoneElseText == null) {
        break missingId;
      }

      id = ViewIds.tv_step;
      TextView stepText = ViewBindings.findChildViewById(rootView, id);
      if (stepText == null) {
        break missingId;
      }

      id = ViewIds.tv_tap_here;
      TextView tvTapHere = ViewBindings.findChildViewById(rootView, id);
      if (tvTapHere == null) {
        break missingId;
      }

      id = ViewIds.tv_tap_here_to_add;
      TextView tapHereToAddText = ViewBindings.findChildViewById(rootView, id);
      if (tapHereToAddText == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast throws ClassCastException if the
      // given view isn't a ConstraintLayout.
      return new InsuranceSetupStep2NomineeBinding((ConstraintLayout) rootView, cardLayout,
          labelSelectNomineeLayout, someoneElseLayout, addNomineeInclude, backButton,
          tapHereToAddLayout, nomineeRecyclerView, nomineeText, nomineeInfoSubtitle,
          nomineeInfoTitle, someoneElseText, stepText, tapHereToAddText, titleText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
