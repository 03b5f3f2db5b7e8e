/*
 * Drives the pharmacy checkout end to end in Robolectric. Each test opens an AppDriver, signs in
 * and goes from the pharmacy tab to the cart and the checkout through PharmacyTest's helpers, then
 * checks what the screens show. The first test follows one item through the payment summary, a
 * promo code, cash on delivery, the order dialog, the emptied cart and the order history. The
 * second puts three products in the cart and checks the collapsible items list. Prices are
 * compared after PharmacyTest.digits turns Bangla digits into ASCII, and rows, all and top read a
 * section's visible texts in reading order so one string can be asserted.
 */
package com.alsatix.doctime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.cart.sheet.AddToCartSheet;
import app.databinding.CheckoutMedicineBinding;
import app.databinding.FragmentCheckoutBinding;
import app.databinding.ItemMedicineCardBinding;
import app.databinding.ItemStoreHomeBinding;
import app.databinding.OrderPlacedDialogBinding;
import app.databinding.PaymentSummaryBinding;
import app.dialog.listeners.OrderPlaceSuccessDialog;
import app.ecommerce.ui.CartFragment;
import app.ecommerce.ui.CategoryProductsFragment;
import app.ecommerce.ui.CheckoutFragment;
import app.ecommerce.ui.EcommerceHomeFragment;
import app.ecommerce.ui.OrderHistoryDetailFragment;
import app.ecommerce.ui.OrderHistoryFragment;
import app.ecommerce.ui.ProductDetailsFragment;
import app.ecommerce.ui.SearchFragment;
import app.promo.PromoBottomSheetFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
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

