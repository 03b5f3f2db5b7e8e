/*
 * Links FilterFragment's price range seek bar to the fragment. While the thumbs move, valueChanged
 * rewrites the min and max labels as currency in the fragment's locale. When a drag ends,
 * finalValue sends the chosen bounds to the filter listener.
 */
package app.dialogs;

import com.alsatix.doctime.utilities.FormatUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PriceRangeSliderListener implements com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener, com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarFinalValueListener {
    public final FilterFragment owner;

    public PriceRangeSliderListener(FilterFragment owner) {
        super();
        this.owner = owner;
    }

    // Passes the selected price range on to the filter listener
    @Override
    public final void finalValue(Number minValue, Number maxValue) {
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        Intrinsics.checkNotNullParameter(minValue, "minValue");
        Intrinsics.checkNotNullParameter(maxValue, "maxValue");
        // intValue drops any fractional part before reporting, e.g. 149.9 is sent as 149.
        this.owner.listener.onPriceRangeChanged(minValue.intValue(), maxValue.intValue());
    }

    // Shows the current range bounds as currency labels
    @Override
    public final void valueChanged(Number minValue, Number maxValue) {
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        Intrinsics.checkNotNullParameter(minValue, "minValue");
        Intrinsics.checkNotNullParameter(maxValue, "maxValue");
        // The labels are built from doubleValue, not from the truncated ints that finalValue sends
        // to the listener.
        this.owner.getBinding().txtMinValue.setText(FormatUtils.makeCurrencyWithFloat(minValue.doubleValue(), true, this.owner.getLocale()));
        this.owner.getBinding().txtMaxValue.setText(FormatUtils.makeCurrencyWithFloat(maxValue.doubleValue(), true, this.owner.getLocale()));
    }
}
