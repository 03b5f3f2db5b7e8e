/*
 * Binds an appointment row layout with a ConstraintLayout root and exposes a background view, edit
 * and swap buttons, a Group and three labels. The only entry point is bind: the caller must
 * already have the inflated view tree and passes its root. bind checks nine child ids in turn. It
 * builds the binding only when every one resolves, and otherwise throws with the first id that was
 * not found.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

public final class ItemAppointmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with id bg. Several fields have names that differ from their ids:
   * editButton comes from edit, swapButton from swap and switchLinkText from switch_link.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final ImageButton editButton;

  /**
   * A ConstraintLayout Group, so setting its visibility changes every view it references.
   */
  @NonNull
  public final Group linkGroup;

  @NonNull
  public final ImageButton swapButton;

  @NonNull
  public final TextView switchLinkText;

  @NonNull
  public final TextView tvAppointDate;

  @NonNull
  public final TextView tvTitle;

  public ItemAppointmentBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull ImageButton editButton, @NonNull Group linkGroup, @NonNull ImageButton swapButton,
      @NonNull TextView switchLinkText, @NonNull TextView tvAppointDate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.editButton = editButton;
    this.linkGroup = linkGroup;
    this.swapButton = swapButton;
    this.switchLinkText = switchLinkText;
    this.tvAppointDate = tvAppointDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppointmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id always holds the id currently being searched, so the exception after the block can
      // report it by name.
      id = ViewIds.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = ViewIds.edit;
      ImageButton edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = ViewIds.link_group;
      Group linkGroup = ViewBindings.findChildViewById(rootView, id);
      if (linkGroup == null) {
        break missingId;
      }

      id = ViewIds.swap;
      ImageButton swap = ViewBindings.findChildViewById(rootView, id);
      if (swap == null) {
        break missingId;
      }

      id = ViewIds.switch_link;
      TextView switchLink = ViewBindings.findChildViewById(rootView, id);
      if (switchLink == null) {
        break missingId;
      }

      id = ViewIds.tv_appoint_date;
      TextView tvAppointDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointDate == null) {
        break missingId;
      }

      id = ViewIds.tv_change_time;
      TextView tvChangeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeTime == null) {
        break missingId;
      }

      id = ViewIds.tv_consultation_type;
      TextView tvConsultationType = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultationType == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; the fields receive the views
      // in the constructor's parameter order.
      return new ItemAppointmentBinding((ConstraintLayout) rootView, bg, edit, linkGroup, swap,
          switchLink, tvAppointDate, tvTitle);
    }
    // If a view is missing, this reports the first id in the search order that failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
