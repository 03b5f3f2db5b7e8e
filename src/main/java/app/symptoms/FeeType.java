/*
 * Maps the two row kinds to the int view-type codes 1 and 2 that SpecialFeeAdapter returns and
 * switches on.
 */
package app.symptoms;

public enum FeeType {
    ONLINE(1),
    OFFLINE(2);

    public final int value;

    public final int getValue() {
        return this.value;
    }

    private FeeType(int value) {
        this.value = value;
    }
}
