/*
 * Binds a list of brands to search rows, each showing the brand logo, its name and a check mark
 * when the brand is selected. onCreateViewHolder inflates one ItemBrandSearchBinding per row, and
 * onBindViewHolder fills it from the item at that position in getData(). Row clicks go to an
 * ActionClickListener that holds this adapter and the brand.
 */
package app.ecommerce.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alsatix.doctime.ecommerce.model.ModelDataBrand;
import com.alsatix.doctime.utilities.ImageLoader;

import app.callbacks2.BrandClickListener;
import app.action.ActionClickListener;
import app.databinding.ItemBrandSearchBinding;
import app.resources2.DrawableIds;
import app.ui.base.BindingAdapter;

public final class BrandAdapter extends BindingAdapter<ItemBrandSearchBinding, ModelDataBrand> {

    public final BrandClickListener listener;


    public BrandAdapter(BrandClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingAdapter<ItemBrandSearchBinding, ModelDataBrand>.BindingViewHolder holder, int position) {
        ModelDataBrand brand = getData().get(position);
        // The placeholder drawable is passed as the error image, so it shows when the logo URL
        // fails to load.
        ImageLoader.INSTANCE.loadImageWithErrorPlaceHolder(
                holder.getBinding().getRoot().getContext(),
                holder.getBinding().ivShop,
                brand.getLogoUrl(),
                ContextCompat.getDrawable(holder.getBinding().getRoot().getContext(), DrawableIds.ic_brand_placeholder));

        holder.getBinding().tvShop.setText(brand.getName());
        holder.itemView.setOnClickListener(new ActionClickListener(5, this, brand));

        // Both branches set visibility because view holders are reused; without the GONE branch, a
        // recycled row could keep the check mark of a brand selected earlier.
        if (brand.isSelected()) {
            holder.getBinding().ivSelected.setVisibility(View.VISIBLE);
        } else {
            holder.getBinding().ivSelected.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public BindingAdapter<ItemBrandSearchBinding, ModelDataBrand>.BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        ItemBrandSearchBinding binding = ItemBrandSearchBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new BindingViewHolder(binding);
    }
}
