/*
 * Binds a shop home screen to an ECommerceViewModel. It maps the layout's views and included
 * sub-layouts, and drives a WebView from two view model flows plus the view model's WebView
 * clients. The medicine-service flow supplies the URL to load, and the web-view-state flow decides
 * the WebView's visibility by comparing with PaymentStatus.FINISHED. Setters and flow emissions
 * set dirty bits. executeBindings re-reads only the sources whose masks match, then runs the
 * contained banner shimmer binding. That binding's invalidation, pending state and lifecycle owner
 * are forwarded from this one.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.binding.BindingAdaptersKt;
import app.model.MedicineService;
import com.alsatix.doctime.ecommerce.viewmodel.ECommerceViewModel;
import ecommerce.bkash.payment.PaymentStatus;

public final class ShopHomeBinding extends EcommerceHomeBinding {

    /**
     * 26 slots in total. Slot 1 includes the item_banner_shimmer layout, whose binding lands in
     * slot 17.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    /**
     * Bit 0x1 marks the shimmer binding, 0x2 the medicine-service flow, 0x4 the web-view-state
     * flow, 0x8 the view model and 0x10 a full invalidation. The field starts at -1 until the
     * constructor sets 0x10.
     */
    public long mDirtyFlags = -1L;

    static {
        androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        includes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"item_banner_shimmer"}, new int[]{17}, new int[]{app.resources2.LayoutIds.item_banner_shimmer});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(app.resources2.ViewIds.includeSearch, 3);
        sparseIntArray.put(app.resources2.ViewIds.includeShopByInterest, 4);
        sparseIntArray.put(app.resources2.ViewIds.include_shop_by_popularity, 5);
        sparseIntArray.put(app.resources2.ViewIds.shimmer_layout_0, 6);
        sparseIntArray.put(app.resources2.ViewIds.includeShopByBrand, 7);
        sparseIntArray.put(app.resources2.ViewIds.shimmer_layout_1, 8);
        sparseIntArray.put(app.resources2.ViewIds.shimmer_layout_2, 9);
        sparseIntArray.put(app.resources2.ViewIds.includeShopByInterestProducts1, 10);
        sparseIntArray.put(app.resources2.ViewIds.includeShopByInterestProducts2, 11);
        sparseIntArray.put(app.resources2.ViewIds.includeShopByInterestProducts3, 12);
        sparseIntArray.put(app.resources2.ViewIds.includeShopByInterestProducts4, 13);
        sparseIntArray.put(app.resources2.ViewIds.includeShopByInterestProducts5, 14);
        sparseIntArray.put(app.resources2.ViewIds.includeShopByInterestProducts6, 15);
        sparseIntArray.put(app.resources2.ViewIds.layout_medicine_not_available, 16);
        sparseIntArray.put(app.resources2.ViewIds.im_ornament, 18);
        sparseIntArray.put(app.resources2.ViewIds.nested_scroll_view, 19);
        sparseIntArray.put(app.resources2.ViewIds.cv_banner, 20);
        sparseIntArray.put(app.resources2.ViewIds.imageSlider, 21);
        sparseIntArray.put(app.resources2.ViewIds.barrier_banner, 22);
        sparseIntArray.put(app.resources2.ViewIds.group_shimmer, 23);
        sparseIntArray.put(app.resources2.ViewIds.layout_webView, 24);
        sparseIntArray.put(app.resources2.ViewIds.toolbar, 25);
    }

    public ShopHomeBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 26, includes, viewsWithIds));
    }

    private ShopHomeBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Three observed local fields: 0 the shimmer binding, 1 medicineService and 2
        // webViewState. Each include-by-id is bound through its static bind only when its slot
        // holds a view, and passes null otherwise.
        super(component, root, 3
                , (androidx.constraintlayout.widget.Barrier) bindings[22]
                , (androidx.cardview.widget.CardView) bindings[20]
                , (androidx.constraintlayout.widget.Group) bindings[23]
                , (android.widget.ImageView) bindings[18]
                , (com.youth.banner.Banner) bindings[21]
                , bindings[3] != null ? app.databinding.AddressSearchBinding.bind((android.view.View) bindings[3]) : null
                , bindings[7] != null ? app.databinding.ItemShopBrandsBinding.bind((android.view.View) bindings[7]) : null
                , bindings[4] != null ? app.databinding.ShopsByInterestBinding.bind((android.view.View) bindings[4]) : null
                , bindings[10] != null ? app.databinding.ShopByInterestBinding.bind((android.view.View) bindings[10]) : null
                , bindings[11] != null ? app.databinding.ShopByInterestBinding.bind((android.view.View) bindings[11]) : null
                , bindings[12] != null ? app.databinding.ShopByInterestBinding.bind((android.view.View) bindings[12]) : null
                , bindings[13] != null ? app.databinding.ShopByInterestBinding.bind((android.view.View) bindings[13]) : null
                , bindings[14] != null ? app.databinding.ShopByInterestBinding.bind((android.view.View) bindings[14]) : null
                , bindings[15] != null ? app.databinding.ShopByInterestBinding.bind((android.view.View) bindings[15]) : null
                , bindings[5] != null ? app.databinding.PopularProductsBinding.bind((android.view.View) bindings[5]) : null
                , bindings[16] != null ? app.databinding.MedicineDeliveryBinding.bind((android.view.View) bindings[16]) : null
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (androidx.core.widget.NestedScrollView) bindings[19]
                , (app.databinding.BannerShimmerBinding) bindings[17]
                , bindings[6] != null ? app.databinding.ContentIncludesBinding.bind((android.view.View) bindings[6]) : null
                , bindings[8] != null ? app.databinding.ContentIncludesBinding.bind((android.view.View) bindings[8]) : null
                , bindings[9] != null ? app.databinding.ContentIncludesBinding.bind((android.view.View) bindings[9]) : null
                , (com.google.android.material.appbar.MaterialToolbar) bindings[25]
                , (android.webkit.WebView) bindings[2]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        // Marks the shimmer binding as contained, which is why invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings below forward to it.
        setContainedBinding(this.productShimmerLayout);
        this.webView2.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Handles local id 1. Field id 0 marks the medicine service dirty, and returning true makes
     * the base class schedule a rebind.
     */
    public final boolean onChangeViewModelMedicineService(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local id 2 the same way, setting bit 0x4 for the web view state.
     */
    public final boolean onChangeViewModelWebViewState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, since 0x10 alone matches every mask in executeBindings.
            mDirtyFlags = 0x10L;
        }
        productShimmerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending changes in the shimmer binding count as pending here too.
        if (productShimmerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ECommerceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the shimmer binding's observers share this lifecycle.
        productShimmerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (19 == variableId) {
            setViewModel((ECommerceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Bit 0x1 appears in no mask of executeBindings, so a shimmer change only leads to
                // the executeBindingsOn call at the end of the next pass.
                return onChangeProductSection((app.databinding.BannerShimmerBinding) object, fieldId);
            case 1:
                kotlinx.coroutines.flow.MutableStateFlow<?> viewModelMedicineService = (kotlinx.coroutines.flow.MutableStateFlow<?>) object;
                return onChangeViewModelMedicineService(fieldId);
            case 2:
                kotlinx.coroutines.flow.MutableStateFlow<?> viewModelWebViewState = (kotlinx.coroutines.flow.MutableStateFlow<?>) object;
                return onChangeViewModelWebViewState(fieldId);
        }
        return false;
    }
    private boolean onChangeProductSection(app.databinding.BannerShimmerBinding productSection, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelMedicineServiceGetValuePartnerUrl = null;
        MedicineService viewModelMedicineServiceGetValue = null;
        boolean viewModelWebViewStateFinished = false;
        kotlinx.coroutines.flow.MutableStateFlow<MedicineService> viewModelMedicineService = null;
        ECommerceViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.MutableStateFlow<PaymentStatus> viewModelWebViewState = null;
        WebChromeClient viewModelWebViewChromeClient = null;
        WebViewClient viewModelWebViewClient = null;
        PaymentStatus viewModelWebViewStateGetValue = null;

        // 0x1a is 0x2|0x8|0x10. A web-view-state emission does not reload the URL. The URL stays
        // null when there is no view model, flow or service value.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.medicineService
                    viewModelMedicineService = viewModel.getMedicineService();
                }
                // Runs even for a null flow, so observation follows the current view model or
                // stops.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelMedicineService);

                if (viewModelMedicineService != null) {
                    // read viewModel.medicineService.getValue()
                    viewModelMedicineServiceGetValue = viewModelMedicineService.getValue();
                }

                if (viewModelMedicineServiceGetValue != null) {
                    // read viewModel.medicineService.getValue().partnerUrl
                    viewModelMedicineServiceGetValuePartnerUrl = viewModelMedicineServiceGetValue.getPartnerUrl();
                }
        }
        // 0x18 is 0x8|0x10. The clients are plain getters with no observer, so they are re-read
        // only when the view model is replaced or on a full bind.
        if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.webViewClient
                    viewModelWebViewClient = viewModel.getWebViewClient();
                    // read viewModel.webViewChromeClient
                    viewModelWebViewChromeClient = viewModel.getWebViewChromeClient();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.webViewState
                    viewModelWebViewState = viewModel.getWebViewState();
                }
                // Re-registers local id 2 in the same way as the medicine-service flow above.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelWebViewState);

                if (viewModelWebViewState != null) {
                    // read viewModel.webViewState.getValue()
                    viewModelWebViewStateGetValue = viewModelWebViewState.getValue();
                }

                // read (viewModel.webViewState.getValue()) == (PaymentStatus.FINISHED)
                viewModelWebViewStateFinished = (viewModelWebViewStateGetValue) == (PaymentStatus.FINISHED);
        }

        // On a full pass the visibility is set first, then the URL, then the clients, in the order
        // written.
        if ((dirtyFlags & 0x1cL) != 0) {
                    BindingAdaptersKt.goneUnless(this.webView2, viewModelWebViewStateFinished);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                    // Receives null when the medicine service or its URL is absent.
                    BindingAdaptersKt.loadUrl(this.webView2, viewModelMedicineServiceGetValuePartnerUrl);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                    BindingAdaptersKt.initialiseWebView(this.webView2, viewModelWebViewClient, viewModelWebViewChromeClient);
        }
        // Runs the shimmer binding's pending changes within this pass. This is the only place a
        // 0x1-only rebind has any effect.
        ViewDataBinding.executeBindingsOn(productShimmerLayout);
    }
}
