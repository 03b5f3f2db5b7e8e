/*
 * Binds the item_cricket_match_schedule layout, giving typed access to two flag images and a
 * match-time text under a ConstraintLayout root. inflate builds the tree and delegates to bind.
 * bind requires six child views, looks them up in a fixed order and keeps three of them as fields.
 * The divider, the match-starts text and the vs text must exist, but they are only checked.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class MatchScheduleItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgFirstTeamFlag;

  @NonNull
  public final ImageView imgSecondTeamFlag;

  @NonNull
  public final TextView tvMatchTime;

  public MatchScheduleItemBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView imgFirstTeamFlag, @NonNull final ImageView imgSecondTeamFlag,
      @NonNull final TextView tvMatchTime) {
    this.rootView = rootView;
    this.imgFirstTeamFlag = imgFirstTeamFlag;
    this.imgSecondTeamFlag = imgSecondTeamFlag;
    this.tvMatchTime = tvMatchTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_cricket_match_schedule, parent, false);
    // addView needs a non-null parent here, so passing null with attachToParent true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchScheduleItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The lookup order fixes which id is reported when several are absent. For example, with
      // both tv_match_starts and tv_vs missing, the block breaks at tv_match_starts and only that
      // name appears in the message.
      id = ViewIds.divider_vertical;
      View dividerVertical = ViewBindings.findChildViewById(rootView, id);
      if (dividerVertical == null) {
        break missingId;
      }

      id = ViewIds.img_first_team_flag;
      ImageView imgFirstTeamFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFirstTeamFlag == null) {
        break missingId;
      }

      id = ViewIds.img_second_team_flag;
      ImageView imgSecondTeamFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgSecondTeamFlag == null) {
        break missingId;
      }

      id = ViewIds.tv_match_starts;
      TextView tvMatchStarts = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchStarts == null) {
        break missingId;
      }

      id = ViewIds.tv_match_time;
      TextView tvMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTime == null) {
        break missingId;
      }

      id = ViewIds.tv_vs;
      TextView tvVs = ViewBindings.findChildViewById(rootView, id);
      if (tvVs == null) {
        break missingId;
      }

      return new MatchScheduleItemBinding((ConstraintLayout) rootView, imgFirstTeamFlag,
          imgSecondTeamFlag, tvMatchTime);
    }
    // id still holds the value of the lookup that failed, because each step assigns id just before
    // searching. getResourceName then gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
