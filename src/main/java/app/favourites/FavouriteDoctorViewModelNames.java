/*
 * Returns FavouriteDoctorViewModel's fully qualified class name as a fixed string;
 * FavouriteDoctorViewModelNameFactory hands it out as a key.
 */
package app.favourites;

public final class FavouriteDoctorViewModelNames {
    public static String provide() {
        return "com.alsatix.doctime.ui.fragments.more.favourite_doctors.presentations.FavouriteDoctorViewModel";
    }
}
