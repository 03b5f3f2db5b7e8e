/*
 * Holds cart state that several screens can share, as LiveData: a list of chosen prescribed drugs,
 * a list of cart items and a navigation flag. Callers push data with sendCartData,
 * sendSelectedDrugList and toShipDeliveryFragment, and observers subscribe through the getters or
 * the public fields.
 */
package app.cart.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alsatix.doctime.ecommerce.model.ModelCart;
import com.alsatix.doctime.ecommerce.model.ModelPrescribedDrug;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CartSharedViewModel extends ViewModel {
    public MutableLiveData<List<ModelPrescribedDrug>> selectedDrugs = new MutableLiveData<>();
    public MutableLiveData<List<ModelCart>> cartData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> shipDeliveryNavigation = new MutableLiveData<>();

    /**
     * Posts true on every call; observers of shipDeliveryNavigation react to it.
     */
    public final void toShipDeliveryFragment() {
        this.shipDeliveryNavigation.setValue(true);
    }


    /**
     * setValue is synchronous, so like every setter here it must run on the main thread; a null
     * list throws before anything is posted.
     */
    public final void sendCartData(List<ModelCart> products) {
        Intrinsics.checkNotNullParameter(products, "products");
        this.cartData.setValue(products);
    }

    public final MutableLiveData<List<ModelCart>> getCartData() {
        return this.cartData;
    }

    /**
     * Swaps the LiveData object itself, so observers still attached to the old instance never see
     * later sendCartData values; swap before anyone observes.
     */
    public final void setCartData(MutableLiveData<List<ModelCart>> mutableLiveData) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "<set-?>");
        this.cartData = mutableLiveData;
    }

    public final void sendSelectedDrugList(List<ModelPrescribedDrug> drugs) {
        Intrinsics.checkNotNullParameter(drugs, "drugs");
        this.selectedDrugs.setValue(drugs);
    }

    public final MutableLiveData<List<ModelPrescribedDrug>> getSelectedDrugs() {
        return this.selectedDrugs;
    }

    public final void setSelectedDrugs(MutableLiveData<List<ModelPrescribedDrug>> mutableLiveData) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "<set-?>");
        this.selectedDrugs = mutableLiveData;
    }


}
