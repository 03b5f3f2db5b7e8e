/*
 * Lists the onboarding and reward banners, each tied to a fixed image file name string that
 * getValue returns unchanged.
 */
package app.network2;

public enum BannerImage {

    OB_SLIDE_1_IMAGE("img+onboard.png"),

    OB_SLIDE_1_TEXT("texts+onboard.png"),

    OB_SLIDE_2_IMAGE("Img+refer+onboard.png"),

    OB_SLIDE_2_TEXT("texts+refer+onboard.png"),

    REWARD_BANNER_PRESCRIPTION("Ad+campaign+prescription.png"),

    REWARD_BANNER_HOME("Share+Access+home.png"),

    REWARD_BANNER_VIDEO_CONSULTATION("Share+Access+consultation.png");

    public final String value;

    BannerImage(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
