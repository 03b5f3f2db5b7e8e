/*
 * Declares a Hilt entry point, installed in the fragment component, that injects a
 * FavouritesFragment. HiltBaseFragment.inject casts the generated component to this interface and
 * calls it.
 */
package app.favourites;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import com.alsatix.doctime.ui.fragments.more.favourite_doctors.presentations.FavouritesFragment;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface FavouritesFragmentInjector {
    void injectFavouritesFragment(FavouritesFragment favouritesFragment);
}
