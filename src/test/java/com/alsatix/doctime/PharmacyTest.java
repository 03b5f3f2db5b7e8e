/*
 * Holds the pharmacy shop test and the helpers that the other pharmacy tests drive the app with.
 * openPharmacy signs in, starts the patient activity that sign-in requests, and opens the store
 * tab. From that home fragment, openCart, addToCart, checkout and proceed go through the
 * add-to-cart sheet and the cart into a CheckoutFragment, each step waiting for the screen it
 * expects. Each helper that starts an activity replaces app.activity, so later lookups use the
 * newest screen. saveAddress and post write straight to the backend named by the doctime.api.url
 * system property, and the reading helpers compare window positions, turn Bangla digits into ASCII
 * and count adapter items.
 */
package com.alsatix.doctime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.cart.sheet.AddToCartSheet;
import app.databinding.DrugInfoItemBinding;
import app.databinding.FragmentCheckoutBinding;
import app.databinding.ItemMedicineCardBinding;
import app.databinding.ItemStoreHomeBinding;
import app.databinding.MedicineProductBinding;
import app.databinding.OrderPlacedDialogBinding;
import app.dialog.listeners.OrderPlaceSuccessDialog;
import app.ecommerce.routing.EcommerceRoute;
import app.ecommerce.ui.CartFragment;
import app.ecommerce.ui.CategoryProductsFragment;
import app.ecommerce.ui.CheckoutFragment;
import app.ecommerce.ui.EcommerceHomeFragment;
import app.ecommerce.ui.OrderHistoryDetailFragment;
import app.ecommerce.ui.OrderHistoryFragment;
import app.ecommerce.ui.ProductDetailsFragment;
import app.ecommerce.ui.SearchFragment;
import app.ecommerce.ui.ShopByInterestFragment;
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

