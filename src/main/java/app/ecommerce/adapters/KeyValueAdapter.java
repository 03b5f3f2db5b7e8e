/*
 * Shows MedicineInfo entries as name and data pairs, with one inflated DrugInfoItemBinding row per
 * entry.
 */
package app.ecommerce.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.base.BindingAdapter;
import app.databinding.DrugInfoItemBinding;
import app.model.MedicineInfo;
import kotlin.jvm.internal.Intrinsics;

public final class KeyValueAdapter extends BindingAdapter<DrugInfoItemBinding, MedicineInfo> {
    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Uses the base adapter's get, so the position must lie within the current data; the name
        // goes to the title view and the data to the description view.
        MedicineInfo item = get(position);
        holder.getBinding().titleText.setText(item.getName());
        holder.getBinding().descriptionText.setText(item.getData());
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        DrugInfoItemBinding binding = DrugInfoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay…          false\n        )");
        return new BindingViewHolder(binding);
    }
}
