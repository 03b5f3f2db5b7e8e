/*
 * Binds the patient info dialog layout: inflate builds R.layout.fragment_patient_info_dialog and
 * passes the root to bind, which finds each required child by ID, wraps two included sub-layouts
 * in their own bindings, and returns a holder of final references whose getRoot is the dialog's
 * ConstraintLayout. If a required view is absent, bind throws NullPointerException naming the
 * first missing ID in lookup order.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.alsatix.doctime.R;

public final class PatientInfoDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final TextView description;

    @NonNull
    public final Group userIncompleteGroup;

    @NonNull
    public final ImageView warningIcon;

    /**
     * patientHeader and patientInfo are nested bindings for included sub-layouts, giving typed
     * access to the views inside those sections.
     */
    @NonNull
    public final PatientCardBinding patientHeader;

    @NonNull
    public final PatientFormBinding patientInfo;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView warningMessage;

    /**
     * Stores references only, with no checks; bind is the path that proves each view exists before
     * calling it.
     */
    public PatientInfoDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton,
            @NonNull MaterialButton submitButton, @NonNull TextView description,
            @NonNull Group userIncompleteGroup, @NonNull ImageView warningIcon,
            @NonNull PatientCardBinding patientHeader, @NonNull PatientFormBinding patientInfo,
            @NonNull TextView title, @NonNull TextView warningMessage) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.submitButton = submitButton;
        this.description = description;
        this.userIncompleteGroup = userIncompleteGroup;
        this.warningIcon = warningIcon;
        this.patientHeader = patientHeader;
        this.patientInfo = patientInfo;
        this.title = title;
        this.warningMessage = warningMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PatientInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PatientInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_patient_info_dialog, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent; with null this throws
            // NullPointerException before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PatientInfoDialogBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block; its ID is then reported.
        int id;
        // id is updated before each lookup, so after a break it names the first view that was not
        // found; later absences are not reported.
        missingId: {
            // Field names do not follow the IDs: closeButton comes from btnClose, submitButton
            // from btnSubmit, userIncompleteGroup from groupUserIncomplete and warningIcon from
            // iv_waring, so search the layout XML by these ID strings.
            id = R.id.btnClose;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.btnSubmit;
            MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.groupUserIncomplete;
            Group userIncompleteGroup = ViewBindings.findChildViewById(rootView, id);
            if (userIncompleteGroup == null) {
                break missingId;
            }

            id = R.id.iv_waring;
            ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
            if (warningIcon == null) {
                break missingId;
            }

            id = R.id.layout_patient_header;
            View patientHeader_ = ViewBindings.findChildViewById(rootView, id);
            if (patientHeader_ == null) {
                break missingId;
            }
            // Binds the included layout's own root, so the header's children are resolved under
            // it; any exception from PatientCardBinding.bind propagates out of this bind.
            PatientCardBinding patientHeader = PatientCardBinding.bind(patientHeader_);

            id = R.id.layout_patient_info;
            View patientInfo_ = ViewBindings.findChildViewById(rootView, id);
            if (patientInfo_ == null) {
                break missingId;
            }
            PatientFormBinding patientInfo = PatientFormBinding.bind(patientInfo_);

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_warning_message;
            TextView warningMessage = ViewBindings.findChildViewById(rootView, id);
            if (warningMessage == null) {
                break missingId;
            }

            // v_sperator is required but not kept; a layout without it fails here although no
            // field exposes it.
            id = R.id.v_sperator;
            View vSperator = ViewBindings.findChildViewById(rootView, id);
            if (vSperator == null) {
                break missingId;
            }

            return new PatientInfoDialogBinding((ConstraintLayout) rootView, closeButton, submitButton, description,
                    userIncompleteGroup, warningIcon, patientHeader, patientInfo, title, warningMessage);
        }
        // Example: if every view up to title is found but tv_warning_message is not, id still
        // holds R.id.tv_warning_message and the message ends with that entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
