package app.favourites;

import com.alsatix.doctime.ui.fragments.more.favourite_doctors.presentations.FavouritesFragment;

/**
 * inject() casts the fragment's generated component to this type.
 */
public interface FavouritesFragmentInjector {
    void injectFavouritesFragment(FavouritesFragment favouritesFragment);
}
