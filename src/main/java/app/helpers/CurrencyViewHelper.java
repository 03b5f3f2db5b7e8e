package app.helpers;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.payment.BasePaymentFragment;

import com.alsatix.doctime.utilities.FormatUtils;

/**
 * Shows an amount as currency, in the fragment's locale, on a view of that fragment.
 */
public final class CurrencyViewHelper {
    private CurrencyViewHelper() {
    }

    /**
     * A null amount shows as 0. Returns the fragment's binding, so the caller can go on to the
     * next view.
     */
    public static ViewBinding showCurrency(BasePaymentFragment<?> fragment, Double amount, boolean showCurrency, TextView view) {
        view.setText(FormatUtils.makeCurrencyWithFloat(amount != null ? amount : 0.0, showCurrency, fragment.getLocale()));
        return fragment.getBinding();
    }
}
