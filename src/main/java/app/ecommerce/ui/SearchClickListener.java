/*
 * Handles two buttons of the shop by interest fragment, chosen by the index given at construction.
 * Index 0 goes back, and any other index opens the product search screen under the tag
 * "FragmentSearchProducts".
 */
package app.ecommerce.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SearchClickListener implements View.OnClickListener {

    public SearchClickListener(ShopByInterestFragment shopByInterestFragment, int index) {
        this.index = index;
        this.fragment = shopByInterestFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int i = this.index;
        ShopByInterestFragment this$0 = this.fragment;
        switch (i) {
            case 0:
                ShopByInterestFragment.Companion.getClass();
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // With entries on the parent back stack, one is popped, but only while the
                // fragment is added. With no entries, the hosting activity finishes.
                if (this$0.getParentFragmentManager().getBackStackEntryCount() > 0) {
                    if (this$0.isAdded()) {
                        this$0.getParentFragmentManager().popBackStack();
                        return;
                    }
                    return;
                } else {
                    this$0.requireActivity().finish();
                    return;
                }
            default:
                ShopByInterestFragment.Companion.getClass();
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // addScreen receives a new SearchFragment instance on each click.
                this$0.addScreen(SearchFragment.Companion.newInstance(), "FragmentSearchProducts");
                return;
        }
    }

    public final int index;
    public final ShopByInterestFragment fragment;
}
