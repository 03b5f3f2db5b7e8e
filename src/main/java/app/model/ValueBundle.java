package app.model;

public final class ValueBundle {

    /**
     * Each argument goes to the field of the same name. Any of them may be null.
     */
    public static ValueBundle create(String firstValue, String secondValue, String thirdValue, String fourthValue, String fifthValue) {
        ValueBundle bundle = new ValueBundle();
        bundle.firstValue = firstValue;
        bundle.secondValue = secondValue;
        bundle.thirdValue = thirdValue;
        bundle.fourthValue = fourthValue;
        bundle.fifthValue = fifthValue;
        return bundle;
    }

    public String firstValue;

    public String fifthValue;

    public String fourthValue;

    public String secondValue;

    public String thirdValue;

}
