/*
 * Returns a constant fully qualified view-model class name.
 */
package app.address2;

public final class AddLocationPromptViewModelName {
    public static String provide() {
        return "com.alsatix.doctime.patienthome.ui.diagnostic.location_add_prompt.AddLocationPromptViewModel";
    }
}
