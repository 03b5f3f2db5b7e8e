package app.model;

public final class ValueBundle {

    /**
     * Each argument goes to the field in the same position. Any of them may be null.
     */
    public static ValueBundle create(String firstValue, String secondValue, String thirdValue, String fourthValue, String fifthValue) {
        ValueBundle bundle = new ValueBundle();
        bundle.source = firstValue;
        bundle.campaign = secondValue;
        bundle.campaignId = thirdValue;
        bundle.adGroupId = fourthValue;
        bundle.keyword = fifthValue;
        return bundle;
    }

    public String source;

    public String keyword;

    public String adGroupId;

    public String campaign;

    public String campaignId;

}
