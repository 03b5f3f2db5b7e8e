/*
 * Binds the views of the add-dependent form layout to typed public fields so callers reach them
 * without their own lookups. A caller either uses inflate, which inflates the layout and then
 * calls bind, or calls bind on a view that is already inflated. bind resolves each required child
 * by id in a fixed sequence and builds the binding only when all are found. The first absent id
 * ends the sequence and is reported by resource name in a NullPointerException. The fields are
 * final and set once in the constructor, so a binding keeps the views of a single inflated layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.alsatix.doctime.customs.MaterialEditText;
import com.alsatix.doctime.customs.MaterialSpinner;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the root plus twenty child views: the proceed button, the checkbox, two images, eight text
 * inputs, five spinners and three text views.
 */
public final class AddDependentBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout rootView;

    public final Button btnProceedNext;

    public final AppCompatCheckBox chkSameAsMine;

    public final ImageView ivBack;

    public final ImageView ivDependentIc;

    public final MaterialEditText metAddress;

    public final MaterialEditText metEmail;

    public final MaterialEditText metFathersName;

    public final MaterialEditText metFirstName;

    public final MaterialEditText metLastName;

    public final MaterialEditText metMothersName;

    public final MaterialEditText metNidBirth;

    public final MaterialEditText metPhone;

    public final MaterialSpinner spnDay;

    public final MaterialSpinner spnGender;

    public final MaterialSpinner spnMonth;

    public final MaterialSpinner spnRelationship;

    public final MaterialSpinner spnYear;

    public final TextView tvDependentType;

    public final TextView tvDobTitle;

    public final TextView tvNidBirthHint;

    /**
     * Stores each view as given and checks none of them; bind is the path that guarantees no
     * argument is null, so a direct caller must pass non-null views itself.
     */
    public AddDependentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnProceedNext,
            @NonNull AppCompatCheckBox chkSameAsMine, @NonNull ImageView ivBack,
            @NonNull ImageView ivDependentIc, @NonNull MaterialEditText metAddress,
            @NonNull MaterialEditText metEmail, @NonNull MaterialEditText metFathersName,
            @NonNull MaterialEditText metFirstName, @NonNull MaterialEditText metLastName,
            @NonNull MaterialEditText metMothersName, @NonNull MaterialEditText metNidBirth,
            @NonNull MaterialEditText metPhone, @NonNull MaterialSpinner spnDay,
            @NonNull MaterialSpinner spnGender, @NonNull MaterialSpinner spnMonth,
            @NonNull MaterialSpinner spnRelationship, @NonNull MaterialSpinner spnYear,
            @NonNull TextView tvDependentType, @NonNull TextView tvDobTitle,
            @NonNull TextView tvNidBirthHint) {
        this.rootView = rootView;
        this.btnProceedNext = btnProceedNext;
        this.chkSameAsMine = chkSameAsMine;
        this.ivBack = ivBack;
        this.ivDependentIc = ivDependentIc;
        this.metAddress = metAddress;
        this.metEmail = metEmail;
        this.metFathersName = metFathersName;
        this.metFirstName = metFirstName;
        this.metLastName = metLastName;
        this.metMothersName = metMothersName;
        this.metNidBirth = metNidBirth;
        this.metPhone = metPhone;
        this.spnDay = spnDay;
        this.spnGender = spnGender;
        this.spnMonth = spnMonth;
        this.spnRelationship = spnRelationship;
        this.spnYear = spnYear;
        this.tvDependentType = tvDependentType;
        this.tvDobTitle = tvDobTitle;
        this.tvNidBirthHint = tvNidBirthHint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddDependentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Inflates with attachToRoot forced to false so the parent supplies only layout
        // parameters; attaching is done by hand below, so both cases go through the same bind
        // call.
        View view = inflater.inflate(LayoutIds.fragment_add_dependent, root, false);
        // When attachToRoot is true, root must be non-null, because addView is called on it
        // directly.
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * rootView must contain every id checked below; a missing view raises NullPointerException,
     * and once the first five lookups succeed, a root that is not a ConstraintLayout fails the
     * cast with ClassCastException.
     */
    @NonNull
    public static AddDependentBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is reported below.
        int id;
        // The labeled block lets any failed check jump past the return to the error code; id is
        // assigned before each lookup, so after the jump it still names the view that was not
        // found.
        missingId: {
            id = ViewIds.btn_proceed_next;
            Button btnProceedNext = ViewBindings.findChildViewById(rootView, id);
            if (btnProceedNext == null) {
                break missingId;
            }

            id = ViewIds.chk_same_as_mine;
            AppCompatCheckBox chkSameAsMine = ViewBindings.findChildViewById(rootView, id);
            if (chkSameAsMine == null) {
                break missingId;
            }

            // cl_address, cl_dependent_info and cl_header must be present for bind to succeed,
            // though none of them is kept in a field.
            id = ViewIds.cl_address;
            ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
            if (clAddress == null) {
                break missingId;
            }

            id = ViewIds.cl_dependent_info;
            ConstraintLayout clDependentInfo = ViewBindings.findChildViewById(rootView, id);
            if (clDependentInfo == null) {
                break missingId;
            }

            id = ViewIds.cl_header;
            ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
            if (clHeader == null) {
                break missingId;
            }

            // The cast sits between lookups, so a root of the wrong type is only detected after
            // the five checks above pass; its result becomes the binding's rootView.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            // The three guidelines are required but, like the containers above, are not stored.
            id = ViewIds.gl_horizontal_30;
            Guideline glHorizontal30 = ViewBindings.findChildViewById(rootView, id);
            if (glHorizontal30 == null) {
                break missingId;
            }

            id = ViewIds.gl_horizontal_50;
            Guideline glHorizontal50 = ViewBindings.findChildViewById(rootView, id);
            if (glHorizontal50 == null) {
                break missingId;
            }

            id = ViewIds.gl_horizontal_66;
            Guideline glHorizontal66 = ViewBindings.findChildViewById(rootView, id);
            if (glHorizontal66 == null) {
                break missingId;
            }

            id = ViewIds.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = ViewIds.iv_dependent_ic;
            ImageView ivDependentIc = ViewBindings.findChildViewById(rootView, id);
            if (ivDependentIc == null) {
                break missingId;
            }

            // ll_proceed_next is only checked for presence; the binding keeps btnProceedNext, not
            // this layout.
            id = ViewIds.ll_proceed_next;
            LinearLayout llProceedNext = ViewBindings.findChildViewById(rootView, id);
            if (llProceedNext == null) {
                break missingId;
            }

            id = ViewIds.met_address;
            MaterialEditText metAddress = ViewBindings.findChildViewById(rootView, id);
            if (metAddress == null) {
                break missingId;
            }

            id = ViewIds.met_email;
            MaterialEditText metEmail = ViewBindings.findChildViewById(rootView, id);
            if (metEmail == null) {
                break missingId;
            }

            id = ViewIds.met_fathers_name;
            MaterialEditText metFathersName = ViewBindings.findChildViewById(rootView, id);
            if (metFathersName == null) {
                break missingId;
            }

            id = ViewIds.met_first_name;
            MaterialEditText metFirstName = ViewBindings.findChildViewById(rootView, id);
            if (metFirstName == null) {
                break missingId;
            }

            id = ViewIds.met_last_name;
            MaterialEditText metLastName = ViewBindings.findChildViewById(rootView, id);
            if (metLastName == null) {
                break missingId;
            }

            id = ViewIds.met_mothers_name;
            MaterialEditText metMothersName = ViewBindings.findChildViewById(rootView, id);
            if (metMothersName == null) {
                break missingId;
            }

            id = ViewIds.met_nid_birth;
            MaterialEditText metNidBirth = ViewBindings.findChildViewById(rootView, id);
            if (metNidBirth == null) {
                break missingId;
            }

            id = ViewIds.met_phone;
            MaterialEditText metPhone = ViewBindings.findChildViewById(rootView, id);
            if (metPhone == null) {
                break missingId;
            }

            id = ViewIds.spn_day;
            MaterialSpinner spnDay = ViewBindings.findChildViewById(rootView, id);
            if (spnDay == null) {
                break missingId;
            }

            id = ViewIds.spn_gender;
            MaterialSpinner spnGender = ViewBindings.findChildViewById(rootView, id);
            if (spnGender == null) {
                break missingId;
            }

            id = ViewIds.spn_month;
            MaterialSpinner spnMonth = ViewBindings.findChildViewById(rootView, id);
            if (spnMonth == null) {
                break missingId;
            }

            id = ViewIds.spn_relationship;
            MaterialSpinner spnRelationship = ViewBindings.findChildViewById(rootView, id);
            if (spnRelationship == null) {
                break missingId;
            }

            id = ViewIds.spn_year;
            MaterialSpinner spnYear = ViewBindings.findChildViewById(rootView, id);
            if (spnYear == null) {
                break missingId;
            }

            id = ViewIds.tv_dependent_type;
            TextView tvDependentType = ViewBindings.findChildViewById(rootView, id);
            if (tvDependentType == null) {
                break missingId;
            }

            id = ViewIds.tv_dob_title;
            TextView tvDobTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDobTitle == null) {
                break missingId;
            }

            id = ViewIds.tv_nid_birth_hint;
            TextView tvNidBirthHint = ViewBindings.findChildViewById(rootView, id);
            if (tvNidBirthHint == null) {
                break missingId;
            }

            // tv_title is the last required view and is also left out of the binding's fields.
            id = ViewIds.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded, so none of the constructor arguments is
            // null.
            return new AddDependentBinding(rootLayout, btnProceedNext,
                    chkSameAsMine, ivBack, ivDependentIc, metAddress, metEmail, metFathersName,
                    metFirstName, metLastName, metMothersName, metNidBirth, metPhone, spnDay,
                    spnGender, spnMonth, spnRelationship, spnYear, tvDependentType, tvDobTitle,
                    tvNidBirthHint);
        }
        // Turns the numeric id left by the failed lookup into its name in package:type/entry form,
        // so a missing met_phone gives a message ending in id/met_phone.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported by throwing instead of returning a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
