/*
 * Gives typed access to the views of a family member details card. bind makes twenty-seven child
 * lookups in a fixed order and stops at the first absent view, throwing a NullPointerException
 * that carries that view's resource name. Row containers, the image card and the guideline are
 * only checked for presence. The three icons, the edit container and fifteen text views are handed
 * to the constructor, which stores them as they are. Field names differ from the view ids, so the
 * argument order in bind is what links each field to its view.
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

public final class FamilyMemberFormBinding implements ViewBinding {

    /**
     * The view given to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Taken from iv_dependent; editIcon comes from iv_edit and icon from iv_icon.
     */
    public final ImageView dependentIcon;

    public final ImageView editIcon;

    public final ImageView icon;

    /**
     * Taken from ll_edit.
     */
    public final LinearLayout editLayout;

    public final TextView dependentTitle;

    /**
     * Value and label fields come in pairs from ids with and without a _title suffix, e.g. dob
     * from tv_dob and dobTitle from tv_dob_title; the father, mother, national id, phone and
     * relationship pairs follow the same pattern.
     */
    public final TextView dob;

    public final TextView dobTitle;

    public final TextView fatherName;

    public final TextView fatherNameTitle;

    public final TextView motherName;

    public final TextView motherNameTitle;

    /**
     * name has no matching title field; it is taken from tv_name.
     */
    public final TextView name;

    public final TextView nationalId;

    public final TextView nationalIdTitle;

    /**
     * Taken from tv_other_info and, like name, has no title partner.
     */
    public final TextView otherInfo;

    public final TextView phone;

    public final TextView phoneTitle;

    public final TextView relationship;

    public final TextView relationshipTitle;

    /**
     * Stores each view as given, with no lookups or null checks. Fifteen parameters share the type
     * TextView, so a reordered call still compiles but puts text in the wrong view; keep bind's
     * argument list in step with this order.
     */
    public FamilyMemberFormBinding(@NonNull ConstraintLayout root, @NonNull ImageView dependentIcon,
            @NonNull ImageView editIcon, @NonNull ImageView icon, @NonNull LinearLayout editLayout,
            @NonNull TextView dependentTitle, @NonNull TextView dob, @NonNull TextView dobTitle,
            @NonNull TextView fatherName, @NonNull TextView fatherNameTitle, @NonNull TextView motherName,
            @NonNull TextView motherNameTitle, @NonNull TextView name, @NonNull TextView nationalId,
            @NonNull TextView nationalIdTitle, @NonNull TextView otherInfo, @NonNull TextView phone,
            @NonNull TextView phoneTitle, @NonNull TextView relationship,
            @NonNull TextView relationshipTitle) {
        this.root = root;
        this.dependentIcon = dependentIcon;
        this.editIcon = editIcon;
        this.icon = icon;
        this.editLayout = editLayout;
        this.dependentTitle = dependentTitle;
        this.dob = dob;
        this.dobTitle = dobTitle;
        this.fatherName = fatherName;
        this.fatherNameTitle = fatherNameTitle;
        this.motherName = motherName;
        this.motherNameTitle = motherNameTitle;
        this.name = name;
        this.nationalId = nationalId;
        this.nationalIdTitle = nationalIdTitle;
        this.otherInfo = otherInfo;
        this.phone = phone;
        this.phoneTitle = phoneTitle;
        this.relationship = relationship;
        this.relationshipTitle = relationshipTitle;
    }

    /**
     * Returns the stored root; this class never inflates, so the caller must pass an already
     * inflated view to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FamilyMemberFormBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the id of the first one missing is reported.
        int id;
        missingId: {
            // The six row containers looked up from here are checked only so that an incomplete
            // layout fails early; none of them is stored.
            id = ViewIds.cl_dob;
            // id is set before each search so that, on a break, it names the view just sought;
            // setting it afterwards would report the previous one.
            ConstraintLayout clDob = ViewBindings.findChildViewById(rootView, id);
            if (clDob == null) {
                break missingId;
            }

            id = ViewIds.cl_father;
            ConstraintLayout clFather = ViewBindings.findChildViewById(rootView, id);
            if (clFather == null) {
                break missingId;
            }

            id = ViewIds.cl_mother;
            ConstraintLayout clMother = ViewBindings.findChildViewById(rootView, id);
            if (clMother == null) {
                break missingId;
            }

            id = ViewIds.cl_national_id;
            ConstraintLayout clNationalId = ViewBindings.findChildViewById(rootView, id);
            if (clNationalId == null) {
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

            // Every view found from here on is passed to the constructor.
            id = ViewIds.iv_dependent;
            ImageView ivDependent = ViewBindings.findChildViewById(rootView, id);
            if (ivDependent == null) {
                break missingId;
            }

            id = ViewIds.iv_edit;
            ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = ViewIds.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // ll_edit must be a LinearLayout; a view of another type under that id makes this
            // assignment throw ClassCastException.
            id = ViewIds.ll_edit;
            LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
            if (llEdit == null) {
                break missingId;
            }

            // The text views are looked up in id order, which is also the order in which a failure
            // is reported: if tv_dob and tv_phone are both absent, the message names tv_dob.
            id = ViewIds.tv_dependent_title;
            TextView tvDependentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDependentTitle == null) {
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

            id = ViewIds.tv_father_name;
            TextView tvFatherName = ViewBindings.findChildViewById(rootView, id);
            if (tvFatherName == null) {
                break missingId;
            }

            id = ViewIds.tv_father_name_title;
            TextView tvFatherNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFatherNameTitle == null) {
                break missingId;
            }

            id = ViewIds.tv_mother_name;
            TextView tvMotherName = ViewBindings.findChildViewById(rootView, id);
            if (tvMotherName == null) {
                break missingId;
            }

            id = ViewIds.tv_mother_name_title;
            TextView tvMotherNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMotherNameTitle == null) {
                break missingId;
            }

            id = ViewIds.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = ViewIds.tv_national_id;
            TextView tvNationalId = ViewBindings.findChildViewById(rootView, id);
            if (tvNationalId == null) {
                break missingId;
            }

            id = ViewIds.tv_national_id_title;
            TextView tvNationalIdTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNationalIdTitle == null) {
                break missingId;
            }

            id = ViewIds.tv_other_info;
            TextView tvOtherInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherInfo == null) {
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

            // Runs only after all twenty-seven lookups succeed; the cast of rootView throws
            // ClassCastException if the layout's top view is not a ConstraintLayout.
            return new FamilyMemberFormBinding((ConstraintLayout) rootView, ivDependent, ivEdit, ivIcon, llEdit,
                    tvDependentTitle, tvDob, tvDobTitle, tvFatherName, tvFatherNameTitle, tvMotherName,
                    tvMotherNameTitle, tvName, tvNationalId, tvNationalIdTitle, tvOtherInfo, tvPhone, tvPhoneTitle,
                    tvRelationship, tvRelationshipTitle);
        }
        // Reached only through a break, when id still holds the failed lookup; getResourceName
        // turns that number into the full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
