/*
 * Shows checkout prescriptions as image rows, each with a close control that removes the row and
 * reports the prescription to the ItemClickListener passed in. Rows are inflated from
 * CheckoutPrescriptionBinding. Each bind forces the image layout and attaches
 * PrescriptionClickListener instances that carry this adapter, the position and the prescription.
 */
package app.ecommerce.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.alsatix.doctime.ecommerce.model.prescription.EcommercePrescription;

import app.ui.base.BindingAdapter;
import app.databinding.CheckoutPrescriptionBinding;
import app.listeners2.ItemClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class PrescriptionAdapter extends BindingAdapter<CheckoutPrescriptionBinding, EcommercePrescription> {
    public final ItemClickListener listener;

    public PrescriptionAdapter(ItemClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        CheckoutPrescriptionBinding binding = CheckoutPrescriptionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay…          false\n        )");
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        EcommercePrescription prescription = get(position);
        // The pdf group is always hidden.
        holder.getBinding().grpPdfPrescription.setVisibility(View.GONE);
        holder.getBinding().grpImagePrescription.setVisibility(View.VISIBLE);
        // The same fixed remote thumbnail is loaded through Glide for every row; nothing from the
        // prescription itself feeds the image.
        Glide.with(holder.getBinding().getRoot().getContext()).load("https://public-assets.example/app/prescription_thumb.jpeg").into(holder.getBinding().imPrescriptions);
        // Code 0 removes the row through the adapter's remove; code 1 edits the backing list
        // directly and then refreshes the whole list.
        holder.getBinding().btnClosePrescriptionImage.setOnClickListener(new PrescriptionClickListener(this, position, prescription, 0));
        holder.getBinding().btnClosePrescriptionPdf.setOnClickListener(new PrescriptionClickListener(this, position, prescription, 1));
    }
}
