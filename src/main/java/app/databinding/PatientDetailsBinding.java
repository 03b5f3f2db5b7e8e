/*
 * Holds the views of a patient details layout. bind checks sixteen children in a fixed order,
 * stopping at the first missing id with a NullPointerException that names it, and passes ten of
 * them with the root to the constructor. The constructor stores those and then looks up three more
 * views itself with findViewById on the root. Those three lookups sit outside bind's missing-id
 * check, so bind's success says nothing about them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.resources2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PatientDetailsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivPolicyHolder;

    @NonNull
    public final LinearLayout llEdit;

    @NonNull
    public final TextView tvDob;

    @NonNull
    public final TextView tvDobTitle;

    @NonNull
    public final TextView tvGender;

    @NonNull
    public final TextView tvGenderTitle;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNameTitle;

    @NonNull
    public final TextView tvRelationship;

    @NonNull
    public final TextView tvRelationshipTitle;

    @NonNull
    public final android.widget.TextView tvNominee;

    @NonNull
    public final android.widget.TextView tvPhoneTitle;

    public final android.widget.TextView phone;

    /**
     * Takes only views that bind has already found; the remaining fields are looked up here from
     * the root.
     */
    public PatientDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPolicyHolder,
            @NonNull LinearLayout llEdit, @NonNull TextView tvDob, @NonNull TextView tvDobTitle,
            @NonNull TextView tvGender, @NonNull TextView tvGenderTitle,
            @NonNull TextView tvName, @NonNull TextView tvNameTitle,
            @NonNull TextView tvRelationship, @NonNull TextView tvRelationshipTitle) {
        this.rootView = rootView;
        this.ivPolicyHolder = ivPolicyHolder;
        this.llEdit = llEdit;
        this.tvDob = tvDob;
        this.tvDobTitle = tvDobTitle;
        this.tvGender = tvGender;
        this.tvGenderTitle = tvGenderTitle;
        this.tvName = tvName;
        this.tvNameTitle = tvNameTitle;
        this.tvRelationship = tvRelationship;
        this.tvRelationshipTitle = tvRelationshipTitle;
        // These three are searched through the root and all its descendants at construction time,
        // independent of the checks in bind.
        this.tvNominee = rootView.findViewById(ViewIds.tv_nominee);
        this.tvPhoneTitle = rootView.findViewById(ViewIds.tv_phone_title);
        this.phone = rootView.findViewById(ViewIds.tv_phone);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PatientDetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The three section layouts, the image card and the guideline are only checked for
            // presence; none of them is stored.
            id = ViewIds.cl_dob;
            ConstraintLayout clDob = ViewBindings.findChildViewById(rootView, id);
            if (clDob == null) {
                break missingId;
            }

            id = ViewIds.cl_gender;
            ConstraintLayout clGender = ViewBindings.findChildViewById(rootView, id);
            if (clGender == null) {
                break missingId;
            }

            id = ViewIds.cl_relationship;
            ConstraintLayout clRelationship = ViewBindings.findChildViewById(rootView, id);
            if (clRelationship == null) {
                break missingId;
            }

            id = ViewIds.cv_image;
            CardView cvImage = ViewBindings.findChildViewById(rootView, id);
            if (cvImage == null) {
                break missingId;
            }

            id = ViewIds.gl_horizontal;
            Guideline glHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (glHorizontal == null) {
                break missingId;
            }

            // iv_edit is likewise checked and then dropped; the edit area is exposed through
            // llEdit instead.
            id = ViewIds.iv_edit;
            ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            // From here on each found view is handed to the constructor, in the same order as its
            // parameters.
            id = ViewIds.iv_policy_holder;
            ImageView ivPolicyHolder = ViewBindings.findChildViewById(rootView, id);
            if (ivPolicyHolder == null) {
                break missingId;
            }

            id = ViewIds.ll_edit;
            LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
            if (llEdit == null) {
                break missingId;
            }

            id = ViewIds.tv_dob;
            TextView tvDob = ViewBindings.findChildViewById(rootView, id);
            if (tvDob == null) {
                break missingId;
            }

            id = ViewIds.tv_dob_title;
            TextView tvDobTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDobTitle == null) {
                break missingId;
            }

            id = ViewIds.tv_gender;
            TextView tvGender = ViewBindings.findChildViewById(rootView, id);
            if (tvGender == null) {
                break missingId;
            }

            id = ViewIds.tv_gender_title;
            TextView tvGenderTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGenderTitle == null) {
                break missingId;
            }

            id = ViewIds.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = ViewIds.tv_name_title;
            TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNameTitle == null) {
                break missingId;
            }

            id = ViewIds.tv_relationship;
            TextView tvRelationship = ViewBindings.findChildViewById(rootView, id);
            if (tvRelationship == null) {
                break missingId;
            }

            id = ViewIds.tv_relationship_title;
            TextView tvRelationshipTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRelationshipTitle == null) {
                break missingId;
            }

            // Argument order follows the constructor parameters; swapping two TextViews would
            // still compile and send text to the wrong view.
            return new PatientDetailsBinding((ConstraintLayout) rootView, ivPolicyHolder, llEdit,
                    tvDob, tvDobTitle, tvGender, tvGenderTitle, tvName, tvNameTitle, tvRelationship,
                    tvRelationshipTitle);
        }
        // For example, if tv_gender is absent, id still holds ViewIds.tv_gender when the block
        // breaks, so the message names that view and the later lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
