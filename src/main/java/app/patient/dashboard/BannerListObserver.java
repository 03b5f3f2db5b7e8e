/*
 * Updates the fragment's home and flash banner lists and banner views each time a banner-list
 * result arrives. invoke(Object) casts its argument and passes it to the typed invoke, then
 * returns Unit, which Kotlin's Function1 contract requires. The typed invoke branches on the
 * status ordinal. Ordinal 0 hides the shimmer and rebuilds both lists through the fragment's
 * filter methods. Ordinal 2 shows the shimmer, and ordinals 1 and 3 hide both the shimmer and the
 * banner card.
 */
package app.patient.dashboard;

import android.view.View;
import com.alsatix.doctime.models.ModelBannerListResponse;
import com.alsatix.doctime.utilities.ViewUtils;


import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.network.Resource;

public final class BannerListObserver extends Lambda implements Function1 {
    public final SimpleHomeFragment fragment;

    public BannerListObserver(SimpleHomeFragment simpleHomeFragment) {
        super(1);
        this.fragment = simpleHomeFragment;
    }

    @Override
    public Object invoke(Object resource) {
        invoke((Resource<ModelBannerListResponse>) (Resource) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelBannerListResponse> resource) {
        boolean empty;
        // The order of the status enum's constants decides which case runs, and any ordinal not
        // listed does nothing.
        switch (resource.getStatus().ordinal()) {
            case 0:
                this.fragment.getBinding().bannerShimmer.getRoot().setVisibility(View.GONE);
                ModelBannerListResponse response = resource.getData();
                Collection bannerList = response != null ? response.getBannerList() : null;
                // A null response and a null list both count as empty, so only a list with items
                // reaches the rebuild below.
                if (bannerList == null) {
                    empty = true;
                } else {
                    empty = bannerList.isEmpty();
                }
                if (!empty) {
                    List homeBanners = this.fragment.homeBanners;
                    if (homeBanners != null) {
                        // Clearing before addAll keeps banners from an earlier emission from
                        // piling up with the new ones.
                        homeBanners.clear();
                    }
                    List homeBanners2 = this.fragment.homeBanners;
                    if (homeBanners2 != null) {
                        ModelBannerListResponse data = resource.getData();
                        homeBanners2.addAll((Collection) this.fragment.filterHomeBanner(data == null ? null : data.getBannerList()));
                    }
                    Collection homeBanners3 = this.fragment.homeBanners;
                    // A null list, or one the filter left empty, hides both the card and the
                    // slider.
                    if (homeBanners3 == null ? true : homeBanners3.isEmpty()) {
                        this.fragment.getBinding().bannerCard.setVisibility(View.GONE);
                        this.fragment.getBinding().imageSlider.setVisibility(View.GONE);
                    } else {
                        this.fragment.getBinding().bannerCard.setVisibility(View.VISIBLE);
                        // Sets the slider height to a third of the screen width minus 32dp. For
                        // example, on a 1080px-wide screen where dpToPx(32) gives 96, the height
                        // is (1080 - 96) / 3 = 328px.
                        this.fragment.getBinding().imageSlider.getLayoutParams().height = (this.fragment.getBinding().getRoot().getContext().getResources().getDisplayMetrics().widthPixels - ViewUtils.dpToPx(32)) / 3;
                        // Writing the height straight into the layout params does not re-measure
                        // the view, so requestLayout is needed to apply it.
                        this.fragment.getBinding().imageSlider.requestLayout();
                        SimpleHomeFragment simpleHomeFragment = this.fragment;
                        List homeBanners4 = this.fragment.homeBanners;
                        Intrinsics.checkNotNull(homeBanners4);
                        // Gives the adapter a new copy, so clearing homeBanners on a later
                        // emission does not empty the adapter's list.
                        simpleHomeFragment.initBannerAdapter(kotlin.collections.CollectionsKt.toList((Iterable) homeBanners4));
                    }
                    ArrayList flashBanners = this.fragment.flashBanners;
                    if (flashBanners != null) {
                        flashBanners.clear();
                    }
                    ArrayList flashBanners2 = this.fragment.flashBanners;
                    if (flashBanners2 != null) {
                        ModelBannerListResponse data2 = resource.getData();
                        List filteredFlashBanners = this.fragment.filterFlashBanner(data2 == null ? null : data2.getBannerList());
                        if (filteredFlashBanners == null) {
                            // Falls back to an empty list because addAll on null throws
                            // NullPointerException.
                            filteredFlashBanners = kotlin.collections.CollectionsKt.emptyList();
                        }
                        flashBanners2.addAll((Collection) filteredFlashBanners);
                    }
                    Collection flashBanners3 = this.fragment.flashBanners;
                    if (flashBanners3 != null && !flashBanners3.isEmpty()) {
                        this.fragment.displayFlashBanner();
                        return;
                    }
                    return;
                }
                // Reached when the response has no banners. Only the card is hidden here, and the
                // slider keeps its current visibility.
                this.fragment.getBinding().bannerCard.setVisibility(View.GONE);
                return;
            case 1:
            case 3:
                this.fragment.getBinding().bannerShimmer.getRoot().setVisibility(View.GONE);
                this.fragment.getBinding().bannerCard.setVisibility(View.GONE);
                return;
            case 2:
                this.fragment.getBinding().bannerShimmer.getRoot().setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }

    }
}
