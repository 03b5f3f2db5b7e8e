/*
 * Binds available investigations into rows showing the test name and a currency-formatted price,
 * with a light background on even-indexed rows. The Context used for that colour is cached by
 * onCreateViewHolder and read in onBindViewHolder, which works because RecyclerView creates a
 * holder before it binds one. The locale given to the constructor sets the price format for every
 * row.
 */
package app.lab;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import app.databinding.DiagnosticTestItemBinding;
import app.resources2.ColorRes;
import app.ui.base.BindingAdapter;

import com.alsatix.doctime.diagnostic.model.lab.AvailableInvestigation;
import com.alsatix.doctime.utilities.FormatUtils;

import kotlin.jvm.internal.Intrinsics;

public final class InvestigationAdapter extends BindingAdapter<DiagnosticTestItemBinding, AvailableInvestigation> {
    /**
     * Assigned only in onCreateViewHolder; stays null until the first row is created, and binding
     * checks it is non-null before use.
     */
    public Context context;

    public final String locale;

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        AvailableInvestigation tmp2 = this.getData().get(position);
        // A missing price clears the field, so a recycled row never shows the price of the item it
        // held before.
        if (tmp2.getPrice() != null) {
            holder.getBinding().priceText.setText(FormatUtils.makeCurrencyWithFloat((double) tmp2.getPrice(), true, this.locale));
        } else {
            holder.getBinding().priceText.setText("");
        }
        holder.getBinding().testNameText.setText(tmp2.getName());
        // Even rows get a light background
        if (position == 0 || position % 2 == 0) {
            View constraintLayout = holder.getBinding().getRoot();
            Context context = this.context;
            Intrinsics.checkNotNull(context);
            constraintLayout.setBackgroundColor(ContextCompat.getColor(context, ColorRes.color_light_ash_blur));
        } else {
            // Odd rows are reset to transparent on every bind because a recycled view may still
            // carry the stripe; position 3 gives 3 % 2 = 1 and lands here.
            holder.getBinding().getRoot().setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Cached so that onBindViewHolder can resolve the stripe colour resource.
        this.context = parent.getContext();
        DiagnosticTestItemBinding binding = DiagnosticTestItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new BindingViewHolder(binding);
    }

    public InvestigationAdapter(String locale) {
        super();
        this.locale = locale;
    }
}
