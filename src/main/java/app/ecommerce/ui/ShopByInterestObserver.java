/*
 * Loads the shop-by-interest categories into the home fragment. For status ordinal 0 with a
 * non-empty category list, it clears the category grid adapter and fills it with at most the first
 * 10 categories. It takes the ids of at most the first 6 of those and asks the fragment for
 * products in those categories, passing 8. Finally it stores the full, untrimmed list in the view
 * model. Ordinals 1, 3 and 4 only dismiss the dialog; ordinal 2 and any other value do nothing.
 */
package app.ecommerce.ui;

import android.util.Log;

import com.alsatix.doctime.ecommerce.model.ModelDataShopByInterest;
import com.alsatix.doctime.ecommerce.model.ModelShopByInterestResponse;
import com.alsatix.doctime.ecommerce.viewmodel.ECommerceViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.network.Resource;
import app.ui.base.BindingAdapter;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShopByInterestObserver extends Lambda implements Function1 {
    public final EcommerceHomeFragment fragment;

    public ShopByInterestObserver(EcommerceHomeFragment ecommerceHomeFragment) {
        super(1);
        this.fragment = ecommerceHomeFragment;
    }

    @Override
    public Object invoke(Object resource) {
        invoke((Resource) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelShopByInterestResponse> resource) {
        List list;
        List<ModelDataShopByInterest> data;
        int ordinal = resource.getStatus().ordinal();
        EcommerceHomeFragment ecommerceHomeFragment = this.fragment;
        ArrayList arrayList = null;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 3) {
                    if (ordinal == 4) {
                        ecommerceHomeFragment.dismissDialog();
                    }
                } else {
                    ecommerceHomeFragment.dismissDialog();
                }
            } else {
                ecommerceHomeFragment.dismissDialog();
            }
        } else {
            ModelShopByInterestResponse data2 = resource.getData();
            Collection<ModelDataShopByInterest> data3 = data2 != null ? data2.getData() : null;
            boolean noCategories = false;
            if (data3 == null || data3.isEmpty()) {
                noCategories = true;
            }
            if (!noCategories) {
                BindingAdapter bindingAdapter = ecommerceHomeFragment.categoryGridAdapter;
                if (bindingAdapter != null) {
                    // The grid is emptied first, so a repeated result replaces the categories
                    // instead of adding to them; a null adapter is skipped.
                    bindingAdapter.clear(false);
                }
                ModelShopByInterestResponse data4 = resource.getData();
                if (data4 == null || (data = data4.getData()) == null) {
                    list = null;
                } else {
                    // Example: 14 categories give a view of the first 10, and 7 give all 7.
                    // subList returns a view over the response list, not a copy.
                    list = data.subList(0, resource.getData().getData().size() > 10 ? 10 : resource.getData().getData().size());
                }
                Collection collection = (Collection) list;
                if (!(collection == null || collection.isEmpty())) {
                    BindingAdapter bindingAdapter2 = ecommerceHomeFragment.categoryGridAdapter;
                    if (bindingAdapter2 != null) {
                        bindingAdapter2.addAll(list, true);
                    }
                    // Only the first 6 of those at most 10 supply ids; e.g. 10 categories yield 6
                    // ids and 4 yield 4.
                    List<ModelDataShopByInterest> subList = list.subList(0, list.size() > 6 ? 6 : list.size());
                    Iterable<ModelDataShopByInterest> iterable = subList;
                    arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (ModelDataShopByInterest modelDataShopByInterest : iterable) {
                        Log.d("MyRequest", String.valueOf(modelDataShopByInterest.getId()));
                        arrayList.add(modelDataShopByInterest.getId());
                    }
                    // Products are requested only when at least one category exists, and each id
                    // is also logged under the tag "MyRequest".
                    EcommerceHomeFragment.getProductsByCategoryIds(ecommerceHomeFragment, arrayList, 8);
                }
                ECommerceViewModel viewModel = ecommerceHomeFragment.getViewModel();
                ModelShopByInterestResponse data5 = resource.getData();
                List<ModelDataShopByInterest> storeCategories = data5 != null ? data5.getData() : null;
                Intrinsics.checkNotNull(storeCategories);
                // The view model gets the whole response list, not the 10-item view, so it holds
                // categories the grid does not show.
                viewModel.setStoreCategoryListData(storeCategories);
            }
        }
    }
}
