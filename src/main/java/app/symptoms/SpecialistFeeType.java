/*
 * Holds the two view-type codes, 1 for online and 2 for offline, that SpecialistFeeAdapter returns
 * and switches on.
 */
package app.symptoms;

public enum SpecialistFeeType {
    ONLINE(1),
    OFFLINE(2);

    public final int value;

    public final int getValue() {
        return this.value;
    }

    private SpecialistFeeType(int value) {
        this.value = value;
    }
}
