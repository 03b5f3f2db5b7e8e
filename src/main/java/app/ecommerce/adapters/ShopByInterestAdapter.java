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

/**
 * Keeps the Context of the last parent passed to onCreateViewHolder. onBindViewHolder reads it, so
 * a bind before any holder was created throws UninitializedPropertyAccessException.
 */
public final class ShopByInterestAdapter extends BindingAdapter<CategoryHomeBinding, ModelDataShopByInterest> {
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
    public void onBindViewHolder(BindingAdapter<CategoryHomeBinding, ModelDataShopByInterest>.BindingViewHolder bindingViewHolder, int position) {
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        ModelDataShopByInterest modelDataShopByInterest = (ModelDataShopByInterest) getData().get(position);
        ImageLoader imageLoader = ImageLoader.INSTANCE;
        Context context2 = this.context;
        Context context3 = null;
        if (context2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            context2 = null;
        }
        AppCompatImageView appCompatImageView2 = ((CategoryHomeBinding) bindingViewHolder.getBinding()).shopIcon;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "holder.binding.ivShop");
        String logoUrl = modelDataShopByInterest.getLogoUrl();
        Context context4 = this.context;
        if (context4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
        } else {
            context3 = context4;
        }
        // The placeholder must resolve to a drawable, and a null result throws before the image
        // load starts.
        Drawable drawable = ContextCompat.getDrawable(context3, DrawableIds.ic_category_placeholder);
        Intrinsics.checkNotNull(drawable);
        imageLoader.loadImageWithErrorPlaceHolder(context2, appCompatImageView2, logoUrl, drawable);
        ((CategoryHomeBinding) bindingViewHolder.getBinding()).shopText.setText(modelDataShopByInterest.getName());
        // The listener receives the position captured at this bind, not the holder's current
        // position.
        bindingViewHolder.itemView.setOnClickListener(new AdapterClickListener(position, 0, this));
    }

    @Override
    public BindingAdapter<CategoryHomeBinding, ModelDataShopByInterest>.BindingViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context2 = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "parent.context");
        // Overwritten each time a holder is created.
        this.context = context2;
        CategoryHomeBinding inflate = CategoryHomeBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026arent,false\n            )");
        return new BindingViewHolder(inflate);
    }
}
