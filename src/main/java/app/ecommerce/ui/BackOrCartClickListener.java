/*
 * One click listener class serves two buttons of the search fragment, chosen by classId at
 * construction: 0 acts as back, and any other value opens the cart screen.
 */
package app.ecommerce.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class BackOrCartClickListener implements View.OnClickListener {
    public final int classId;
    public final SearchFragment fragment;

    public BackOrCartClickListener(SearchFragment searchFragment, int classId) {
        this.classId = classId;
        this.fragment = searchFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.classId;
        SearchFragment searchFragment = this.fragment;
        switch (i) {
            case 0:
                SearchFragment.Companion searchFragmentFactory = SearchFragment.Companion;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                // With entries on the parent back stack it pops one, but only while the fragment
                // is still added, so a click on a detached fragment does nothing; with an empty
                // stack the hosting activity is finished instead.
                if (searchFragment.getParentFragmentManager().getBackStackEntryCount() > 0) {
                    if (searchFragment.isAdded()) {
                        searchFragment.getParentFragmentManager().popBackStack();
                        return;
                    }
                    return;
                } else {
                    searchFragment.requireActivity().finish();
                    return;
                }
            default:
                SearchFragment.Companion searchFragmentFactory2 = SearchFragment.Companion;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                // Every classId other than 0 lands here and pushes a fresh cart fragment under the
                // tag "FragmentCart".
                searchFragment.addScreen(CartFragment.Factory.newInstance(), "FragmentCart");
                return;
        }
    }
}
