/*
 * Gives typed access to a points section made of one switch and three texts, each of which is also
 * reachable under extra alias fields. bind is the only factory: it checks five ids in order and
 * throws, naming the first one absent. The caller must inflate the layout first and pass its root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

public final class PointsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat applyPointsSwitch;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView remainingPointsText;

  @NonNull
  public final TextView usablePercentageText;

  @NonNull
  public final SwitchCompat switchWallet;

  @NonNull
  public final TextView tvAvailablePoints;

  @NonNull
  public final TextView tvUsablePercentage;

  @NonNull
  public final TextView tvUseDoctimePoints;

  @NonNull
  public final SwitchCompat switchApplyPoints;

  @NonNull
  public final TextView tvDoctimePoints;

  @NonNull
  public final TextView tvRemainingPoints;

  public PointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat applyPointsSwitch, @NonNull TextView pointsText,
      @NonNull TextView remainingPointsText, @NonNull TextView usablePercentageText) {
    this.rootView = rootView;
    this.applyPointsSwitch = applyPointsSwitch;
    this.pointsText = pointsText;
    this.remainingPointsText = remainingPointsText;
    this.usablePercentageText = usablePercentageText;
    // Aliases: switchWallet and switchApplyPoints are the same switch as applyPointsSwitch, and
    // each text view is also stored under two more names, so a change made through any alias
    // affects the same view.
    this.switchWallet = applyPointsSwitch;
    this.tvAvailablePoints = remainingPointsText;
    this.tvUsablePercentage = usablePercentageText;
    this.tvUseDoctimePoints = pointsText;
    this.switchApplyPoints = applyPointsSwitch;
    this.tvDoctimePoints = pointsText;
    this.tvRemainingPoints = remainingPointsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The iv image must be present for bind to succeed, even though it is not passed to the
      // constructor.
      id = ViewIds.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }
      id = ViewIds.switch_apply_points;
      SwitchCompat switchApplyPoints = ViewBindings.findChildViewById(rootView, id);
      if (switchApplyPoints == null) {
        break missingId;
      }
      // The view found here becomes pointsText and is also stored under two alias fields.
      id = ViewIds.tv_doctime_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }
      id = ViewIds.tv_remaining_points;
      TextView tvRemainingPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingPoints == null) {
        break missingId;
      }
      id = ViewIds.tv_usable_percentage;
      TextView tvUsablePercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvUsablePercentage == null) {
        break missingId;
      }
      // Casts the root to ConstraintLayout, so a layout with a different root type fails here with
      // a ClassCastException.
      return new PointsBinding((ConstraintLayout) rootView, switchApplyPoints,
          tvPoints, tvRemainingPoints, tvUsablePercentage);
    }
    // id still names the lookup that failed, and the message reports it by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
