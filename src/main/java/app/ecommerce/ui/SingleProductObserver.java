/*
 * Shows a single product's details from a resource emitted by the product request. Status ordinal
 * 2 shows the loading dialog, and 3 or 4 dismiss it. Ordinal 0 with product data stores it as the
 * selected product and fills the UI. When the product has a drug, it loads the generic's medicine
 * info into the details adapter and scrolls to the top; when it has none, it hides the medicine
 * info layout.
 */
package app.ecommerce.ui;

import android.view.View;
import app.network.Resource;


import app.ui.base.BindingAdapter;

import com.alsatix.doctime.ecommerce.model.ModelDrugRef;
import com.alsatix.doctime.ecommerce.model.ModelGeneric;
import com.alsatix.doctime.ecommerce.model.ModelProduct;
import com.alsatix.doctime.ecommerce.model.ModelSingleProductRes;
import com.alsatix.doctime.ecommerce.viewmodel.ProductDetailsViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SingleProductObserver extends Lambda implements Function1 {
    public final ProductDetailsFragment fragment;

    public SingleProductObserver(ProductDetailsFragment productDetailsFragment) {
        super(1);
        this.fragment = productDetailsFragment;
    }

    @Override
    public Object invoke(Object resource) {
        invoke((Resource) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelSingleProductRes> resource) {
        // Branches follow the status's enum position, so a change in that enum's order would
        // change the behaviour.
        int ordinal = resource.getStatus().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3 || ordinal == 4) {
                        this.fragment.dismissDialog();
                    }
                    // Any other ordinal returns without touching the dialog.
                    return;
                }
                this.fragment.showLoadingDialog();
                return;
            }
        } else if (!(resource.getData() == null || resource.getData().getData() == null)) {
            ProductDetailsFragment productDetailsFragment = this.fragment;
            ModelProduct data = resource.getData().getData();
            Intrinsics.checkNotNull(data);
            productDetailsFragment.setSelectedProduct(data);
            ModelProduct product = resource.getData().getData();
            Intrinsics.checkNotNull(product);
            this.fragment.setDataToUI(product);
            ModelProduct data2 = resource.getData().getData();
            if ((data2 != null ? data2.getDrug() : null) != null) {
                BindingAdapter adapter = this.fragment.getProductDetailsAdapter();
                // A null adapter skips the info update, but the scroll to the top still happens.
                if (adapter != null) {
                    ProductDetailsViewModel viewModel = this.fragment.getViewModel();
                    ModelProduct data3 = resource.getData().getData();
                    // The generic stays null when the drug has none, and generateMedicineInfo
                    // receives that null unchanged.
                    ModelGeneric generic = null;
                    if (data3 != null) {
                        ModelDrugRef drug = data3.getDrug();
                        if (drug != null) {
                            generic = drug.getGeneric();
                        }
                    }
                    adapter.setValue(viewModel.generateMedicineInfo(generic));
                }
                // Scrolling to 0,0 brings the newly filled details into view from the top.
                this.fragment.getBinding().scrollView.smoothScrollTo(0, 0);
            } else {
                this.fragment.getBinding().productDetails.medicineInfoLayout.setVisibility(View.GONE);
            }
        }
        // Every ordinal 0 and ordinal 1 path ends here, so the dialog is dismissed even when no
        // data was shown.
        this.fragment.dismissDialog();
    }
}
