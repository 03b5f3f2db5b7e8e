package app.subscription.ui;

/**
 * Injection entry point that HiltInjectableFragment.inject casts its generated component to.
 */
public interface EntSpecialFeeBottomSheetComponent {
    void injectEntSpecialFeeDoctorsBottomSheetFragment(SpecialFeeDoctorsBottomSheetFragment specialFeeDoctorsBottomSheetFragment);
}
