/*
 * Binds subscription plan services into rows that show only each service's title. The data list is
 * read by position from the BindingAdapter base on every bind.
 */
package app.subscription;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.SubscriptionBenefitBinding;
import app.ui.base.BindingAdapter;

import com.alsatix.doctime.models.b2c.SubscriptionPlanService;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionServiceAdapter extends BindingAdapter<SubscriptionBenefitBinding, SubscriptionPlanService> {


    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        SubscriptionPlanService tmp2 = this.getData().get(position);
        // Only the title is bound; rebinding a recycled row overwrites it, so no stale title
        // remains.
        holder.getBinding().titleText.setText(tmp2.getTitle());
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the row view itself and rejects a view
        // that already has a parent.
        SubscriptionBenefitBinding binding = SubscriptionBenefitBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay…          false\n        )");
        return new BindingViewHolder(binding);
    }

}
