/*
 * Binds one subscription benefit item. inflate creates the item layout, and bind checks that its
 * tick image and title exist, keeping only the title and the ConstraintLayout root.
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

public final class SubscriptionBenefitBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    /**
     * Takes the title before the root, matching the single call in bind.
     */
    public SubscriptionBenefitBinding(@NonNull TextView tvTitle,
                                       @NonNull ConstraintLayout rootView) {
      this.rootView = rootView;
      this.titleText = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubscriptionBenefitBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for layout params without attaching; a true attachToParent adds
        // the root on the next line and needs a non-null parent.
        View root = inflater.inflate(LayoutIds.item_bl_subscription_benefits, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubscriptionBenefitBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The tick image must be present or bind throws, even though only the title reaches
            // the constructor. id holds the id being searched, so the exception names the first
            // view that is missing.
            id = ViewIds.tick;
            ImageView tick = ViewBindings.findChildViewById(rootView, id);
            if (tick == null) {
                break missingId;
            }

            id = ViewIds.title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws.
            return new SubscriptionBenefitBinding(tvTitle, (ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
