/*
 * Drives the product shimmer and the banner card of the home fragment from a banner-list result.
 * Ordinal 2 shows the shimmer, and ordinals 1 and 3 hide it. Ordinal 0 hides the shimmer, then
 * either hides the card when there are no banners or hands the list to the fragment and shows the
 * card. Ordinal 4 and any other value leave the views untouched.
 */
package app.ecommerce.ui;

import android.view.View;

import com.alsatix.doctime.models.ModelBanner;
import com.alsatix.doctime.models.ModelBannerListResponse;

import java.util.Collection;
import java.util.List;

import app.network.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BannerObserver extends Lambda implements Function1 {
    public final EcommerceHomeFragment fragment;

    public BannerObserver(EcommerceHomeFragment ecommerceHomeFragment) {
        super(1);
        this.fragment = ecommerceHomeFragment;
    }

    @Override
    public Object invoke(Object resource) {
        invoke((Resource) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelBannerListResponse> resource) {
        int ordinal = resource.getStatus().ordinal();
        EcommerceHomeFragment ecommerceHomeFragment = this.fragment;
        // The flag starts true and is cleared only for a non-empty list, so a null response, a
        // null list and an empty list all hide the card.
        boolean noBanners = true;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    ecommerceHomeFragment.getBinding().productShimmerLayout.getRoot().setVisibility(View.VISIBLE);
                    return;
                }
                if (ordinal != 3) {
                    return;
                }
            }
            ecommerceHomeFragment.getBinding().productShimmerLayout.getRoot().setVisibility(View.GONE);
            return;
        }
        ecommerceHomeFragment.getBinding().productShimmerLayout.getRoot().setVisibility(View.GONE);
        ModelBannerListResponse data = resource.getData();
        Collection collection = (Collection) (data != null ? data.getBannerList() : null);
        if (collection != null && !collection.isEmpty()) {
            noBanners = false;
        }
        if (noBanners) {
            ecommerceHomeFragment.getBinding().cardView.setVisibility(View.GONE);
            return;
        }
        ModelBannerListResponse data2 = resource.getData();
        Intrinsics.checkNotNull(data2);
        List<ModelBanner> bannerList = data2.getBannerList();
        Intrinsics.checkNotNull(bannerList);
        // Reached only after the list was found non-empty, so these not-null checks hold unless
        // the response changes between reads; the banners are set before the card becomes visible.
        EcommerceHomeFragment.setBanners(ecommerceHomeFragment, bannerList);
        ecommerceHomeFragment.getBinding().cardView.setVisibility(View.VISIBLE);
    }
}
