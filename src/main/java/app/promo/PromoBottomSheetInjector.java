/*
 * Hilt entry point in the fragment component, used by HiltBaseFragment.inject() to inject
 * PromoBottomSheetFragment.
 */
package app.promo;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface PromoBottomSheetInjector {
    void injectPromoBottomSheetFragment(PromoBottomSheetFragment fragment);
}
