/*
 * Hilt entry point in the fragment component; HiltBaseFragment.inject casts to it to inject
 * SimpleMoreFragment.
 */
package app.patienthome.more;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface SimpleMoreComponent {

  void injectSimpleMoreFragment(SimpleMoreFragment fragment);
}
