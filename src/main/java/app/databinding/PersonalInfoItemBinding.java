/*
 * Binds an item with two TextViews, found under the root by bind. The constructor stores each view
 * under two names: tvInfoTitle and tvLabel for the title, tvInfoValue and tvValue for the value.
 * Both names of a pair refer to the same view object. If either view is missing, bind throws,
 * naming the first absent id.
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

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class PersonalInfoItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvInfoTitle;
    public final TextView tvLabel;

    @NonNull
    public final TextView tvInfoValue;
    public final TextView tvValue;

    public PersonalInfoItemBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView tvInfoTitle, @NonNull TextView tvInfoValue) {
        this.rootView = rootView;
        this.tvInfoTitle = tvInfoTitle;
        // tvLabel is an alias, so text set through it or through tvInfoTitle changes the same
        // view.
        this.tvLabel = this.tvInfoTitle;
        this.tvInfoValue = tvInfoValue;
        this.tvValue = this.tvInfoValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonalInfoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout parameters here; attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(LayoutIds.item_personal_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonalInfoItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.tv_info_title;
            TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoTitle == null) {
                break missingId;
            }

            id = ViewIds.tv_info_value;
            TextView tvInfoValue = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoValue == null) {
                break missingId;
            }

            return new PersonalInfoItemBinding((ConstraintLayout) rootView, tvInfoTitle,
                    tvInfoValue);
        }
        // id holds the failed lookup; tv_info_title is checked before tv_info_value, so it is
        // reported first when both are missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
