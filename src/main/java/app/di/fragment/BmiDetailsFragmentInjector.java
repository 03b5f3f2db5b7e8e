/*
 * Hilt entry point on the fragment component, through which BaseHiltFragment.inject performs
 * member injection on the fragment.
 */
package app.di.fragment;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface BmiDetailsFragmentInjector {

    void injectBmiDetailsFragment(BmiDetailsFragment fragment);

}
