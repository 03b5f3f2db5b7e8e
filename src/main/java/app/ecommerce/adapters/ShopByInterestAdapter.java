/*
 * Shows shop-by-interest categories as icon-and-name tiles. onCreateViewHolder stores the parent's
 * context in a field, and onBindViewHolder reads it back to load the logo with a placeholder.
 * Binding therefore needs at least one earlier create call, which RecyclerView makes before any
 * bind. Taps are passed on with the tile's position.
 */
package app.ecommerce.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import app.ui.base.BindingAdapter;
import app.callbacks2.ShopByInterestListener;
import app.databinding.CategoryHomeBinding;
import app.resources2.DrawableIds;

import com.alsatix.doctime.ecommerce.model.ModelDataShopByInterest;
import com.alsatix.doctime.utilities.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

public final class ShopByInterestAdapter extends BindingAdapter<CategoryHomeBinding, ModelDataShopByInterest> {
    /**
     * Set by onCreateViewHolder. It stays null until the first row is created and afterwards holds
     * the most recent parent's context.
     */
    public Context context;

    public final ShopByInterestListener clickListener;

    public ShopByInterestAdapter(ShopByInterestListener shopByInterestListener) {
        super();
        Intrinsics.checkNotNullParameter(shopByInterestListener, "clickListener");
        this.clickListener = shopByInterestListener;
    }

    /** Replaces the shown categories; null shows none. */
    public final void updateList(java.util.List<ModelDataShopByInterest> list) {
        setValue(list != null ? list : java.util.Collections.<ModelDataShopByInterest>emptyList());
    }

    @Override
    public void onBindViewHolder(BindingAdapter<CategoryHomeBinding, ModelDataShopByInterest>.BindingViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ModelDataShopByInterest modelDataShopByInterest = getData().get(position);
        ImageLoader imageLoader = ImageLoader.INSTANCE;
        Context context = this.context;
        Context placeholderContext = null;
        if (context == null) {
            // Throws UninitializedPropertyAccessException if no view holder has been created yet.
            Intrinsics.throwUninitializedPropertyAccessException("context");
            context = null;
        }
        AppCompatImageView shopIcon = holder.getBinding().shopIcon;
        Intrinsics.checkNotNullExpressionValue(shopIcon, "holder.binding.ivShop");
        String logoUrl = modelDataShopByInterest.getLogoUrl();
        Context currentContext = this.context;
        if (currentContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
        } else {
            placeholderContext = currentContext;
        }
        // Category placeholder used as the logo's error drawable; it must resolve, or checkNotNull
        // throws.
        Drawable drawable = ContextCompat.getDrawable(placeholderContext, DrawableIds.ic_category_placeholder);
        Intrinsics.checkNotNull(drawable);
        imageLoader.loadImageWithErrorPlaceHolder(context, shopIcon, logoUrl, drawable);
        holder.getBinding().shopText.setText(modelDataShopByInterest.getName());
        // The tap handler is given the position, action code 0 and this adapter.
        holder.itemView.setOnClickListener(new AdapterClickListener(position, 0, this));
    }

    @Override
    public BindingAdapter<CategoryHomeBinding, ModelDataShopByInterest>.BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        // Stored before inflating so that onBindViewHolder can load images with it.
        this.context = context;
        CategoryHomeBinding inflate = CategoryHomeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026arent,false\n            )");
        return new BindingViewHolder(inflate);
    }
}
