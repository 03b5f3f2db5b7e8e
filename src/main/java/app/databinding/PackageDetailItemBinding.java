/*
 * Holds a ConstraintLayout row with a tick image and a text line. The holder is built either from
 * an existing view through bind, or by inflating the row layout and then calling bind.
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

import com.alsatix.doctime.R;

public final class PackageDetailItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvDetailPoint;

    /**
     * The text view comes first and the root second, the reverse of the field order; bind passes
     * them in that order.
     */
    public PackageDetailItemBinding(@NonNull TextView tvDetailPoint,
            @NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.tvDetailPoint = tvDetailPoint;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PackageDetailItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The tick image must be present for bind to succeed, but it is not kept.
            id = R.id.iv_tick;
            ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
            if (ivTick == null) {
                break missingId;
            }

            id = R.id.tv_detail_point;
            TextView tvDetailPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailPoint == null) {
                break missingId;
            }

            return new PackageDetailItemBinding(tvDetailPoint, (ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PackageDetailItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false still uses parent for layout parameters; the view is attached by
        // hand below.
        View root = inflater.inflate(R.layout.row_package_detail_item, parent, false);
        // A true flag needs a non-null parent, otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing child throws with the row already attached to the
        // parent.
        return bind(root);
    }
}
