/*
 * Holds the single time text of a row layout. inflate creates the row and binds it, while bind
 * wraps a row created elsewhere and throws a NullPointerException naming tv_time if that child is
 * missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsatix.doctime.R;

public final class TimeRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView timeText;

  public TimeRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here so the row is added explicitly below; with attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.row_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so a root of another type throws
      // ClassCastException.
      return new TimeRowBinding((ConstraintLayout) rootView, timeText);
    }
    // Only one lookup exists, so on failure id still holds tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
