/*
 * Holds typed references to the views of a layout with a back image, a proceed text, a medicine
 * RecyclerView, and subtotal label and value texts. inflate creates the layout and hands its root
 * to bind. bind checks nine child ids in order and keeps six of them in fields. The other three,
 * clBottom, clTop and separator1, must exist for bind to succeed but are not exposed. A missing
 * child makes bind throw, naming the first id not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class MedicineFromPrescriptionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView btnProceedNext;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rvMedicineList;

    @NonNull
    public final TextView tvLabelSubtotal;

    @NonNull
    public final TextView tvSubtotal;

    @NonNull
    public final TextView tvTitle;

    /**
     * The fields get exactly the references passed; no checks run here, and bind is the caller
     * that guarantees they are non-null.
     */
    public MedicineFromPrescriptionBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView btnProceedNext, @NonNull ImageView ivBack,
        @NonNull RecyclerView rvMedicineList, @NonNull TextView tvLabelSubtotal,
        @NonNull TextView tvSubtotal, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnProceedNext = btnProceedNext;
        this.ivBack = ivBack;
        this.rvMedicineList = rvMedicineList;
        this.tvLabelSubtotal = tvLabelSubtotal;
        this.tvSubtotal = tvSubtotal;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MedicineFromPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters during inflation; the addView below runs only
        // when requested and then needs a non-null parent.
        View root = inflater.inflate(LayoutIds.fragmentmedicinefromprescription, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MedicineFromPrescriptionBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a break leaves it naming the view that was not
        // found.
        missingId: {
            id = ViewIds.btn_proceed_next;
            TextView btnProceedNext = ViewBindings.findChildViewById(rootView, id);
            if (btnProceedNext == null) {
                break missingId;
            }

            // clBottom and clTop must be present for bind to succeed, but they are not passed to
            // the constructor.
            id = ViewIds.cl_bottom;
            ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
            if (clBottom == null) {
                break missingId;
            }

            id = ViewIds.cl_top;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = ViewIds.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = ViewIds.rv_medicine_list;
            RecyclerView rvMedicineList = ViewBindings.findChildViewById(rootView, id);
            if (rvMedicineList == null) {
                break missingId;
            }

            // separator1 is likewise required and then dropped; any View type is accepted.
            id = ViewIds.separator_1;
            View separator1 = ViewBindings.findChildViewById(rootView, id);
            if (separator1 == null) {
                break missingId;
            }

            id = ViewIds.tv_label_subtotal;
            TextView tvLabelSubtotal = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelSubtotal == null) {
                break missingId;
            }

            id = ViewIds.tv_subtotal;
            TextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtotal == null) {
                break missingId;
            }

            id = ViewIds.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here.
            return new MedicineFromPrescriptionBinding((ConstraintLayout) rootView, btnProceedNext,
                    ivBack, rvMedicineList, tvLabelSubtotal, tvSubtotal, tvTitle);
        }
        // For example, if rv_medicine_list is absent, the lookups stop there and the message names
        // ViewIds.rv_medicine_list, even if views checked later are missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
