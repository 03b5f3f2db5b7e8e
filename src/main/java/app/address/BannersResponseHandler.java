/*
 * Drives the banner card and its shimmer placeholder from the status of a banner Resource. invoke
 * reads the status ordinal: 0 fills the fragment's banners, 2 shows the shimmer, 1 and 3 hide both
 * card and shimmer, and any other ordinal changes nothing.
 */
package app.address;

import android.view.View;

import app.network.Resource;

import com.alsatix.doctime.models.ModelBanner;
import com.alsatix.doctime.models.ModelBannerListResponse;

import java.util.Collection;
import java.util.List;

public final class BannersResponseHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

   public final DiagnosticHomeFragment fragment;

   public BannersResponseHandler(DiagnosticHomeFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object value) {
      invoke((Resource) value);
      return kotlin.Unit.INSTANCE;
   }

   public final void invoke(Resource<ModelBannerListResponse> resource) {
      int ordinal = resource.getStatus().ordinal();
      if (ordinal != 0) {
         // Ordinals 1 and 3 skip both inner returns and fall through to hiding the card and
         // shimmer, while ordinal 2 returns right after showing the shimmer.
         if (ordinal != 1) {
            if ((ordinal == 2)) {
               (fragment.getBinding()).shimmerBanner.getRoot().setVisibility(View.VISIBLE);
               return;
            }
            if (ordinal != 3) {
               return;
            }
         }
         (fragment.getBinding()).cvBanner.setVisibility(View.GONE);
         (fragment.getBinding()).shimmerBanner.getRoot().setVisibility(View.GONE);
      } else {
         (fragment.getBinding()).shimmerBanner.getRoot().setVisibility(View.GONE);
         List<ModelBanner> bannerList = null;
         if (resource.getData() != null) {
             ModelBannerListResponse temp = resource.getData();
             if (temp != null) {
               bannerList = temp.getBannerList();
            }
         }

         Collection collectionToCheck = (Collection)bannerList;
         boolean noItemFound = false;
         // A missing response, a null list or an empty list all set noItemFound, and then only the
         // card is hidden.
         if (!(collectionToCheck != null && !collectionToCheck.isEmpty())) {
            noItemFound = true;
         }

         if (noItemFound) {
            (fragment.getBinding()).cvBanner.setVisibility(View.GONE);
         } else {
            // Data and list were checked non-null just above, so these checkNotNull calls only
            // guard the re-read values.
            ModelBannerListResponse tempBannerResponse = resource.getData();
            kotlin.jvm.internal.Intrinsics.checkNotNull(tempBannerResponse);
            bannerList = tempBannerResponse.getBannerList();
            kotlin.jvm.internal.Intrinsics.checkNotNull(bannerList);
            fragment.setBanners(bannerList);

            (fragment.getBinding()).cvBanner.setVisibility(View.VISIBLE);
         }
      }
   }
}