/** The pharmacy: shop, search and cart, checkout and order history, an order from a prescription; from the program's start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations"})
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PharmacyTest {

    /** Signs in, opens PatientActivity as the host starts it, then its pharmacy tab. */
    static EcommerceHomeFragment openPharmacy(AppDriver app) throws Exception {
        // Signs in with the same phone and password that tests pass to saveAddress, so addresses
        // saved there belong to this account.
        SignInTest.logIn(SignInTest.openSignIn(app), "01712345678", "123456");
        // Sign-in asks for the patient activity rather than showing it; the wait passes once that
        // request is recorded.
        assertTrue("patient home opened", app.waitFor(() -> app.nextStartedActivity() != null));
        startNext(app);
        // The patient home must be on screen before the bottom bar's store item is clicked.
        assertTrue("home", app.waitForScreen("SimpleHomeFragment"));
        app.activity.findViewById(R.id.navigation_doctime_store).performClick();
        assertTrue("pharmacy tab", app.waitForScreen("EcommerceHomeFragment"));
        return app.visible("EcommerceHomeFragment");
    }

    /** Starts the activity the current one asked for, as the host does. */
    static void startNext(AppDriver app) throws Exception {
        // Expects a pending start request; callers first wait for nextStartedActivity to be
        // non-null, since a null intent would throw here.
        Intent next = app.nextStartedActivity();
        // Builds the requested class from the intent's component name and runs setup, which takes
        // it through create, start and resume, then makes it app.activity so later waits and
        // lookups use it.
        app.activity = (FragmentActivity) Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
    }

    /** Job 30: categories and their products, a category's list, search (one that finds nothing), a product into the cart, quantities. */
    @Test
    public void job30_shopSearchAndCart() throws Exception {
        try (AppDriver app = new AppDriver()) {
            EcommerceHomeFragment home = openPharmacy(app);
            RecyclerView grid = home.getBinding().includeSpecialities.shopsRecyclerView;
            RecyclerView medicines = home.getBinding().includeCategory1.rvShopByInterestProducts;
            // The shop grid and the first category's products must both reach four items; count
            // stays -1 until an adapter is set.
            assertTrue("categories and their products", app.waitFor(() -> count(grid) == 4 && count(medicines) == 4));
            assertEquals("Medicine", home.getBinding().includeCategory1.tvShopByInterestProducts.getText().toString());
            app.save("pharmacy-home");

            // The grid's second tile opens its category in a new activity, here the Baby care one.
            grid.getChildAt(1).performClick();
            assertTrue("shop opened", app.waitFor(() -> app.nextStartedActivity() != null));
            startNext(app);
            assertTrue("category products", app.waitForScreen("CategoryProductsFragment"));
            CategoryProductsFragment category = app.visible("CategoryProductsFragment");
            assertEquals("Baby care", category.getBinding().toolbar.title.getText().toString());
            // paged leaves out the load-state footer, so the two counted items are products only.
            assertTrue("baby care products", app.waitFor(() -> paged(category.getBinding().productsList) == 2));

            category.getBinding().toolbar.searchField.performClick();
            assertTrue("search", app.waitForScreen("SearchFragment"));
            SearchFragment search = app.visible("SearchFragment");
            // A query that matches nothing must show the empty-results text with a zero-item
            // adapter.
            AppDriver.type(search.getBinding().etSearch, "zzz");
            assertTrue("nothing found", app.waitFor(() -> search.getBinding().tvEmptySearchResults.getVisibility() == View.VISIBLE
                    && count(search.getBinding().rvSearchResults) == 0));
            AppDriver.type(search.getBinding().etSearch, "paracetamol");
            // The empty text must be hidden again once results arrive, and both results come from
            // matching the generic name.
            assertTrue("found by generic name", app.waitFor(() -> count(search.getBinding().rvSearchResults) == 2
                    && search.getBinding().tvEmptySearchResults.getVisibility() != View.VISIBLE));
            List<String> rows = FindDoctorTest.rowTexts(search.getBinding().rvSearchResults);
            assertTrue(rows.toString(), rows.get(0).contains("Napa 500") && rows.get(1).contains("Ace Plus"));
            // the second result, under the first, is reached by scrolling the results
            app.tap(search.getBinding().rvSearchResults.getChildAt(1));
            assertTrue("the second result's details", app.waitFor(() -> app.visible("ProductDetailsFragment") != null
                    && FindDoctorTest.texts(app.visible("ProductDetailsFragment").getView()).contains("Ace Plus")));
            app.tap(((ProductDetailsFragment) app.visible("ProductDetailsFragment")).getBinding().backButton);
            // Back must return the same SearchFragment instance, with its results kept.
            assertTrue("back to the results", app.waitFor(() -> app.visible("SearchFragment") == search));
            app.save("pharmacy-search");

            search.getBinding().rvSearchResults.getChildAt(0).performClick();
            assertTrue("product details", app.waitForScreen("ProductDetailsFragment"));
            ProductDetailsFragment details = app.visible("ProductDetailsFragment");
            // The product loads asynchronously, so its fields are read only after it is set.
            assertTrue("product loaded", app.waitFor(() -> details.getSelectedProduct() != null));
            // the title bar on top, then the product's details with its name above Add to cart; scrolled to, the name reads under the title
            TextView title = details.getBinding().tvTitle, name = details.getBinding().includeProductDetails.productNameText, add = details.getBinding().btnAddCart;
            // Waits until no layout is pending, so the window positions compared below are final.
            assertTrue("laid out", app.waitFor(() -> !details.requireView().isLayoutRequested() && name.getText().toString().contains("Napa")));
            // at opening, in the window: the name, generic name, form, maker and price in that order, then - and + apart around the quantity
            app.save("pharmacy-product-top");
            MedicineProductBinding p = details.getBinding().includeProductDetails;
            View[] reads = {p.productNameText, p.genericNameText, p.dosageFormText, p.manufacturerText, p.currentPriceText, p.decreaseButton, p.quantityText, p.addButton};
            // Each view must be in the window and read after the one before it; index 0 only needs
            // to be in the window.
            for (int i = 0; i < reads.length; i++) assertTrue("reads in order in the window: " + i, OlderDoctorTest.inWindow(reads[i]) && (i == 0 || before(reads[i - 1], reads[i])));
            // Equal constant states would mean the same drawable, so the two buttons must have
            // different icons.
            assertTrue("+ and - differ", p.addButton.getDrawable().getConstantState() != p.decreaseButton.getDrawable().getConstantState());
            assertTrue("the details toggle reads", p.tapHereText.length() > 0);
            assertTrue("details", app.waitFor(() -> p.detailsRecycler.getChildCount() > 0));
            DrugInfoItemBinding detail = DrugInfoItemBinding.bind(p.detailsRecycler.getChildAt(0));
            // before holds when the description starts at or below the title's bottom, or sits on
            // its row to the right.
            assertTrue("a detail under its label", before(detail.titleText, detail.descriptionText));
            // the toggle opens the box on the whole list with the toggle at its foot, then closes it back to its 180dp with the toggle
            // at the box's foot, Add cart in the window
            int closed = p.clRootView.getHeight();
            RecyclerView list = p.detailsRecycler;
            View toggle = p.detailsToggleRow;
            app.tap(toggle);
            // Open means every adapter item is attached, the toggle sits directly under the list,
            // the box ends at the toggle's bottom, and the text has changed.
            assertTrue("details open", app.waitFor(() -> list.getChildCount() == list.getAdapter().getItemCount() && toggle.getTop() == list.getBottom()
                    && p.clRootView.getHeight() == toggle.getBottom() && "Tap here to hide details".equals(p.tapHereText.getText().toString())));
            app.save("pharmacy-product-details-open");
            app.tap(toggle);
            // 180dp rounded to pixels, which is 360 at density 2.0; the box and the toggle's
            // bottom must both return to it.
            assertTrue("details closed", app.waitFor(() -> closed == Math.round(180 * app.activity.getResources().getDisplayMetrics().density)
                    && p.clRootView.getHeight() == closed && toggle.getBottom() == closed
                    && "Tap to see full details".equals(p.tapHereText.getText().toString()) && OlderDoctorTest.inWindow(add)));
            app.save("pharmacy-product-details-closed");
            app.tap(p.addButton);
            // The price text shows the line total: one unit costs 12, so quantity 2 reads 24.
            assertTrue("+ raises", app.waitFor(() -> "2".equals(p.quantityText.getText().toString()) && "৳24".equals(digits(p.currentPriceText))));
            app.tap(p.decreaseButton);
            // Decreasing returns to quantity 1 at the unit price of 12.
            assertTrue("- lowers", app.waitFor(() -> "1".equals(p.quantityText.getText().toString()) && "৳12".equals(digits(p.currentPriceText))));
            int[] t = new int[2], n = new int[2], a = new int[2];
            title.getLocationInWindow(t);
            name.getLocationInWindow(n);
            add.getLocationInWindow(a);
            // Checks vertical order: the title's bottom at or above the name's top, and the name's
            // bottom at or above Add's top.
            assertTrue("title, name, then Add", OlderDoctorTest.inWindow(title) && t[1] + title.getHeight() <= n[1] && n[1] + name.getHeight() <= a[1]);
            // Passing true asks for an immediate scroll without animation, so the wait below only
            // needs the next frame.
            name.requestRectangleOnScreen(new Rect(0, 0, name.getWidth(), name.getHeight()), true);
            assertTrue("the name in the window", app.waitFor(() -> OlderDoctorTest.inWindow(name) && OlderDoctorTest.inWindow(title)));
            app.save("pharmacy-product");
            app.tap(add);
            // Adding closes the details and returns to the same search screen.
            assertTrue("added, back to the search", app.waitFor(() -> app.visible("SearchFragment") == search));

            search.getBinding().ivCart.performClick();
            assertTrue("cart", app.waitForScreen("CartFragment"));
            CartFragment cart = app.visible("CartFragment");
            assertTrue("the stand-in's cart", app.waitFor(() -> count(cart.getBinding().medicineList) == 1
                    && cart.getBinding().medicineList.getChildCount() == 1));
            // One item at quantity 1 gives a subtotal of 12.
            assertEquals("৳12", digits(cart.getBinding().tvSubtotalValue));
            ItemMedicineCardBinding row = ItemMedicineCardBinding.bind(cart.getBinding().medicineList.getChildAt(0));
            row.imgInc.performClick();
            // Each increase adds 12 to the subtotal: 24 after one, 36 after two.
            assertTrue("two strips", app.waitFor(() -> "৳24".equals(digits(cart.getBinding().tvSubtotalValue))));
            row.imgInc.performClick();
            assertTrue("three strips", app.waitFor(() -> "৳36".equals(digits(cart.getBinding().tvSubtotalValue))));
            // the stand-in holds the new quantity: the cart opened again reads it
            app.activity.getOnBackPressedDispatcher().onBackPressed();
            assertTrue("back to the search", app.waitFor(() -> app.visible("SearchFragment") == search));
            search.getBinding().ivCart.performClick();
            // A different CartFragment instance shows the cart was rebuilt, so its quantity 3 must
            // come from what was stored and not from the old screen's state.
            assertTrue("cart again", app.waitFor(() -> app.visible("CartFragment") != null && app.visible("CartFragment") != cart));
            CartFragment again = app.visible("CartFragment");
            assertTrue("stored", app.waitFor(() -> count(again.getBinding().medicineList) == 1 && again.getBinding().medicineList.getChildCount() == 1
                    && "3".equals(digits(ItemMedicineCardBinding.bind(again.getBinding().medicineList.getChildAt(0)).tvMedicineCount))));
            assertEquals("৳36", digits(again.getBinding().tvSubtotalValue));
            app.save("pharmacy-cart");

            // later, the pharmacy tab's "View all" opens all the categories in EcommerceActivity: the stand-in's four, the spinner gone
            app.activity = home.requireActivity();
            home.getBinding().includeSpecialities.viewAllShopInterest.performClick();
            // The request must carry the all-categories route in its route extra; the enum is
            // compared by identity.
            assertTrue("all categories opened", app.waitFor(() -> app.nextStartedActivity() != null
                    && app.nextStartedActivity().getSerializableExtra("route") == EcommerceRoute.ROUTE_TO_ALL_CATEGORIES_FRAGMENT));
            startNext(app);
            assertTrue("all categories", app.waitForScreen("ShopByInterestFragment"));
            ShopByInterestFragment all = app.visible("ShopByInterestFragment");
            assertTrue("the categories", app.waitFor(() -> count(all.getBinding().categoryList) == 4 && all.getBinding().categoryList.getChildCount() == 4));
            // The loader must be GONE, not merely INVISIBLE, once the four categories are shown.
            assertEquals("the loader over the loaded grid", View.GONE, all.getBinding().loader.getVisibility());
            app.save("pharmacy-all-categories");
        }
    }

    /** Signs in, puts the first product of the home's second category row (Baby Lotion, 350) in the cart, then cart and checkout. */
    static CheckoutFragment openCheckout(AppDriver app, int addresses) throws Exception {
        // Signs in and opens the pharmacy, then checks out with one product.
        return checkout(app, openPharmacy(app));
    }

    static CheckoutFragment checkout(AppDriver app, EcommerceHomeFragment home) throws Exception {
        RecyclerView babyCare = home.getBinding().includeCategory2.rvShopByInterestProducts;
        // The second category row must show exactly two cards before one is taken.
        assertTrue("products", app.waitFor(() -> babyCare.getChildCount() == 2));
        // Adds the card at index 1, the row's second, and expects a one-item cart.
        addToCart(app, babyCare.getChildAt(1));
        return proceed(app, home, 1);
    }

    /** A product card of the home's rows into the cart, through its add-to-cart sheet. */
    static void addToCart(AppDriver app, View card) throws Exception {
        // Binds the card as an ItemStoreHomeBinding, so the view passed must be one of the home
        // rows' product cards.
        ItemStoreHomeBinding.bind(card).btnAddToCart.performClick();
        // The sheet is looked up by this tag on the current activity's fragment manager.
        assertTrue("add to cart sheet", app.waitFor(() -> app.activity.getSupportFragmentManager().findFragmentByTag("FromECommerceHome") != null));
        AddToCartSheet sheet = (AddToCartSheet) app.activity.getSupportFragmentManager().findFragmentByTag("FromECommerceHome");
        // Waits for the sheet to resume before its button is clicked.
        app.waitFor(() -> sheet.isResumed());
        sheet.getBinding().btnAddToCart.performClick();
        // The sheet removes itself once the item is added, which ends the wait.
        assertTrue("added", app.waitFor(() -> !sheet.isAdded()));
    }

    /** The cart holding that many items, then its proceed to checkout. */
    static CheckoutFragment proceed(AppDriver app, EcommerceHomeFragment home, int items) throws Exception {
        CartFragment cart = openCart(app, home);
        // Waiting for the exact count keeps proceed from firing before the cart has loaded every
        // item.
        assertTrue("the stand-in's cart", app.waitFor(() -> count(cart.getBinding().medicineList) == items));
        cart.getBinding().proceedButton.performClick();
        assertTrue("checkout", app.waitForScreen("CheckoutFragment"));
        return app.visible("CheckoutFragment");
    }

    /** The home's cart icon opens the cart in EcommerceActivity. */
    static CartFragment openCart(AppDriver app, EcommerceHomeFragment home) throws Exception {
        // Points app.activity back at the home's activity, since after an earlier startNext it may
        // be the shop's, and the cart icon's start request is made from the home.
        app.activity = home.requireActivity();
        home.getBinding().includeLocation.cartIcon.performClick();
        assertTrue("shop opened", app.waitFor(() -> app.nextStartedActivity() != null));
        startNext(app);
        assertTrue("cart", app.waitForScreen("CartFragment"));
        return app.visible("CartFragment");
    }

    /** Saves an address for the user through the stand-in's own endpoints, as the app does (signed in on another device). */
    static void saveAddress(String contact, String password, String line) throws Exception {
        JsonObject login = new JsonObject();
        login.addProperty("contact", contact);
        login.addProperty("password", password);
        // Logs in on the backend directly to get a bearer token, read from data.access.token in
        // the response.
        String token = post("login", null, login).getAsJsonObject("data").getAsJsonObject("access").get("token").getAsString();
        JsonObject address = new JsonObject();
        address.addProperty("title", "Home");
        address.addProperty("address_line_1", line);
        address.addProperty("contact_name", "Test Patient");
        address.addProperty("contact_mobile", contact);
        address.addProperty("latitude", 23.7461);
        address.addProperty("longitude", 90.3742);
        // is_default 1 marks it as the user's default address.
        address.addProperty("is_default", 1);
        // The response is not read; post has already asserted a 200 status.
        post("users/address", token, address);
    }

    static JsonObject post(String path, String token, JsonObject body) throws Exception {
        // The path is appended to the doctime.api.url property as it stands, so that base must end
        // where a path can follow.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("doctime.api.url") + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        // Writing the body before asking for the response code sends the POST with its JSON.
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        // A status other than 200 fails the test, with the path as its message, before the body is
        // parsed.
        assertEquals(path, 200, c.getResponseCode());
        // The whole response body is read as UTF-8 and parsed as one JSON object.
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** a reads before b: above it, or on its row to its left. */
    static boolean before(View a, View b) {
        int[] x = new int[2], y = new int[2];
        a.getLocationInWindow(x);
        b.getLocationInWindow(y);
        // True when a's bottom is at or above b's top, or when the two overlap vertically and a's
        // right edge is at or left of b's left edge; for example, a at (0,0), 20 wide and 10 high,
        // and b at (30,2), 10 high, overlap in y and 20 <= 30, so a comes first.
        return x[1] + a.getHeight() <= y[1] || (x[1] < y[1] + b.getHeight() && y[1] < x[1] + a.getHeight() && x[0] + a.getWidth() <= y[0]);
    }

    /** The text with the Bangla digits the app shows in its default locale read as ASCII digits. */
    static String digits(android.widget.TextView view) {
        StringBuilder b = new StringBuilder();
        // Each char from '০' to '৯' maps by its offset to '0' to '9', so '৪', four places past
        // '০', becomes '4'; other chars, such as the currency sign, are kept.
        for (char c : view.getText().toString().toCharArray()) b.append(c >= '০' && c <= '৯' ? (char) ('0' + c - '০') : c);
        return b.toString();
    }

    static int count(RecyclerView list) {
        // Returns -1 when there is no adapter, so a wait for zero items cannot pass before the
        // list is set up.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Items of a paged list whose adapter has a load-state footer after it. */
    static int paged(RecyclerView list) {
        RecyclerView.Adapter<?> a = list.getAdapter();
        // For a ConcatAdapter only its first child, the content, is counted, leaving out the
        // footer; any other adapter is counted whole.
        if (a instanceof ConcatAdapter) a = ((ConcatAdapter) a).getAdapters().get(0);
        return a == null ? -1 : a.getItemCount();
    }
}
