package app.promo;

public interface PromoBottomSheetInjector {
    /**
     * generatedComponent() is cast to this type in HiltBaseFragment.inject().
     */
    void injectPromoBottomSheetFragment(PromoBottomSheetFragment fragment);
}
