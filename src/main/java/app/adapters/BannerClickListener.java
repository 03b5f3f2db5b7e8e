/*
 * One View.OnClickListener class serves both clickable views of a banner row. FlashBannerAdapter
 * creates one instance per view, holding the banner, its bind position and a click type. Whatever
 * the type, a click calls the adapter's listener with ACTION_BUTTON, the banner and that position.
 */
package app.adapters;

import android.view.View;

import com.alsatix.doctime.models.ModelBanner;

import kotlin.jvm.internal.Intrinsics;

public final class BannerClickListener implements View.OnClickListener {

    /**
     * FlashBannerAdapter sets this to 0 for the action button and 1 for the banner image.
     */
    public final int clickType;

    public final FlashBannerAdapter adapter;
    public final ModelBanner banner;
    /**
     * The position is captured when the row is bound; it is not looked up again when the click
     * happens.
     */
    public final int position;

    @Override
    public final void onClick(View view) {
        FlashBannerAdapter.BannerActionType bannerActionType;
        int clickType = this.clickType;
        int position = this.position;
        ModelBanner banner = this.banner;
        FlashBannerAdapter adapter = this.adapter;

        // The action button (0) and the banner image (1) both report an action-button click.
        switch (clickType) {
            case 0:
                // If the adapter or banner reference is null, these checks throw before the
                // listener is reached.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(banner, "$this_with");
                bannerActionType = FlashBannerAdapter.BannerActionType.ACTION_BUTTON;
                adapter.listener.onActionButtonClick(bannerActionType, banner, position);
                return;
            default:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(banner, "$this_with");
                bannerActionType = FlashBannerAdapter.BannerActionType.ACTION_BUTTON;
                adapter.listener.onActionButtonClick(bannerActionType, banner, position);
                return;
        }
    }

    public BannerClickListener(FlashBannerAdapter bannerAdapter, ModelBanner modelBanner, int position, int clickType) {
        this.clickType = clickType;
        this.adapter = bannerAdapter;
        this.banner = modelBanner;
        this.position = position;
    }
}
