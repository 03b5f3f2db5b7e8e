/*
 * Shows available investigations as display-only rows. Each bind takes the item at that position
 * from the adapter's data with get and writes its name and description into the row's two text
 * views. No click handling is set, so the rows only display.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alsatix.doctime.diagnostic.model.lab.AvailableInvestigation;

import app.databinding.ItemDiagnosticTestBinding;
import app.ui.base.BindingAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class InvestigationAdapter extends BindingAdapter<ItemDiagnosticTestBinding, AvailableInvestigation> {
    @Override
    public void onBindViewHolder(BindingAdapter<ItemDiagnosticTestBinding, AvailableInvestigation>.BindingViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        ItemDiagnosticTestBinding binding = holder.getBinding();

        AvailableInvestigation item = get(position);

        binding.tvTestName.setText(item.getName());
        binding.tvTestDescription.setText(item.getDescription());
    }

    @Override
    public BindingAdapter<ItemDiagnosticTestBinding, AvailableInvestigation>.BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // attachToRoot is false because the RecyclerView adds the row itself.
        ItemDiagnosticTestBinding binding = ItemDiagnosticTestBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );

        return new BindingViewHolder(binding);
    }
}
