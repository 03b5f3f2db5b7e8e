/*
 * Binds an inflated redeem-services view to typed fields for its four action buttons and two title
 * texts. bind looks up each required child by id in order and stops at the first one that is
 * absent, throwing a NullPointerException that names it. Otherwise it builds the binding around
 * the root cast to ConstraintLayout. No inflate helper is present, so the layout must be inflated
 * elsewhere before bind is called.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;

import app.resources2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RedeemServicesBinding implements ViewBinding {
    /**
     * The view given to bind; getRoot returns it.
     */
    public final ConstraintLayout rootView;

    public final MaterialButton btnDiagnosticTest;

    public final MaterialButton btnHealthcarePackages;

    public final MaterialButton btnOrderMedicine;

    public final MaterialButton btnVideoConsultation;

    public final TextView tvRedeemSubTitle;

    public final TextView tvRedeemTitle;

    /**
     * Stores the views without checking them; only bind guarantees they are non-null.
     */
    public RedeemServicesBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnDiagnosticTest, @NonNull MaterialButton btnHealthcarePackages,
            @NonNull MaterialButton btnOrderMedicine, @NonNull MaterialButton btnVideoConsultation,
            @NonNull TextView tvRedeemSubTitle, @NonNull TextView tvRedeemTitle) {
        this.rootView = rootView;
        this.btnDiagnosticTest = btnDiagnosticTest;
        this.btnHealthcarePackages = btnHealthcarePackages;
        this.btnOrderMedicine = btnOrderMedicine;
        this.btnVideoConsultation = btnVideoConsultation;
        this.tvRedeemSubTitle = tvRedeemSubTitle;
        this.tvRedeemTitle = tvRedeemTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The root must be a ConstraintLayout that holds every id below; the cast comes after the
     * lookups, so missing views are reported first.
     */
    @NonNull
    public static RedeemServicesBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is reported below.
        int id;
        // Each lookup first records its id, so a break leaves id naming the missing view.
        missingId: {
            id = ViewIds.btn_diagnostic_test;
            MaterialButton btnDiagnosticTest = ViewBindings.findChildViewById(rootView, id);
            if (btnDiagnosticTest == null) {
                break missingId;
            }

            id = ViewIds.btn_healthcare_packages;
            MaterialButton btnHealthcarePackages = ViewBindings.findChildViewById(rootView, id);
            if (btnHealthcarePackages == null) {
                break missingId;
            }

            id = ViewIds.btn_order_medicine;
            MaterialButton btnOrderMedicine = ViewBindings.findChildViewById(rootView, id);
            if (btnOrderMedicine == null) {
                break missingId;
            }

            id = ViewIds.btn_video_consultation;
            MaterialButton btnVideoConsultation = ViewBindings.findChildViewById(rootView, id);
            if (btnVideoConsultation == null) {
                break missingId;
            }

            // gl_center and iv_redeem_image must be present, yet neither is stored in the binding.
            id = ViewIds.gl_center;
            Guideline glCenter = ViewBindings.findChildViewById(rootView, id);
            if (glCenter == null) {
                break missingId;
            }

            id = ViewIds.iv_redeem_image;
            ImageView ivRedeemImage = ViewBindings.findChildViewById(rootView, id);
            if (ivRedeemImage == null) {
                break missingId;
            }

            id = ViewIds.tv_redeem_sub_title;
            TextView tvRedeemSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRedeemSubTitle == null) {
                break missingId;
            }

            id = ViewIds.tv_redeem_title;
            TextView tvRedeemTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRedeemTitle == null) {
                break missingId;
            }

            // Reached only when all eight lookups found a view.
            return new RedeemServicesBinding((ConstraintLayout) rootView, btnDiagnosticTest,
                    btnHealthcarePackages, btnOrderMedicine, btnVideoConsultation,
                    tvRedeemSubTitle, tvRedeemTitle);
        }
        // Converts the id into package:type/entry form; a missing btn_order_medicine gives a
        // message ending in id/btn_order_medicine.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
