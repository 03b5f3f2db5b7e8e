/*
 * Binds ongoing medication groups, one row per prescribing doctor. Each row shows the doctor's
 * photo, name, specialities and consultation date, plus a nested vertical list of the prescribed
 * drugs. Each bind builds a fresh DrugAdapter for the nested list and gives it a copy of the drug
 * list. The locale passed to the constructor is applied to the date view after its text is set.
 */
package app.ehr;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.base.BindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.alsatix.doctime.models.ehr.ModelOngoingDrugs;
import com.alsatix.doctime.utilities.DoctimeUtilsKt;
import com.alsatix.doctime.utilities.ImageLoader;
import com.alsatix.doctime.utilities.TextViewUtils;

import app.databinding.ItemMedicationBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OngoingDrugsAdapter extends BindingAdapter<ItemMedicationBinding, ModelOngoingDrugs> {
    /**
     * Locale code passed to TextViewUtils.changeLocale for the consultation date on each bind; the
     * constructor rejects null.
     */
    public final String locale;

    public OngoingDrugsAdapter(String locale) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        this.locale = locale;
    }

    @Override
    public BindingAdapter<ItemMedicationBinding, ModelOngoingDrugs>.BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemMedicationBinding inflate = ItemMedicationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new BindingViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(BindingAdapter<ItemMedicationBinding, ModelOngoingDrugs>.BindingViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ModelOngoingDrugs modelOngoingDrugs = get(position);
        // Detaching the old adapter first means that, when the new item has no drug list, a
        // recycled row does not keep the previous row's drugs.
        holder.getBinding().medicineList.setAdapter(null);
        if (modelOngoingDrugs != null) {
            // A null list skips the nested setup; an empty list still gets an adapter, just with
            // no rows.
            List medications = modelOngoingDrugs.getDrugs();
            if (medications != null) {
                // A new nested adapter and layout manager are made on every bind, so no nested
                // state is shared between parent rows.
                DrugAdapter drugAdapter = new DrugAdapter();
                holder.getBinding().medicineList.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
                holder.getBinding().medicineList.setAdapter(drugAdapter);
                // The adapter receives its own ArrayList copy, so later changes to the model's
                // list are not in the copy.
                drugAdapter.setValue(new ArrayList(medications));
            }
        }
        ImageLoader imageLoader = ImageLoader.INSTANCE;
        Context context = holder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        ShapeableImageView shapeableImageView = holder.getBinding().doctorImage;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "binding.ivDoctorImage");
        // For a null item the photo URL is null, and the loader is still called so the reused
        // image view is given this row's value.
        imageLoader.loadImage(context, shapeableImageView, modelOngoingDrugs != null ? modelOngoingDrugs.getProfilePhoto() : null);
        holder.getBinding().doctorNameText.setText(modelOngoingDrugs != null ? modelOngoingDrugs.getDoctorName() : null);
        List specNames = modelOngoingDrugs != null ? modelOngoingDrugs.getSpecialityNames() : null;
        // Specialities are joined with ", ", and their line is hidden when the list is null or
        // empty.
        if (specNames == null || specNames.isEmpty()) {
            holder.getBinding().specialtyText.setVisibility(View.GONE);
        } else {
            holder.getBinding().specialtyText.setVisibility(View.VISIBLE);
            holder.getBinding().specialtyText.setText(TextUtils.join(", ", modelOngoingDrugs != null ? modelOngoingDrugs.getSpecialityNames() : null));
        }
        String createdAt = modelOngoingDrugs != null ? modelOngoingDrugs.getCreatedAt() : null;
        holder.getBinding().consultationDateText.setText(createdAt != null ? DoctimeUtilsKt.toFormattedDate(createdAt) : null);
        // The locale change runs after setText, so it acts on a date view that already holds this
        // row's text.
        TextViewUtils.INSTANCE.changeLocale(holder.getBinding().consultationDateText, this.locale);
    }
}
