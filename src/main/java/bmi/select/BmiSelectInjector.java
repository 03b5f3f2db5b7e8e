/*
 * Fragment-component entry point through which the bottom-sheet base injects its
 * BmiPatientSelectBottomSheetFragment instance.
 */
package bmi.select;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface BmiSelectInjector {
    void injectBmiPatientSelectBottomSheetFragment(BmiPatientSelectBottomSheetFragment fragment);
}
