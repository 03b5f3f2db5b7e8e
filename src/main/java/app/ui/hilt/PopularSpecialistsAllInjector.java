/*
 * Hilt entry point installed in the fragment component that injects members into a
 * PopularSpecialistsAllFragment.
 */
package app.ui.hilt;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import com.alsatix.doctime.patienthome.ui.popularSpecialistsAll.PopularSpecialistsAllFragment;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface PopularSpecialistsAllInjector {


    /**
     * BaseHiltBindingFragment.inject reaches this through its generated component.
     */
    void injectPopularSpecialistsAllFragment(PopularSpecialistsAllFragment fragment);
}
