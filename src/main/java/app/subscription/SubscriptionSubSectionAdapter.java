/*
 * Binds subscription sub-sections into a list of detail points, one title per row, using the data
 * list and generic view holder from the BindingAdapter base.
 */
package app.subscription;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.ItemSubscriptionInfoBinding;
import app.ui.base.BindingAdapter;

import com.alsatix.doctime.subscription.models.SubscriptionSubSection;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionSubSectionAdapter extends BindingAdapter<ItemSubscriptionInfoBinding, SubscriptionSubSection> {


    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        SubscriptionSubSection tmp = this.getData().get(position);
        // Each bind overwrites the point text, so a recycled row always shows its current item's
        // title.
        holder.getBinding().tvDetailPoint.setText(tmp.getTitle());
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated without attaching, because RecyclerView attaches the row view itself when it
        // lays out the list.
        ItemSubscriptionInfoBinding binding = ItemSubscriptionInfoBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay…          false\n        )");
        return new BindingViewHolder(binding);
    }

}
