/*
 * Shows available investigations as rows with the test name and its price. Each row is inflated
 * from TestsWithPriceBinding, and each bind takes the item at the row's position from the
 * inherited data list.
 */
package app.click;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alsatix.doctime.diagnostic.model.lab.AvailableInvestigation;
import com.alsatix.doctime.utilities.FormatUtils;

import app.ui.base.BindingAdapter;

import app.databinding.TestsWithPriceBinding;

public final class AvailableInvestigationAdapter extends BindingAdapter<TestsWithPriceBinding, AvailableInvestigation> {

    /**
     * Fixed when the adapter is built and passed to FormatUtils for every price.
     */
    public final String locale;

    public AvailableInvestigationAdapter(String locale) {
        this.locale = locale;
    }

    @Override
    public BindingAdapter<TestsWithPriceBinding, AvailableInvestigation>.BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TestsWithPriceBinding binding = TestsWithPriceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingAdapter<TestsWithPriceBinding, AvailableInvestigation>.BindingViewHolder holder, int position) {
        final AvailableInvestigation item = getData().get(position);
        // A null price sets empty text, so a reused row never keeps an older price. Any other
        // price is formatted by FormatUtils.makeCurrencyWithFloat with the flag true and this
        // locale.
        holder.getBinding().priceText.setText(item.getPrice() != null ? FormatUtils.makeCurrencyWithFloat(item.getPrice(), true, locale) : "");
        holder.getBinding().testText.setText(item.getName());
    }

}
