/*
 * Entry point in the fragment component that the base fragment's inject() casts its generated
 * component to, so the special-fee doctors sheet gets its fields injected.
 */
package app.subscription.ui;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface EntSpecialFeeBottomSheetComponent {
    void injectEntSpecialFeeDoctorsBottomSheetFragment(SpecialFeeDoctorsBottomSheetFragment specialFeeDoctorsBottomSheetFragment);
}
