/*
 * Gives typed access to the views of an expert-selection item for special fees. inflate creates
 * the layout and passes its root to bind. bind checks fifteen ids in a fixed order and throws,
 * naming the first one absent; otherwise it builds the binding from nine of the views plus the
 * root. The constructor fills ivBackground separately with a lookup on the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class SpecialFeeExpertSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView availabilityDaysText;

  /**
   * Not the root itself: bind passes the ConstraintLayout with id cl_root, found among the root's
   * descendants.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Group offlineGroup;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView selectionIcon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView warningText;

  @NonNull
  public final View disabledOverlay;

  /**
   * Resolves the same id as backgroundImage, but through findViewById on the root at construction
   * time, so a binding built directly with the constructor takes it from whatever root is passed.
   */
  @NonNull
  public final android.widget.ImageView ivBackground;

  public SpecialFeeExpertSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView availabilityDaysText, @NonNull ConstraintLayout contentLayout,
      @NonNull Group offlineGroup, @NonNull ImageView backgroundImage,
      @NonNull ImageView selectionIcon, @NonNull TextView subtitleText, @NonNull TextView titleText,
      @NonNull TextView warningText, @NonNull View disabledOverlay) {
    this.rootView = rootView;
    this.availabilityDaysText = availabilityDaysText;
    this.contentLayout = contentLayout;
    this.offlineGroup = offlineGroup;
    this.backgroundImage = backgroundImage;
    this.selectionIcon = selectionIcon;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.warningText = warningText;
    this.disabledOverlay = disabledOverlay;
    this.ivBackground = rootView.findViewById(ViewIds.iv_background);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialFeeExpertSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the item's own root; when attachToParent is true,
    // the root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(LayoutIds.item_special_fee_expert_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialFeeExpertSelectionBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the missing view.
    int id;
    missingId: {
      id = ViewIds.availability_days;
      TextView availabilityDays = ViewBindings.findChildViewById(rootView, id);
      if (availabilityDays == null) {
        break missingId;
      }
      // The barrier, padding view, card, wrapper, guideline and offline text are only checked for
      // presence; none of them reaches the constructor.
      id = ViewIds.barrier_schedules;
      Barrier barrierSchedules = ViewBindings.findChildViewById(rootView, id);
      if (barrierSchedules == null) {
        break missingId;
      }
      id = ViewIds.bottom_padding;
      View bottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (bottomPadding == null) {
        break missingId;
      }
      id = ViewIds.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }
      id = ViewIds.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }
      id = ViewIds.cl_wrapper;
      ConstraintLayout clWrapper = ViewBindings.findChildViewById(rootView, id);
      if (clWrapper == null) {
        break missingId;
      }
      id = ViewIds.gd_right;
      Guideline gdRight = ViewBindings.findChildViewById(rootView, id);
      if (gdRight == null) {
        break missingId;
      }
      id = ViewIds.grp_offline;
      Group grpOffline = ViewBindings.findChildViewById(rootView, id);
      if (grpOffline == null) {
        break missingId;
      }
      // Found here for backgroundImage; the constructor looks the same id up again for
      // ivBackground.
      id = ViewIds.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }
      id = ViewIds.iv_selection;
      ImageView ivSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivSelection == null) {
        break missingId;
      }
      id = ViewIds.tv_offline;
      TextView tvOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvOffline == null) {
        break missingId;
      }
      id = ViewIds.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }
      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = ViewIds.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }
      // v_disabled is the last lookup, so a layout that has every other view but lacks this one
      // still throws.
      id = ViewIds.v_disabled;
      View vDisabled = ViewBindings.findChildViewById(rootView, id);
      if (vDisabled == null) {
        break missingId;
      }
      // Mapping: availability_days to availabilityDaysText, cl_root to contentLayout, grp_offline
      // to offlineGroup, iv_selection to selectionIcon, tv_subtitle, tv_title and tv_warning to
      // the three text fields, and v_disabled to disabledOverlay. The root must be a
      // ConstraintLayout.
      return new SpecialFeeExpertSelectionBinding((ConstraintLayout) rootView, availabilityDays,
          clRoot, grpOffline, ivBackground, ivSelection, tvSubtitle, tvTitle, tvWarning,
          vDisabled);
    }
    // Example: with no gd_right in the layout, id equals ViewIds.gd_right here, and the thrown
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
