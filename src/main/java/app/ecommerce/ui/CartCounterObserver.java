/*
 * Shows the cart count badge on the product details screen from an observed cart list. The badge
 * shows the number of entries when the list has any, and is hidden with its text reset to "0" when
 * the list is empty.
 */
package app.ecommerce.ui;

import android.view.View;

import app.tasks.MiscUtilsKt;

import com.alsatix.doctime.ecommerce.model.ModelCart;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CartCounterObserver extends Lambda implements Function1 {
    public final ProductDetailsFragment fragment;

    public CartCounterObserver(ProductDetailsFragment productDetailsFragment) {
        super(1);
        this.fragment = productDetailsFragment;
    }

    /**
     * Kotlin function entry point: casts the argument to a list, runs the typed overload and
     * returns Unit.
     */
    @Override
    public Object invoke(Object list) {
        invoke((List) list);
        return Unit.INSTANCE;
    }

    public final void invoke(List<ModelCart> list) {
        MiscUtilsKt.logDebugIntConcat("observeCartCounter: ", list.size(), "ProductDetails");
        // The badge text is the list size, so a list with three entries shows "3". The size is
        // logged before either branch runs.
        if (!list.isEmpty()) {
            this.fragment.getBinding().cartCounterText.setVisibility(View.VISIBLE);
            this.fragment.getBinding().cartCounterText.setText(String.valueOf(list.size()));
            return;
        }
        // An empty list resets the text as well as hiding the badge, so the view never keeps an
        // old count while hidden.
        this.fragment.getBinding().cartCounterText.setText("0");
        this.fragment.getBinding().cartCounterText.setVisibility(View.GONE);
    }
}
