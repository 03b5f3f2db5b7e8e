/*
 * Binds a list of delivery methods into selectable rows, each showing the method's icon, title,
 * message, formatted fee and a checked state taken from the item. Rows are inflated from
 * DeliveryMethodBinding and filled in onBindViewHolder from the adapter's data at the given
 * position. The locale given at construction is applied to every fee text. Each row's click goes
 * through AdapterClickListener together with this adapter, the row position and the item.
 */
package app.ecommerce.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsatix.doctime.ecommerce.model.ModelDeliveryMethod;
import com.alsatix.doctime.utilities.FormatUtils;
import com.alsatix.doctime.utilities.ImageLoader;
import com.alsatix.doctime.utilities.TextViewUtils;

import app.ui.base.BindingAdapter;
import app.callbacks2.DeliveryMethodListener;
import app.click.AdapterClickListener;
import app.databinding.DeliveryMethodBinding;
import kotlin.jvm.internal.Intrinsics;

public final class DeliveryMethodAdapter extends BindingAdapter<DeliveryMethodBinding, ModelDeliveryMethod> {
    /**
     * Locale handed to TextViewUtils.changeLocale for the fee view on every bind; it is fixed for
     * the adapter's lifetime.
     */
    public final String locale;
    public final DeliveryMethodListener listener;

    public DeliveryMethodAdapter(String locale, DeliveryMethodListener listener) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.locale = locale;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ModelDeliveryMethod currentItem = getData().get(position);
        DeliveryMethodBinding binding = holder.getBinding();
        ImageLoader imageLoader = ImageLoader.INSTANCE;
        Context context = holder.getBinding().rootAlias.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "holder.binding.root.context");
        ImageView ivDeliveryTypePic = binding.ivDeliveryTypePic;
        Intrinsics.checkNotNullExpressionValue(ivDeliveryTypePic, "ivDeliveryTypePic");
        imageLoader.loadImage(context, ivDeliveryTypePic, currentItem.getIconUrl());
        holder.getBinding().deliveryType.setText(currentItem.getTitle());
        holder.getBinding().deliveryTimeSubtitle.setText(currentItem.getMessage());
        Integer deliveryFee = currentItem.getDeliveryFee();
        // A missing fee is shown as zero rather than left blank, so a method whose fee is null
        // displays the formatted currency of 0.
        int cost = deliveryFee != null ? deliveryFee : 0;
        String deliveryCost = FormatUtils.makeCurrencyWithCeiling(cost, true);
        TextView tvDeliveryCost = holder.getBinding().tvDeliveryCost;
        tvDeliveryCost.setText(deliveryCost);
        TextViewUtils textViewUtils = TextViewUtils.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(tvDeliveryCost, "tvDeliveryCost");
        textViewUtils.changeLocale(tvDeliveryCost, this.locale);
        // The checked state comes only from the item, so a recycled row never keeps the previous
        // row's selection.
        holder.getBinding().selectionButton.setChecked(currentItem.isSelected());
        // A new listener is built on each bind, capturing this position and item; the code 2 is
        // passed on as given.
        AdapterClickListener clickListener = new AdapterClickListener(this, position, currentItem, 2);
        holder.getBinding().rootAlias.setOnClickListener(clickListener);
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        DeliveryMethodBinding binding = DeliveryMethodBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay…          false\n        )");
        return new BindingViewHolder(binding);
    }
}
