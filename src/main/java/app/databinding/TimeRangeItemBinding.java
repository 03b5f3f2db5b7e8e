/*
 * Binds an already inflated layout with two text views under a ConstraintLayout root. bind
 * resolves tv_bn and then tv_en, and throws with the id's name at the first one missing. The
 * constructor stores each view under two field names.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsatix.doctime.R;

public final class TimeRangeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView startTimeText;

  /**
   * tvBangla is the same object as startTimeText, and tvEnglish is the same object as endTimeText;
   * each pair is two names for one view.
   */
  @NonNull
  public final android.widget.TextView tvBangla;

  @NonNull
  public final android.widget.TextView tvEnglish;

  public TimeRangeItemBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView startTimeText, @NonNull final TextView endTimeText) {
    this.rootView = rootView;
    this.startTimeText = startTimeText;
    this.endTimeText = endTimeText;
    this.tvBangla = startTimeText;
    this.tvEnglish = endTimeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * There is no inflate method here, so callers pass in a root they inflated themselves.
   */
  @NonNull
  public static TimeRangeItemBinding bind(@NonNull final View rootView) {
    // The cast runs before the lookups, so a root of the wrong type throws ClassCastException
    // before any id is checked.
    final ConstraintLayout layout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // The view with id tv_bn becomes startTimeText, and with it tvBangla.
      id = R.id.tv_bn;
      final TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      id = R.id.tv_en;
      final TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      return new TimeRangeItemBinding(layout, startTimeText, endTimeText);
    }
    // Reports the failing id, for example ending in ":id/tv_en" when only tv_bn exists.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
