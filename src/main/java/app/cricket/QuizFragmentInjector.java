/*
 * Hilt entry point; QuizFragmentBase.inject casts the component to it to inject
 * CricketQuizFragment.
 */
package app.cricket;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface QuizFragmentInjector {
    void injectCricketQuizFragment(CricketQuizFragment fragment);
}
