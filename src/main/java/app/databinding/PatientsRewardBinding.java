/*
 * Wraps an already inflated patients-reward view in a binding with typed fields for a layer, a
 * patient list, balance and reward texts, a tap prompt, a patients view and a progress bar. bind
 * checks a fixed sequence of child ids and builds the binding only if each one is present. The
 * first absent id is turned into its resource name and thrown as a NullPointerException. No
 * inflate method is given, so the caller inflates the layout elsewhere and passes its root in.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PatientsRewardBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout rootView;

    public final Layer layerPoints;

    public final RecyclerView rvPatients;

    public final TextView tvBalance;

    public final TextView tvRewardAmount;

    public final TextView tvTapToSeeAllPatient;

    public final View viewPatients;

    public final ProgressBar progressBar;

    /**
     * The argument order differs from the lookup order in bind: progressBar comes last here,
     * though it is found sixth.
     */
    public PatientsRewardBinding(@NonNull ConstraintLayout rootView,
            @NonNull Layer layerPoints, @NonNull RecyclerView rvPatients,
            @NonNull TextView tvBalance, @NonNull TextView tvRewardAmount,
            @NonNull TextView tvTapToSeeAllPatient, @NonNull View viewPatients,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.layerPoints = layerPoints;
        this.rvPatients = rvPatients;
        this.tvBalance = tvBalance;
        this.tvRewardAmount = tvRewardAmount;
        this.tvTapToSeeAllPatient = tvTapToSeeAllPatient;
        this.viewPatients = viewPatients;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must contain every id below and be a ConstraintLayout; the cast happens only after
     * all lookups succeed, so a missing view is reported before a wrong root type.
     */
    @NonNull
    public static PatientsRewardBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is reported below.
        int id;
        // id is set before each lookup, so a break leaves it naming the absent view.
        missingId: {
            // The center guideline is required but not kept in the binding.
            id = ViewIds.gd_center_vertical;
            Guideline gdCenterVertical = ViewBindings.findChildViewById(rootView, id);
            if (gdCenterVertical == null) {
                break missingId;
            }

            // The field layerPoints is filled from the layer_doctime_points id; the field and id
            // names differ, so search by the id when editing the layout.
            id = ViewIds.layer_doctime_points;
            Layer layerPoints = ViewBindings.findChildViewById(rootView, id);
            if (layerPoints == null) {
                break missingId;
            }

            // Looked up as a LinearLayout; it must be present but is not stored.
            id = ViewIds.rv_patient_container;
            LinearLayout rvPatientContainer = ViewBindings.findChildViewById(rootView, id);
            if (rvPatientContainer == null) {
                break missingId;
            }

            id = ViewIds.rv_patients;
            RecyclerView rvPatients = ViewBindings.findChildViewById(rootView, id);
            if (rvPatients == null) {
                break missingId;
            }

            // tvBalance comes from the tv_doctime_balance id.
            id = ViewIds.tv_doctime_balance;
            TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = ViewIds.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = ViewIds.tv_reward_amount;
            TextView tvRewardAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardAmount == null) {
                break missingId;
            }

            id = ViewIds.tv_tap_to_see_all_patient;
            TextView tvTapToSeeAllPatient = ViewBindings.findChildViewById(rootView, id);
            if (tvTapToSeeAllPatient == null) {
                break missingId;
            }

            // The center view and both divider views are required for bind to succeed but are not
            // kept.
            id = ViewIds.v_center_vertical;
            View vCenterVertical = ViewBindings.findChildViewById(rootView, id);
            if (vCenterVertical == null) {
                break missingId;
            }

            id = ViewIds.v_profile_divider_bottom;
            View vProfileDividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (vProfileDividerBottom == null) {
                break missingId;
            }

            id = ViewIds.v_profile_divider_top;
            View vProfileDividerTop = ViewBindings.findChildViewById(rootView, id);
            if (vProfileDividerTop == null) {
                break missingId;
            }

            id = ViewIds.view_patients;
            View viewPatients = ViewBindings.findChildViewById(rootView, id);
            if (viewPatients == null) {
                break missingId;
            }

            // Reached only when every lookup found its view.
            return new PatientsRewardBinding((ConstraintLayout) rootView, layerPoints,
                    rvPatients, tvBalance, tvRewardAmount, tvTapToSeeAllPatient,
                    viewPatients, progressBar);
        }
        // getResourceName gives package:type/entry form, so a missing progress_bar yields a
        // message ending in id/progress_bar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
