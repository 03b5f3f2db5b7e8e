package app.listeners2;

import com.alsatix.doctime.models.ModelBanner;

/**
 * Receives a banner slider dialog's action-button click (with its banner) and its close click.
 */
public interface BannerActionListener {
    void onActionClicked(ModelBanner banner);

    void onCloseClicked();
}
