/*
 * Binds insurance benefit models into rows showing a title and an amount written with a fixed
 * currency symbol and comma grouping. The data list and generic view holder come from the
 * BindingAdapter base.
 */
package app.subscription;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import app.databinding.InsuranceBenefitBinding;
import app.ui.base.BindingAdapter;

import com.alsatix.doctime.subscription.models.ModelInsuranceBenefit;
import com.alsatix.doctime.utilities.NumberFormatUtils;

import kotlin.jvm.internal.Intrinsics;

public final class InsuranceBenefitAdapter extends BindingAdapter<InsuranceBenefitBinding, ModelInsuranceBenefit> {

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ModelInsuranceBenefit tmp2 = this.getData().get(position);
        holder.getBinding().titleText.setText(tmp2.getTitle());
        TextView textView = holder.getBinding().valueText;
        NumberFormatUtils tmp8 = NumberFormatUtils.INSTANCE;
        // Every benefit must carry an amount: a null amount throws NullPointerException here,
        // after the title is set but before the value field is written.
        Intrinsics.checkNotNull(tmp2.getAmount());
        // The amount is widened to double and grouped by NumberFormatUtils, then the currency
        // prefix and a space are put in front.
        textView.setText(Intrinsics.stringPlus("\u09f3 ", tmp8.generateCommaSeparatedValue(tmp2.getAmount().doubleValue())));
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        InsuranceBenefitBinding binding = InsuranceBenefitBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay…          false\n        )");
        return new BindingViewHolder(binding);
    }

}
