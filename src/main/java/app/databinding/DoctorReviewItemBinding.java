/*
 * Binds one item in a list of doctor reviews. bind finds eight children of the item root by id,
 * and the binding keeps six of them plus the root in final fields. inflate creates the item layout
 * without attaching it, adds it to parent only when asked, and delegates to bind. If any of the
 * eight lookups fails, bind throws with the resource name of the first id not found. clContent and
 * vDivider are therefore required even though no field exposes them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class DoctorReviewItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView ivPatient;

    @NonNull
    public final RatingBar rbRating;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRating;

    @NonNull
    public final TextView tvTime;

    public DoctorReviewItemBinding(@NonNull ConstraintLayout rootView,
        @NonNull ShapeableImageView ivPatient, @NonNull RatingBar rbRating,
        @NonNull TextView tvDescription, @NonNull TextView tvName, @NonNull TextView tvRating,
        @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivPatient = ivPatient;
        this.rbRating = rbRating;
        this.tvDescription = tvDescription;
        this.tvName = tvName;
        this.tvRating = tvRating;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DoctorReviewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachment is off lets the parent provide layout parameters;
        // attaching happens in the next step and needs a non-null parent.
        View root = inflater.inflate(LayoutIds.item_doctor_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DoctorReviewItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in this order and stop at the first missing view, and id is set before each
        // one so the code after the block knows which view failed.
        missingId: {
            // clContent is checked for presence only and dropped after this check.
            id = ViewIds.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = ViewIds.iv_patient;
            ShapeableImageView ivPatient = ViewBindings.findChildViewById(rootView, id);
            if (ivPatient == null) {
                break missingId;
            }

            id = ViewIds.rb_rating;
            RatingBar rbRating = ViewBindings.findChildViewById(rootView, id);
            if (rbRating == null) {
                break missingId;
            }

            id = ViewIds.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = ViewIds.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = ViewIds.tv_rating;
            TextView tvRating = ViewBindings.findChildViewById(rootView, id);
            if (tvRating == null) {
                break missingId;
            }

            id = ViewIds.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // vDivider is required in the same way, accepted as any View type, and not stored.
            id = ViewIds.v_divider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here.
            return new DoctorReviewItemBinding((ConstraintLayout) rootView, ivPatient, rbRating,
                    tvDescription, tvName, tvRating, tvTime);
        }
        // Only reached by a break; for example, if tv_rating is absent, the message carries the
        // resource name of ViewIds.tv_rating.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
