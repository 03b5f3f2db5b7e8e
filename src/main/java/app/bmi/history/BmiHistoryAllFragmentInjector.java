/*
 * Hilt entry point in the fragment component through which BmiHistoryAllFragment gets its fields
 * injected.
 */
package app.bmi.history;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface BmiHistoryAllFragmentInjector {

   void injectBmiHistoryAllFragment(BmiHistoryAllFragment fragment);
}
