/*
 * Callback that takes a cart list, stores its size on the owning CategoryProductsFragment as
 * cartCount and then asks that fragment to redraw its cart counter; invoke(Object) casts its
 * argument and delegates to the typed invoke.
 */
package app.ecommerce.ui;

import com.alsatix.doctime.ecommerce.model.ModelCart;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CategoryProductsCartObserver extends Lambda implements Function1 {
    public final CategoryProductsFragment owner;

    public CategoryProductsCartObserver(CategoryProductsFragment shopByInterestFragment2) {
        super(1);
        this.owner = shopByInterestFragment2;
    }

    @Override
    public Object invoke(Object list) {
        invoke((List) list);
        return Unit.INSTANCE;
    }

    public final void invoke(List<ModelCart> list) {
        // A null list counts as zero items, so the counter shows 0 instead of failing.
        this.owner.cartCount = list != null ? list.size() : 0;
        CategoryProductsFragment._access$updateCartCounter(this.owner);
    }
}
