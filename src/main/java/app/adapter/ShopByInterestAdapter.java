/*
 * Binds ModelDataShopByInterest entries from the base BindingAdapter's data into a product-item
 * layout. Each row shows the entry's name and logo image, with a category placeholder drawable
 * handed to the image loader, and each row gets a click handler.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import app.databinding.HealthProductItemBinding;
import app.handlers.IndexedClickListener;
import app.listeners2.ItemClickListener;
import app.resources2.DrawableIds;
import app.ui.base.BindingAdapter;

import com.alsatix.doctime.ecommerce.model.ModelDataShopByInterest;
import com.alsatix.doctime.utilities.ImageUtils;

import java.util.Objects;

public final class ShopByInterestAdapter extends BindingAdapter<HealthProductItemBinding, ModelDataShopByInterest> {
    /**
     * This is overwritten on every bind with the context of the row being bound, so it holds the
     * context of whichever row was bound last.
     */
    public Context context;
    public final ItemClickListener clickListener;

    public ShopByInterestAdapter(ItemClickListener clickListener) {
        super();
        this.clickListener = clickListener;
    }

    @Override
    public BindingAdapter<HealthProductItemBinding, ModelDataShopByInterest>.BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HealthProductItemBinding
                binding = HealthProductItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingAdapter<HealthProductItemBinding, ModelDataShopByInterest>.BindingViewHolder holder, int position) {
        Context rootContext = holder.getBinding().getRoot().getContext();
        this.context = rootContext;
        ModelDataShopByInterest shopByItem = this.getData().get(position);
        String imageUrl = shopByItem.getLogoUrl();
        Drawable placeholder = ContextCompat.getDrawable(this.context, DrawableIds.ic_category_placeholder);
        // Fails fast with a NullPointerException if the placeholder resource does not resolve,
        // before any image load starts.
        Objects.requireNonNull(placeholder);
        ImageUtils.INSTANCE.loadImageWithErrorPlaceHolder(this.context, holder.getBinding().ivProduct, imageUrl,
                placeholder);
        holder.getBinding().tvTitle.setText(shopByItem.getName());

        // The position is captured at bind time, and the handler receives this adapter, which
        // gives it access to the public clickListener field.
        holder.itemView.setOnClickListener(new IndexedClickListener(position, 1, this));
    }
}
