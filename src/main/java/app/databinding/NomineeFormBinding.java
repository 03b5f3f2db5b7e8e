/*
 * Gives typed access to the views of a nominee details card. bind makes twenty-one child lookups
 * in a fixed order and stops at the first absent view with a NullPointerException carrying its
 * resource name. Row containers, the image card, the guideline and the star icon are only checked
 * for presence. The edit and policy holder icons, the edit container and eleven text views go to
 * the constructor, which stores them unchanged. Each field is paired with its view by the argument
 * order in bind, not by name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

public final class NomineeFormBinding implements ViewBinding {

    /**
     * The view given to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout root;

    public final ImageView editIcon;

    /**
     * Taken from iv_policy_holder; editIcon comes from iv_edit.
     */
    public final ImageView policyHolderIcon;

    public final LinearLayout editLayout;

    /**
     * Value and label fields pair up by the _title suffix of their ids, e.g. gender from tv_gender
     * and genderTitle from tv_gender_title; unlike the family member card, name also has a title
     * partner here.
     */
    public final TextView dob;

    public final TextView dobTitle;

    public final TextView gender;

    public final TextView genderTitle;

    public final TextView name;

    public final TextView nameTitle;

    /**
     * Taken from tv_nominee; it has no title partner.
     */
    public final TextView nominee;

    public final TextView phone;

    public final TextView phoneTitle;

    public final TextView relationship;

    public final TextView relationshipTitle;

    /**
     * Stores the views as given, with no checks. Eleven parameters are TextViews, so a swapped
     * argument in bind still compiles but shows text in the wrong place.
     */
    public NomineeFormBinding(@NonNull ConstraintLayout root, @NonNull ImageView editIcon,
            @NonNull ImageView policyHolderIcon, @NonNull LinearLayout editLayout, @NonNull TextView dob,
            @NonNull TextView dobTitle, @NonNull TextView gender, @NonNull TextView genderTitle,
            @NonNull TextView name, @NonNull TextView nameTitle, @NonNull TextView nominee,
            @NonNull TextView phone, @NonNull TextView phoneTitle, @NonNull TextView relationship,
            @NonNull TextView relationshipTitle) {
        this.root = root;
        this.editIcon = editIcon;
        this.policyHolderIcon = policyHolderIcon;
        this.editLayout = editLayout;
        this.dob = dob;
        this.dobTitle = dobTitle;
        this.gender = gender;
        this.genderTitle = genderTitle;
        this.name = name;
        this.nameTitle = nameTitle;
        this.nominee = nominee;
        this.phone = phone;
        this.phoneTitle = phoneTitle;
        this.relationship = relationship;
        this.relationshipTitle = relationshipTitle;
    }

    /**
     * Returns the stored root; this class never inflates, so the caller supplies an already
     * inflated view to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static NomineeFormBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the id of the first one missing is reported.
        int id;
        missingId: {
            // The four row containers from here are checked only so that an incomplete layout
            // fails early and are not stored; id is set before each search so that a break leaves
            // it naming the view just sought.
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

            id = ViewIds.cl_phone;
            ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
            if (clPhone == null) {
                break missingId;
            }

            id = ViewIds.cl_relationship;
            ConstraintLayout clRelationship = ViewBindings.findChildViewById(rootView, id);
            if (clRelationship == null) {
                break missingId;
            }

            // The image card and the guideline are likewise checked and then dropped.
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

            id = ViewIds.iv_edit;
            ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = ViewIds.iv_policy_holder;
            ImageView ivPolicyHolder = ViewBindings.findChildViewById(rootView, id);
            if (ivPolicyHolder == null) {
                break missingId;
            }

            // iv_star is the one image view that is checked but not stored.
            id = ViewIds.iv_star;
            ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
            if (ivStar == null) {
                break missingId;
            }

            // ll_edit must be a LinearLayout; a view of another type under that id makes this
            // assignment throw ClassCastException.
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

            id = ViewIds.tv_nominee;
            TextView tvNominee = ViewBindings.findChildViewById(rootView, id);
            if (tvNominee == null) {
                break missingId;
            }

            id = ViewIds.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = ViewIds.tv_phone_title;
            TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneTitle == null) {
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

            // Runs only after all twenty-one lookups succeed; rootView must be a ConstraintLayout
            // or the cast throws ClassCastException.
            return new NomineeFormBinding((ConstraintLayout) rootView, ivEdit, ivPolicyHolder, llEdit, tvDob,
                    tvDobTitle, tvGender, tvGenderTitle, tvName, tvNameTitle, tvNominee, tvPhone, tvPhoneTitle,
                    tvRelationship, tvRelationshipTitle);
        }
        // Reached only through a break; e.g. with tv_gender absent, the message names tv_gender
        // and the lookups after it never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
