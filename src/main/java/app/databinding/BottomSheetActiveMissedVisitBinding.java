/*
 * Gives typed access to the views of the bottom-sheet layout for active and missed visits. inflate
 * creates the layout and hands its root to bind. bind looks up each required view by id in a fixed
 * order, stops at the first one that is absent and throws with that id's resource name; otherwise
 * it builds the binding from the views it found. The included layout is wrapped in its own
 * ItemActiveMissedVisitBinding. The constructor sets a few fields as aliases of other fields or by
 * a direct lookup on the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class BottomSheetActiveMissedVisitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group activeConsultationGroup;

  @NonNull
  public final Group awaitingInformationGroup;

  @NonNull
  public final Group missedVisitGroup;

  /**
   * Binding for the included layout; the constructor also stores this same object as
   * includeActiveConsultation, so both fields always refer to one instance.
   */
  @NonNull
  public final ItemActiveMissedVisitBinding consultationStatus;

  @NonNull
  public final ImageView arrowUpIcon;

  /**
   * Holds the view that bind finds under the id iv_status.
   */
  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final RecyclerView awaitingInformationList;

  @NonNull
  public final RecyclerView missedVisitsList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ItemActiveMissedVisitBinding includeActiveConsultation;

  /**
   * Not supplied by bind: the constructor finds it with findViewById on the root, which also
   * checks the root itself and returns null when the id is absent, so bind's presence checks do
   * not cover it.
   */
  @NonNull
  public final android.widget.ImageView statusIcon;

  public BottomSheetActiveMissedVisitBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group activeConsultationGroup, @NonNull Group awaitingInformationGroup,
      @NonNull Group missedVisitGroup, @NonNull ItemActiveMissedVisitBinding consultationStatus,
      @NonNull ImageView arrowUpIcon, @NonNull ImageView imageView5,
      @NonNull RecyclerView awaitingInformationList, @NonNull RecyclerView missedVisitsList,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.activeConsultationGroup = activeConsultationGroup;
    this.awaitingInformationGroup = awaitingInformationGroup;
    this.missedVisitGroup = missedVisitGroup;
    this.consultationStatus = consultationStatus;
    this.arrowUpIcon = arrowUpIcon;
    this.imageView5 = imageView5;
    this.awaitingInformationList = awaitingInformationList;
    this.missedVisitsList = missedVisitsList;
    this.titleText = titleText;
    this.includeActiveConsultation = consultationStatus;
    this.statusIcon = rootView.findViewById(com.alsatix.doctime.R.id.status_icon);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetActiveMissedVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetActiveMissedVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than the parent, which is what bind needs; a given parent still supplies the layout params.
    View root = inflater.inflate(LayoutIds.bottomsheet_activie_missed_visit, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetActiveMissedVisitBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, so after a break it names the view that was
    // missing.
    int id;
    // Any absent view breaks out of this labelled block to the throw below; only a complete set of
    // views reaches the return.
    missingId: {
      // Lookups whose result is not passed to the constructor, such as these barriers, still make
      // bind fail when their view is absent.
      id = ViewIds.barrier_active_consultation;
      Barrier barrierActiveConsultation = ViewBindings.findChildViewById(rootView, id);
      if (barrierActiveConsultation == null) {
        break missingId;
      }
      id = ViewIds.barrier_awaiting_information;
      Barrier barrierAwaitingInformation = ViewBindings.findChildViewById(rootView, id);
      if (barrierAwaitingInformation == null) {
        break missingId;
      }
      id = ViewIds.barrier_top;
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }
      id = ViewIds.group_active_consultation;
      Group groupActiveConsultation = ViewBindings.findChildViewById(rootView, id);
      if (groupActiveConsultation == null) {
        break missingId;
      }
      id = ViewIds.group_awaiting_information;
      Group groupAwaitingInformation = ViewBindings.findChildViewById(rootView, id);
      if (groupAwaitingInformation == null) {
        break missingId;
      }
      id = ViewIds.group_missed_visit;
      Group groupMissedVisit = ViewBindings.findChildViewById(rootView, id);
      if (groupMissedVisit == null) {
        break missingId;
      }
      id = ViewIds.include_active_consultation;
      View includeActiveConsultation = ViewBindings.findChildViewById(rootView, id);
      if (includeActiveConsultation == null) {
        break missingId;
      }
      // The include is wrapped as soon as it is found, before the remaining lookups run.
      final ItemActiveMissedVisitBinding binding_consultationStatus = ItemActiveMissedVisitBinding.bind(includeActiveConsultation);
      id = ViewIds.iv_arrow_up;
      ImageView ivArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowUp == null) {
        break missingId;
      }
      id = ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }
      id = ViewIds.iv_information_awaiting;
      ImageView ivInformationAwaiting = ViewBindings.findChildViewById(rootView, id);
      if (ivInformationAwaiting == null) {
        break missingId;
      }
      id = ViewIds.iv_missed_call;
      ImageView ivMissedCall = ViewBindings.findChildViewById(rootView, id);
      if (ivMissedCall == null) {
        break missingId;
      }
      id = ViewIds.iv_online;
      ImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }
      id = ViewIds.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }
      id = ViewIds.rv_awaiting_information;
      RecyclerView rvAwaitingInformation = ViewBindings.findChildViewById(rootView, id);
      if (rvAwaitingInformation == null) {
        break missingId;
      }
      id = ViewIds.rv_missed_visits;
      RecyclerView rvMissedVisits = ViewBindings.findChildViewById(rootView, id);
      if (rvMissedVisits == null) {
        break missingId;
      }
      id = ViewIds.sc_scroll_view;
      NestedScrollView scScrollView = ViewBindings.findChildViewById(rootView, id);
      if (scScrollView == null) {
        break missingId;
      }
      id = ViewIds.txt_active_consultation;
      TextView txtActiveConsultation = ViewBindings.findChildViewById(rootView, id);
      if (txtActiveConsultation == null) {
        break missingId;
      }
      id = ViewIds.txt_information_awaiting;
      TextView txtInformationAwaiting = ViewBindings.findChildViewById(rootView, id);
      if (txtInformationAwaiting == null) {
        break missingId;
      }
      id = ViewIds.txt_missed_consultation;
      TextView txtMissedConsultation = ViewBindings.findChildViewById(rootView, id);
      if (txtMissedConsultation == null) {
        break missingId;
      }
      id = ViewIds.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }
      id = ViewIds.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }
      id = ViewIds.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a ConstraintLayout. ivStatus becomes imageView5,
      // and the one consultation binding fills both of its fields.
      return new BottomSheetActiveMissedVisitBinding((ConstraintLayout) rootView,
          groupActiveConsultation, groupAwaitingInformation, groupMissedVisit,
          binding_consultationStatus, ivArrowUp, ivStatus, rvAwaitingInformation, rvMissedVisits,
          txtTitle);
    }
    // Example: if the layout lacked iv_close, id still equals ViewIds.iv_close here, and the
    // message ends with the full resource name that getResourceName returns for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
