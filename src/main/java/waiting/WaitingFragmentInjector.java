/*
 * Hilt entry point in the fragment component that injects a WaitingFragment's dependencies.
 * BaseWaitingFragment calls it once on attach.
 */
package waiting;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface WaitingFragmentInjector {
    void injectWaitingFragment(WaitingFragment waitingFragment);
}
