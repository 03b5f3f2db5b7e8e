/*
 * Three remote configuration lookups that an implementation starts on request.
 */
package app.config;

public interface ConfigActions {
    void onBoardingSpecialFeeOffer();
    void newUserCampaign();
    void checkAndStoreEcommerceAvailability();
}
