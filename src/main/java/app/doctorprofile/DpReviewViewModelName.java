/*
 * Returns a constant, fully qualified view model class name as a string.
 */
package app.doctorprofile;

public final class DpReviewViewModelName {
    public static String provide() {
       return "com.alsatix.doctime.doctorprofile.viewmodel.DPReviewViewModel";
    }

}
