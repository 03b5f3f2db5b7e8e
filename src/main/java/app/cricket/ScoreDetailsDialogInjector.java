/*
 * Hilt entry point through which ScoreDetailsDialogBase.inject injects a
 * ScoreDetailsDialogFragment.
 */
package app.cricket;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ScoreDetailsDialogInjector {
    void injectScoreDetailsDialogFragment(ScoreDetailsDialogFragment fragment);
}