/** Pharmacy checkout and order history (job 32) from the program's start; a class of its own, as the app keeps its session in process-wide singletons. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations"})
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PharmacyOrderTest {

    /** Job 32: the cart to checkout with the saved address, the stand-in's price and delivery, a promo code, cash on delivery, the order in the history. */
    @Test
    public void job32_checkoutAndOrderHistory() throws Exception {
        // The driver is opened in try-with-resources, so it is closed even when an assertion fails
        // midway; every later step goes through its activity and its waits.
        try (AppDriver app = new AppDriver()) {
            // The address is written to the backend before sign-in, so the checkout finds it when
            // it loads; the phone and password match those openPharmacy signs in with.
            PharmacyTest.saveAddress("01712345678", "123456", "House 12, Road 5, Dhanmondi");
            EcommerceHomeFragment home = PharmacyTest.openPharmacy(app);
            // checkout adds one product from the home's second category row and proceeds from a
            // cart holding exactly one item.
            CheckoutFragment checkout = PharmacyTest.checkout(app, home);
            FragmentCheckoutBinding b = checkout.getBinding();
            // Both parts are polled together because the address and the payable amount load
            // separately; 410 is the 350 item total plus the 60 delivery fee that the summary
            // below lists.
            assertTrue("address and price", app.waitFor(() -> b.includeDeliveryAddress.tvAddress.getText().toString().startsWith("House 12")
                    && "৳410".equals(PharmacyTest.digits(b.tvPayableAmount))));
            // an address saved without a house number reads as saved, nothing after it
            assertEquals("House 12, Road 5, Dhanmondi", b.includeDeliveryAddress.tvAddress.getText().toString());
            app.save("pharmacy-checkout");
            // the payment details: the items' total, the delivery fee, the net amount last; the rows it leaves empty don't show
            PaymentSummaryBinding fees = b.includePaymentDetails;
            // rows joins every shown, non-empty text of the summary in reading order with '|', so
            // this one string pins both the labels and their order, with the net amount after the
            // fees.
            assertEquals("Payment details|Total|৳350|Delivery fee|৳60|Net amount|৳410", rows(fees.getRoot()));
            // Each id is the label of a row that has no value here, with the id spellings as the
            // layout has them; isShown is false when the view or any ancestor is not visible, so a
            // hidden parent also passes.
            for (int empty : new int[] {R.id.tv_label_subtotal, R.id.tv_label_vat, R.id.tv_label_dsicount, R.id.tv_label_doctime_points, R.id.tv_label_sub_after_discount}) {
                assertFalse("no empty row", fees.getRoot().findViewById(empty).isShown());
            }
            app.save("pharmacy-checkout-fees", fees.getRoot());
            // the items: "Items: 1" above the rows, a row's name and price side by side
            RecyclerView items = b.includeOrderedItem.rvMedicine;
            // Waits for exactly one attached row, since the adapter fills the list after the
            // screen opens; getChildAt(0) below relies on it.
            assertTrue("the item row", app.waitFor(() -> items.getChildCount() == 1));
            CheckoutMedicineBinding row = CheckoutMedicineBinding.bind(items.getChildAt(0));
            assertEquals("Items: 1|Baby Lotion", b.includeOrderedItem.tvItems.getText() + "|" + row.medicineName.getText());
            // The first half puts the heading above the list; the second holds when the price's
            // top is above the name's bottom, so the two overlap vertically and sit on one row.
            assertTrue("heading first", top(b.includeOrderedItem.tvItems) < top(items) && top(row.medicineTotalPrice) < top(row.medicineName) + row.medicineName.getHeight());
            app.save("pharmacy-checkout-items", b.includeOrderedItem.getRoot());
            assertEquals("Checkout", b.tvTitle.getText().toString());
            // a promo code from the checkout's promo sheet: the stand-in takes 10% off the items
            b.layoutPromoCode.performClick();
            // The sheet must be both found and resumed before its binding is read, otherwise its
            // views may not exist yet.
            assertTrue("promo sheet", app.waitFor(() -> checkout.getChildFragmentManager().findFragmentByTag("PromoBottomSheet") != null
                    && checkout.getChildFragmentManager().findFragmentByTag("PromoBottomSheet").isResumed()));
            PromoBottomSheetFragment promo = (PromoBottomSheetFragment) checkout.getChildFragmentManager().findFragmentByTag("PromoBottomSheet");
            AppDriver.type(promo.getMBinding().promoInput, "HEALTH10");
            promo.getMBinding().promoTitle.performClick();
            // Dismissal (isAdded false) and the new amount are awaited together: 10% of the 350
            // items is 35, leaving 315, and adding the 60 delivery fee gives 375.
            assertTrue("promo applied", app.waitFor(() -> !promo.isAdded() && "৳375".equals(PharmacyTest.digits(b.tvPayableAmount))));
            // The promo's discount and the sub total rows appear only after the promo, between the
            // delivery fee and the net amount.
            assertEquals("the promo's discount before the net amount", "Payment details|Total|৳350|Delivery fee|৳60|Promo applied|৳35|Sub total|৳315|Net amount|৳375", rows(fees.getRoot()));
            app.save("pharmacy-checkout-fees-promo", fees.getRoot());
            assertEquals(View.VISIBLE, b.includePaymentMethod.llCashOnDelivery.getVisibility());
            app.tap(b.includePaymentMethod.llCashOnDelivery);
            b.btnPay.performClick();
            // The order dialog is registered on the activity's fragment manager under this tag,
            // even though it reports a placed order.
            assertTrue("order placed", app.waitFor(() -> app.activity.getSupportFragmentManager().findFragmentByTag("APPOINTMENT_SUCCESS") != null));
            OrderPlacedDialogBinding placed = ((OrderPlaceSuccessDialog) app.activity.getSupportFragmentManager()
                    .findFragmentByTag("APPOINTMENT_SUCCESS")).getBinding();
            assertEquals("ORD-1001", placed.orderIdValue.getText().toString());
            // The dialog charges the discounted 375, not the 410 from before the promo.
            assertEquals("৳375", PharmacyTest.digits(placed.priceValue));
            placed.confirmButton.performClick();
            // Confirming closes the shop's screens; the wait ends once no CheckoutFragment is
            // visible.
            assertTrue("the shop's screens closed", app.waitFor(() -> app.visible("CheckoutFragment") == null));

            // later, from the pharmacy tab: the cart, then its order history
            CartFragment cart = PharmacyTest.openCart(app, home);
            assertTrue("the ordered items left the cart", app.waitFor(() -> cart.getBinding().emptyCartGroup.getVisibility() == View.VISIBLE));
            cart.getBinding().historyIcon.performClick();
            assertTrue("order history", app.waitForScreen("OrderHistoryFragment"));
            OrderHistoryFragment history = app.visible("OrderHistoryFragment");
            // paged counts the history adapter's items without its load-state footer; both it and
            // the attached child count must reach one before the row's texts are read.
            assertTrue("the placed order", app.waitFor(() -> PharmacyTest.paged(history.getBinding().rvOrderHistory) == 1
                    && history.getBinding().rvOrderHistory.getChildCount() == 1));
            assertTrue(FindDoctorTest.texts(history.getBinding().rvOrderHistory.getChildAt(0)).contains("ORD-1001"));
            history.getBinding().rvOrderHistory.getChildAt(0).performClick();
            assertTrue("order details", app.waitForScreen("OrderHistoryDetailFragment"));
            OrderHistoryDetailFragment detail = app.visible("OrderHistoryDetailFragment");
            // The details list only the one product that was ordered.
            assertEquals(1, PharmacyTest.count(detail.getBinding().orderedMedicineList));
            // the status and its message read their texts, not their keys
            assertEquals(app.activity.getString(R.string.label_order_processing), detail.getBinding().orderStatusText.getText().toString());
            assertEquals(app.activity.getString(R.string.label_order_process_message), detail.getBinding().orderStatusMessageText.getText().toString());
            app.save("pharmacy-order-details");
        }
    }

    /** Three items at checkout: the list opens closed under "Tap here to see full pricing details"; the toggle, tapped through the
     *  window, opens it on all its rows and reads "Tap here to hide pricing details". */
    @Test
    public void job32_pricingDetailsToggle() throws Exception {
        try (AppDriver app = new AppDriver()) {
            // No address is saved here; this test only needs the checkout's item list.
            EcommerceHomeFragment home = PharmacyTest.openPharmacy(app);
            RecyclerView medicine = home.getBinding().includeCategory1.rvShopByInterestProducts;
            RecyclerView babyCare = home.getBinding().includeCategory2.rvShopByInterestProducts;
            // The second category row must show exactly two cards, because both are added below;
            // the first row only needs one.
            assertTrue("products", app.waitFor(() -> medicine.getChildCount() > 0 && babyCare.getChildCount() == 2));
            PharmacyTest.addToCart(app, medicine.getChildAt(0));
            PharmacyTest.addToCart(app, babyCare.getChildAt(0));
            PharmacyTest.addToCart(app, babyCare.getChildAt(1));
            // proceed waits until the cart holds all three items before proceeding, so the
            // checkout lists three rows.
            CheckoutFragment checkout = PharmacyTest.proceed(app, home, 3);
            RecyclerView items = checkout.getBinding().includeOrderedItem.rvMedicine;
            TextView toggle = checkout.getBinding().includeOrderedItem.tvShowPricing;
            // 120dp converted to pixels for this display; at a density of 2.0 that is 240, the
            // exact height the closed list must have.
            int closed = Math.round(120 * app.activity.getResources().getDisplayMetrics().density);
            // The toggle must be shown and hold text before its wording is compared.
            assertTrue("three rows and the toggle", app.waitFor(() -> PharmacyTest.count(items) == 3 && toggle.isShown() && toggle.length() > 0));
            assertEquals("the closed list's toggle", "Tap here to see full pricing details", toggle.getText().toString());
            assertTrue("the list closed at 120dp", app.waitFor(() -> items.getHeight() == closed));
            app.save("pharmacy-checkout-items-closed", checkout.getBinding().includeOrderedItem.getRoot());
            app.tap(toggle);
            assertTrue("the list opened on its three rows", app.waitFor(() -> "Tap here to hide pricing details".equals(toggle.getText().toString())
                    && items.getChildCount() == 3 && items.getHeight() > closed && items.getChildAt(2).getBottom() <= items.getHeight()));
            app.save("pharmacy-checkout-items-open", checkout.getBinding().includeOrderedItem.getRoot());
        }
    }

    /** The texts shown in the section, row by row (top, then left), in Latin digits. */
    private static String rows(View section) {
        // Keeps only TextViews that are shown and hold text, so empty value views and hidden rows
        // drop out of the joined string.
        List<TextView> shown = new ArrayList<>();
        for (View v : all(section, new ArrayList<>())) {
            if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) shown.add((TextView) v);
        }
        // Sorts by window y first, then by window x; for example, a label at y 100, x 16 and its
        // value at y 100, x 300 come out label then value, and a row at y 140 follows both.
        shown.sort(Comparator.comparingInt((TextView v) -> top(v)).thenComparingInt(v -> { int[] at = new int[2]; v.getLocationInWindow(at); return at[0]; }));
        StringBuilder b = new StringBuilder();
        // Each text goes through digits, so Bangla digits compare as ASCII; '|' goes between
        // texts, never before the first.
        for (TextView v : shown) b.append(b.length() > 0 ? "|" : "").append(PharmacyTest.digits(v));
        return b.toString();
    }

    // A depth-first, pre-order walk that adds the view itself before its children and returns the
    // same list it was given, so the caller can iterate the result directly.
    private static List<View> all(View view, List<View> into) {
        into.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }

    // Returns the view's y offset in the window rather than in its parent, so views in different
    // containers can be compared.
    static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }
}
