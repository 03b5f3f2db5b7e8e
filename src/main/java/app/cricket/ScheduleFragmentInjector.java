/*
 * Hilt entry point; ScheduleFragmentBase.inject uses it to inject CricketScheduleFragment into the
 * fragment component.
 */
package app.cricket;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ScheduleFragmentInjector {
    void injectCricketScheduleFragment(CricketScheduleFragment fragment);
}
