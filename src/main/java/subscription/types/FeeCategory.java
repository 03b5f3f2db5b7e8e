/*
 * Fee categories, each with a display label that get_name returns.
 */
package subscription.types;

public enum FeeCategory {
    REGULAR("Regular-Fee"),
    SPECIAL_FEE("Special-Fee"),
    FOLLOW_UP("Followup"),
    APPOINTMENT("Appointment");

    public final String label;

    FeeCategory(String label) {
        this.label = label;
    }

    public final String get_name() {
        return label;
    }
}
