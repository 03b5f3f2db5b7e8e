/*
 * Shows the billing cycles of a subscription as selectable rows. Each row has the cycle name, any
 * saving against the pre-discount amount, a renewal message, the total billed and a per-month
 * price. One stored index picks the highlighted row; setPosition changes it and redraws all rows.
 * setTexts supplies the locale and server labels, with bundled resources used for missing labels.
 * Taps go through AdapterClickListener with code 7, carrying this adapter, the row position and
 * its cycle.
 */
package app.subscription;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.click.AdapterClickListener;
import app.databinding.ItemSubscriptionCycleBinding;
import app.resources2.DrawableIds;
import app.resources2.StringResourceIds;
import app.ui.base.BindingAdapter;

import com.alsatix.doctime.subscription.models.ModelSubscriptionCycle;
import com.alsatix.doctime.utilities.FormatUtils;
import com.alsatix.doctime.utilities.LocaleTextUtils;
import com.alsatix.doctime.utilities.TextViewUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class SubscriptionCycleAdapter extends BindingAdapter<ItemSubscriptionCycleBinding, ModelSubscriptionCycle> {

    /**
     * Index of the selected row, or -1 for none; because only one index is kept, at most one row
     * is highlighted.
     */
    public int position;
    public String locale;
    public Map<String, String> texts;
    public final CycleSelectListener listener;

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ModelSubscriptionCycle tmp2 = this.getData().get(position);
        // Both branches set the icon and the outline, so a recycled row never keeps the other
        // state.
        if (this.position == position) {
            holder.getBinding().ivSelection.setImageResource(DrawableIds.ic_expert_specialty_selected);
            holder.getBinding().rootLayout.setBackground(ContextCompat.getDrawable(holder.getBinding().getRoot().getContext(), DrawableIds.bg_outline_blue_r5));
        } else {
            holder.getBinding().rootLayout.setBackground(ContextCompat.getDrawable(holder.getBinding().getRoot().getContext(), DrawableIds.bg_outline_solid_white_r5));
            holder.getBinding().ivSelection.setImageResource(DrawableIds.ic_expert_specialty_deselected);
        }
        TextView textView = holder.getBinding().tvCycleFrequency;
        boolean areEqual = Intrinsics.areEqual(this.locale, "en");
        LocaleTextUtils l = LocaleTextUtils.INSTANCE;
        String durationDetail = tmp2.getDurationDetail();
        // In English the detail is upper-cased, so "monthly" becomes "MONTHLY" and null stays
        // null. Any other locale gets LocaleTextUtils' wording, with null passed as "".
        String concatString = areEqual ? (durationDetail != null ? durationDetail.toUpperCase(Locale.ROOT) : null) : l.getPaymentCycleInBengali(durationDetail == null ? "" : durationDetail, this.locale);
        textView.setText(concatString);
        if (tmp2.getAmountBeforeDiscount() == null) {
            holder.getBinding().tvYouSave.setVisibility(View.GONE);
        } else if (tmp2.getAmountBeforeDiscount() > tmp2.getAmount()) {
            holder.getBinding().tvYouSave.setVisibility(android.view.View.VISIBLE);
            TextViewUtils textViewUtils = TextViewUtils.INSTANCE;
            concatString = FormatUtils.makeCurrencyWithFloat(tmp2.getAmountBeforeDiscount() - tmp2.getAmount(), true, this.locale);
            Intrinsics.checkNotNullExpressionValue(concatString, "saveAmount");
            textViewUtils.setFmtText(holder.getBinding().tvYouSave, this.texts.get("fmt_save"), StringResourceIds.fmt_save, concatString);
        } else {
            holder.getBinding().tvYouSave.setVisibility(View.GONE);
        }

        // Per-month price shown for the billing cycle
        int calcAmount = 0;
        holder.getBinding().tvCurrentAmount.setVisibility(android.view.View.VISIBLE);
        // A null duration detail, or a value matching no case, leaves calcAmount at 0, so the
        // per-month field shows a formatted zero.
        switch (durationDetail == null ? "" : durationDetail.toLowerCase(Locale.ROOT)) {

            case "monthly":
                // For monthly cycles the per-month figure is the full amount, and the billed-total
                // line is hidden.
                calcAmount = MathKt.roundToInt((double) tmp2.getAmount());
                holder.getBinding().tvCurrentAmount.setVisibility(android.view.View.GONE);
                TextView rnw = holder.getBinding().tvRenewalMessage;
                String texts = this.texts.get("label_it_will_be_renewed_autmatically_every_one_month");
                boolean emptyTexts = texts == null || texts.length() == 0;
                // Uses the bundled resource when the server label is null or empty, and the server
                // label otherwise.
                rnw.setText((emptyTexts ? 1 : 0) != 0
                        ? holder.getBinding().getRoot().getContext().getString(StringResourceIds.label_it_will_be_renewed_autmatically_every_one_month)
                        : this.texts.get("label_it_will_be_renewed_autmatically_every_one_month"));
                break;

            case "quarterly":
                holder.getBinding().tvMonthly.setVisibility(android.view.View.VISIBLE);
                String monthString = "3";

                TextView rnwQ = holder.getBinding().tvRenewalMessage;
                TextViewUtils txtRnwFrequencyQ = TextViewUtils.INSTANCE;

                txtRnwFrequencyQ.setFmtText(rnwQ,
                        this.texts.get("fmt_it_will_be_automatically_renewed_every_input_months"),
                        StringResourceIds.fmt_it_will_be_automatically_renewed_every_input_months,
                        monthString);
                // For example, 1000 over 3 months is 333.33, which roundToInt makes 333.
                calcAmount = MathKt.roundToInt((double) tmp2.getAmount() / 3);
                break;

            case "yearly":
                holder.getBinding().tvMonthly.setVisibility(android.view.View.VISIBLE);

                monthString = "12";
                TextView rnwY = holder.getBinding().tvRenewalMessage;
                TextViewUtils txtRnwFrequencyY = TextViewUtils.INSTANCE;

                txtRnwFrequencyY.setFmtText(rnwY,
                        this.texts.get("fmt_it_will_be_automatically_renewed_every_input_months"),
                        StringResourceIds.fmt_it_will_be_automatically_renewed_every_input_months,
                        monthString);
                // For example, 1000 over 12 months is 83.33, which rounds to 83, while 1200 gives
                // exactly 100.
                calcAmount = MathKt.roundToInt((double) tmp2.getAmount() / 12);
                break;

            case "daily":
                holder.getBinding().tvMonthly.setVisibility(android.view.View.VISIBLE);
                holder.getBinding().tvRenewalMessage.setText(holder.getBinding().getRoot().getContext().getString(StringResourceIds.label_it_will_be_renewed_autmatically_every_day));
                // A daily cycle shows the amount itself, not scaled to a month.
                calcAmount = MathKt.roundToInt((double) tmp2.getAmount());
                break;
        }

        // Set for every cycle, even one no case matched. For monthly cycles the text is still
        // written, but the view stays hidden.
        TextViewUtils.INSTANCE.setFmtText(holder.getBinding().tvCurrentAmount,
                this.texts.get("fmt_billed_frequency"),
                StringResourceIds.fmt_billed_frequency,
                (FormatUtils.makeCurrencyWithFloat((double) tmp2.getAmount(), true, this.locale)) + " " + (l.getPaymentCycleInBengali(durationDetail == null ? "" : durationDetail, this.locale)));

        Log.d("SubAdapter", "onBindViewHolder: " + this.texts.get("label_month"));
        // Without a "label_month" text the bundled "/month" is shown.
        String monthText = this.texts.get("label_month");
        TextViewUtils.INSTANCE.setLocaleText(holder.getBinding().tvMonthly,
                monthText == null || monthText.isEmpty() ? null : "/" + monthText, StringResourceIds.label_slash_month);
        // Applied after the case branches, so it covers whichever renewal text was set.
        TextViewUtils.INSTANCE.changeLocale(holder.getBinding().tvRenewalMessage, this.locale);

        // calcAmount is already a rounded whole number, so the per-month price never shows a
        // fractional part from the division.
        holder.getBinding().tvMonthlyAmount.setText(String.valueOf(FormatUtils.makeCurrencyWithFloat(calcAmount, true, this.locale)));

        holder.getBinding().getRoot().setOnClickListener(new AdapterClickListener(this, position, tmp2, 7));
    }

    /**
     * A full redraw is needed so that both the old and the new selected rows update their outline
     * and icon.
     */
    public final void setPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }

    /**
     * Does not redraw, so rows already on screen keep their old labels and locale until they are
     * bound again.
     */
    public final void setTexts(String locale, Map<String, String> texts) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(texts, "texts");
        this.locale = locale;
        this.texts = texts;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemSubscriptionCycleBinding binding = ItemSubscriptionCycleBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay…          false\n        )");
        return new BindingViewHolder(binding);
    }


    public SubscriptionCycleAdapter(CycleSelectListener listener) {
        super();
        this.listener = listener;
        // -1 leaves every row unselected at first; an empty locale does not equal "en", so binding
        // takes the non-English path until setTexts runs.
        this.position = -1;
        this.locale = "";
        this.texts = new HashMap<>();
    }

    /**
     * Callback type for a chosen cycle, taking its row position and model.
     */
    public interface CycleSelectListener {
        void onSelected(int position, ModelSubscriptionCycle cycle);
    }

}
