/*
 * Wraps an inflated welcome-alert layout so callers get typed references to its back button,
 * confetti view, four Layer groups and its welcome, benefits, header and message texts. Callers
 * either call inflate, which builds the tree from LayoutIds.alert_welcome and hands it to bind, or
 * call bind directly on an existing tree. bind looks up every required child by id in a fixed
 * order and constructs the binding only once all are found. The first absent id aborts with a
 * NullPointerException naming that id. The resulting object holds only final references, and
 * getRoot returns the top ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import nl.dionsegijn.konfetti.KonfettiView;

/**
 * Immutable holder of view references: every field is assigned once in the constructor and never
 * changes, so a binding stays tied to the view tree it was built from.
 */
public final class AlertWelcomeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton backDashboardButton;

    @NonNull
    public final KonfettiView confettiView;

    /**
     * Layer is the ConstraintLayout helper that groups several views so they can be transformed
     * together; the binding keeps four such groups.
     */
    @NonNull
    public final Layer layerDiagnostic;

    @NonNull
    public final Layer layerHealthCare;

    @NonNull
    public final Layer layerInstantVideo;

    @NonNull
    public final Layer layerOrderMedicine;

    @NonNull
    public final TextView benefitsText;

    @NonNull
    public final AppCompatTextView diagnosticHeader;

    @NonNull
    public final AppCompatTextView diagnosticMsg;

    @NonNull
    public final AppCompatTextView healthCareHeader;

    @NonNull
    public final AppCompatTextView healthCareMsg;

    @NonNull
    public final AppCompatTextView medicineOrderHeader;

    @NonNull
    public final AppCompatTextView medicineOrderMsg;

    @NonNull
    public final AppCompatTextView videoConsultationHeader;

    @NonNull
    public final TextView welcomeText;

    /**
     * Stores the references exactly as given, with no lookup or checks; bind is the path that
     * guarantees each argument was found in the layout. The argument order must match the call in
     * bind, since several parameters share a type and a swap would compile but wire the wrong
     * view.
     */
    public AlertWelcomeBinding(@NonNull ConstraintLayout rootView,
                               @NonNull AppCompatButton backDashboardButton,
                               @NonNull KonfettiView confettiView,
                               @NonNull Layer layerDiagnostic,
                               @NonNull Layer layerHealthCare,
                               @NonNull Layer layerInstantVideo,
                               @NonNull Layer layerOrderMedicine,
                               @NonNull TextView benefitsText,
                               @NonNull AppCompatTextView diagnosticHeader,
                               @NonNull AppCompatTextView diagnosticMsg,
                               @NonNull AppCompatTextView healthCareHeader,
                               @NonNull AppCompatTextView healthCareMsg,
                               @NonNull AppCompatTextView medicineOrderHeader,
                               @NonNull AppCompatTextView medicineOrderMsg,
                               @NonNull AppCompatTextView videoConsultationHeader,
                               @NonNull TextView welcomeText) {
        this.rootView = rootView;
        this.backDashboardButton = backDashboardButton;
        this.confettiView = confettiView;
        this.layerDiagnostic = layerDiagnostic;
        this.layerHealthCare = layerHealthCare;
        this.layerInstantVideo = layerInstantVideo;
        this.layerOrderMedicine = layerOrderMedicine;
        this.benefitsText = benefitsText;
        this.diagnosticHeader = diagnosticHeader;
        this.diagnosticMsg = diagnosticMsg;
        this.healthCareHeader = healthCareHeader;
        this.healthCareMsg = healthCareMsg;
        this.medicineOrderHeader = medicineOrderHeader;
        this.medicineOrderMsg = medicineOrderMsg;
        this.videoConsultationHeader = videoConsultationHeader;
        this.welcomeText = welcomeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }


    /**
     * Convenience form with no parent: the root gets no layout parameters from a container and is
     * not attached anywhere.
     */
    @NonNull
    public static AlertWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static AlertWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        // Inflates with attachToRoot false even when attaching, so the parent is used only to
        // build layout parameters for the root. The returned view is then the layout's own root,
        // which bind needs, rather than the parent.
        View root = inflater.inflate(LayoutIds.alert_welcome, parent, false);

        // Attaches manually afterwards, so parent must be non-null whenever attachToParent is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }


    @NonNull
    public static AlertWelcomeBinding bind(@NonNull View rootView) {

        // id is declared outside the labeled block so that after any break it still holds the id
        // whose lookup failed, and the code below can report it.
        int id;
        // Each lookup sets id, searches the tree and breaks out of this block on null. Reaching
        // the end of the block returns the binding, so the statements after the block run only on
        // a failure.
        missingId:
        {
            id = ViewIds.btnBackDashboard;
            // Lookups run in this fixed order, so when several views are missing only the first
            // one in this sequence is reported.
            AppCompatButton backDashboardButton = ViewBindings.findChildViewById(rootView, id);
            if (backDashboardButton == null) {
                break missingId;
            }

            // The arrow, tick, image, underline, inner layout and video-message views checked here
            // must exist, but they are not passed to the constructor; removing any of them from
            // the layout still makes bind fail.
            id = ViewIds.btnConsultationArrow;
            AppCompatImageView btnConsultationArrow = ViewBindings.findChildViewById(rootView, id);
            if (btnConsultationArrow == null) {
                break missingId;
            }

            id = ViewIds.btnDiagnosticArrow;
            AppCompatImageView btnDiagnosticArrow = ViewBindings.findChildViewById(rootView, id);
            if (btnDiagnosticArrow == null) {
                break missingId;
            }

            id = ViewIds.btnHealthCareArrow;
            AppCompatImageView btnHealthCareArrow = ViewBindings.findChildViewById(rootView, id);
            if (btnHealthCareArrow == null) {
                break missingId;
            }

            id = ViewIds.btnMedicineOrderArrow;
            AppCompatImageView btnMedicineOrderArrow = ViewBindings.findChildViewById(rootView, id);
            if (btnMedicineOrderArrow == null) {
                break missingId;
            }

            id = ViewIds.celebrate;
            // The id here is celebrate, while the field is confettiView, so match against the
            // layout by id rather than by field name.
            KonfettiView confettiView = ViewBindings.findChildViewById(rootView, id);
            if (confettiView == null) {
                break missingId;
            }

            id = ViewIds.constraintLayout4;
            ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout4 == null) {
                break missingId;
            }

            id = ViewIds.img_tick;
            ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
            if (imgTick == null) {
                break missingId;
            }

            id = ViewIds.ivDiagnostic;
            AppCompatImageView ivDiagnostic = ViewBindings.findChildViewById(rootView, id);
            if (ivDiagnostic == null) {
                break missingId;
            }

            id = ViewIds.ivHealthCare;
            AppCompatImageView ivHealthCare = ViewBindings.findChildViewById(rootView, id);
            if (ivHealthCare == null) {
                break missingId;
            }

            id = ViewIds.ivMedicineOrder;
            AppCompatImageView ivMedicineOrder = ViewBindings.findChildViewById(rootView, id);
            if (ivMedicineOrder == null) {
                break missingId;
            }

            id = ViewIds.ivVideoConsultation;
            AppCompatImageView ivVideoConsultation = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoConsultation == null) {
                break missingId;
            }

            id = ViewIds.layer_diagnostic_test;
            Layer layerDiagnostic = ViewBindings.findChildViewById(rootView, id);
            if (layerDiagnostic == null) {
                break missingId;
            }

            id = ViewIds.layer_health_care_protection_plan;
            Layer layerHealthCare = ViewBindings.findChildViewById(rootView, id);
            if (layerHealthCare == null) {
                break missingId;
            }

            id = ViewIds.layer_instant_video_call;
            Layer layerInstantVideo = ViewBindings.findChildViewById(rootView, id);
            if (layerInstantVideo == null) {
                break missingId;
            }

            id = ViewIds.layer_order_medicine;
            Layer layerOrderMedicine = ViewBindings.findChildViewById(rootView, id);
            if (layerOrderMedicine == null) {
                break missingId;
            }

            id = ViewIds.tvBenefits;
            TextView benefitsText = ViewBindings.findChildViewById(rootView, id);
            if (benefitsText == null) {
                break missingId;
            }

            id = ViewIds.tvDiagnosticHeader;
            AppCompatTextView diagnosticHeader = ViewBindings.findChildViewById(rootView, id);
            if (diagnosticHeader == null) {
                break missingId;
            }

            id = ViewIds.tvDiagnosticMsg;
            AppCompatTextView diagnosticMsg = ViewBindings.findChildViewById(rootView, id);
            if (diagnosticMsg == null) {
                break missingId;
            }

            id = ViewIds.tvHealthCareHeader;
            AppCompatTextView healthCareHeader = ViewBindings.findChildViewById(rootView, id);
            if (healthCareHeader == null) {
                break missingId;
            }

            id = ViewIds.tvHealthCareMsg;
            AppCompatTextView healthCareMsg = ViewBindings.findChildViewById(rootView, id);
            if (healthCareMsg == null) {
                break missingId;
            }

            id = ViewIds.tvMedicineOrderHeader;
            AppCompatTextView medicineOrderHeader = ViewBindings.findChildViewById(rootView, id);
            if (medicineOrderHeader == null) {
                break missingId;
            }

            id = ViewIds.tvMedicineOrderMsg;
            AppCompatTextView medicineOrderMsg = ViewBindings.findChildViewById(rootView, id);
            if (medicineOrderMsg == null) {
                break missingId;
            }

            id = ViewIds.tvVideoConsultationHeader;
            AppCompatTextView videoConsultationHeader = ViewBindings.findChildViewById(rootView, id);
            if (videoConsultationHeader == null) {
                break missingId;
            }

            id = ViewIds.tvVideoConsultationMsg;
            AppCompatTextView tvVideoConsultationMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoConsultationMsg == null) {
                break missingId;
            }

            id = ViewIds.tvWelcome;
            TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
            if (welcomeText == null) {
                break missingId;
            }

            id = ViewIds.underLine;
            AppCompatImageView underLine = ViewBindings.findChildViewById(rootView, id);
            if (underLine == null) {
                break missingId;
            }

            id = ViewIds.underLine1;
            AppCompatImageView underLine1 = ViewBindings.findChildViewById(rootView, id);
            if (underLine1 == null) {
                break missingId;
            }

            id = ViewIds.underLine2;
            AppCompatImageView underLine2 = ViewBindings.findChildViewById(rootView, id);
            if (underLine2 == null) {
                break missingId;
            }

            // The cast sets a precondition: the layout's top view must be a ConstraintLayout, or
            // this throws ClassCastException.
            return new AlertWelcomeBinding((ConstraintLayout) rootView, backDashboardButton,
                    confettiView, layerDiagnostic, layerHealthCare, layerInstantVideo,
                    layerOrderMedicine, benefitsText, diagnosticHeader, diagnosticMsg,
                    healthCareHeader, healthCareMsg, medicineOrderHeader, medicineOrderMsg,
                    videoConsultationHeader, welcomeText);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/name form. For example, if the btnDiagnosticArrow lookup returned null, id
        // still equals ViewIds.btnDiagnosticArrow and the message ends with that view's resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
