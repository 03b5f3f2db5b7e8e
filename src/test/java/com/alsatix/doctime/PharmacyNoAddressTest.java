/*
 * Robolectric test that opens checkout through PharmacyTest.openCheckout with 0 and no address
 * saved first. It checks that the delivery section offers only an add-location button, with the
 * address hidden and no delivery methods listed.
 */
package com.alsatix.doctime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.cart.sheet.AddToCartSheet;
import app.databinding.FragmentCheckoutBinding;
import app.databinding.ItemMedicineCardBinding;
import app.databinding.ItemStoreHomeBinding;
import app.databinding.OrderPlacedDialogBinding;
import app.dialog.listeners.OrderPlaceSuccessDialog;
import app.ecommerce.ui.CartFragment;
import app.ecommerce.ui.CategoryProductsFragment;
import app.ecommerce.ui.CheckoutFragment;
import app.ecommerce.ui.EcommerceHomeFragment;
import app.ecommerce.ui.OrderHistoryDetailFragment;
import app.ecommerce.ui.OrderHistoryFragment;
import app.ecommerce.ui.ProductDetailsFragment;
import app.ecommerce.ui.SearchFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/** Pharmacy checkout without a saved address (job 32's check) from the program's start, in a process of its own. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations"})
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PharmacyNoAddressTest {

    /** Checkout without a saved address: the screen asks for a location and offers no price or payment. */
    @Test
    public void job32_checkoutWithoutAnAddress() throws Exception {
        // try-with-resources closes the driver even when an assertion fails.
        try (AppDriver app = new AppDriver()) {
            CheckoutFragment checkout = PharmacyTest.openCheckout(app, 0);
            FragmentCheckoutBinding b = checkout.getBinding();
            // The wait ends once the add-location button is visible; the two checks after it run
            // only then.
            assertTrue("add a location", app.waitFor(() -> b.includeDeliveryAddress.btnAddLocation.getVisibility() == View.VISIBLE));
            assertEquals(View.GONE, b.includeDeliveryAddress.layoutAddress.getVisibility());
            // A count of 0 means no delivery method is listed, so no price or payment choice can
            // follow.
            assertEquals(0, PharmacyTest.count(b.includeDeliveryMethod.rvDeliveryMethod));
        }
    }
}
