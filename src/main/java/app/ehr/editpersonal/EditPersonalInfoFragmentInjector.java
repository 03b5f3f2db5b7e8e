/*
 * Hilt entry point in the fragment component with one method that injects an
 * EditPersonalInfoFragment's dependencies.
 */
package app.ehr.editpersonal;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface EditPersonalInfoFragmentInjector {

    void injectEHREditPersonalInfoFragment(EditPersonalInfoFragment fragment);

}
