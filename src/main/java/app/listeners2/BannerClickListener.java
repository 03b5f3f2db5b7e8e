package app.listeners2;

import app.constants.GestureType;

/**
 * Receives a banner slide's touch gestures together with the banner and its position.
 */
public interface BannerClickListener {
    void onBannerClick(Object data, int position, GestureType gestureType);
}
