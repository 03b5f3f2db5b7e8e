/*
 * One click listener class serves several header buttons of the category products screen. The
 * action code given at construction decides what a click does. Code 0 goes back, 1 opens search, 2
 * opens order history, and any other value opens the cart. Each of the last three is added through
 * the fragment's addScreen under a fixed tag.
 */
package app.ecommerce.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderClickListener implements View.OnClickListener {
    /**
     * An action code set by the creator. Any value other than 0, 1 or 2 falls through to the cart
     * branch.
     */
    public final int action;
    public final CategoryProductsFragment fragment;

    public HeaderClickListener(CategoryProductsFragment categoryProductsFragment, int action) {
        this.action = action;
        this.fragment = categoryProductsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        CategoryProductsFragment categoryProductsFragment = this.fragment;
        switch (action) {
            case 0:
                CategoryProductsFragment.Companion companion = CategoryProductsFragment.Companion;
                // These checks throw only if the fragment given to the constructor was null.
                Intrinsics.checkNotNullParameter(categoryProductsFragment, "this$0");
                // If the parent back stack has entries, the top one is popped. If it has none, the
                // hosting activity is finished, so back still leaves the screen.
                if (categoryProductsFragment.getParentFragmentManager().getBackStackEntryCount() > 0) {
                    categoryProductsFragment.getParentFragmentManager().popBackStack();
                    return;
                } else {
                    categoryProductsFragment.requireActivity().finish();
                    return;
                }
            case 1:
                CategoryProductsFragment.Companion companion2 = CategoryProductsFragment.Companion;
                Intrinsics.checkNotNullParameter(categoryProductsFragment, "this$0");
                categoryProductsFragment.addScreen(SearchFragment.Companion.newInstance(), "FragmentSearchProducts");
                return;
            case 2:
                CategoryProductsFragment.Companion companion3 = CategoryProductsFragment.Companion;
                Intrinsics.checkNotNullParameter(categoryProductsFragment, "this$0");
                categoryProductsFragment.addScreen(OrderHistoryFragment.Companion.newInstance(), "FragmentOrderHistory");
                return;
            default:
                CategoryProductsFragment.Companion companion4 = CategoryProductsFragment.Companion;
                Intrinsics.checkNotNullParameter(categoryProductsFragment, "this$0");
                categoryProductsFragment.addScreen(CartFragment.Factory.newInstance(), "FragmentCart");
                return;
        }
    }
}
