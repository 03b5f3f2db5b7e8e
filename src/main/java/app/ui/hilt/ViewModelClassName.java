/*
 * Supplies the PopularSpecialistsAllViewModel class's fully qualified name as a constant string.
 */
package app.ui.hilt;

public final class ViewModelClassName {

    public static String provide() {
        return "com.alsatix.doctime.patienthome.ui.popularSpecialistsAll.PopularSpecialistsAllViewModel";
    }
}
