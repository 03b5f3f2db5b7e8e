/*
 * Applies a resource of products grouped by category to the home fragment's six category sections.
 * The Kotlin runtime calls the untyped invoke with each resource, and it forwards to the typed
 * invoke. That method switches on the status ordinal and hides the fragment's group view in most
 * branches; on ordinal 0 it walks the first six categories of the response. Each category index
 * drives one included layout and one adapter field of the fragment: it sets the header title, tags
 * the adapter with the category id and a fixed position, clears the adapter and refills it. While
 * refilling, it records the adapter in the fragment's shared productsByCategory map under each
 * product's reference, and sets each product's added-to-cart flag from its cart items.
 */
package app.ecommerce.ui;

import android.view.View;
import com.alsatix.doctime.ecommerce.model.ModelCategories;
import com.alsatix.doctime.ecommerce.model.ModelDataProductByCateIdResponse;
import com.alsatix.doctime.ecommerce.model.ModelProduct;
import com.alsatix.doctime.ecommerce.model.ModelProductByCateIdResponse;
import com.alsatix.doctime.ecommerce.model.Product;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import app.ecommerce.adapters.ProductAdapter;
import app.network.Resource;
import app.ui.base.BindingAdapter;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Kotlin function object of arity one. It keeps no state of its own apart from the fragment
 * reference, so everything a call changes (views, adapter contents, adapter tags, the
 * productsByCategory map and the products' cart flags) lives in that fragment or in the response
 * objects.
 */
public final class CategoryProductsObserver extends Lambda implements Function1 {
    /**
     * The fragment whose binding, section adapter fields and productsByCategory map each call
     * reads and changes. It is set once in the constructor and never reassigned.
     */
    public final EcommerceHomeFragment fragment;

    /**
     * Passes arity 1 to the Kotlin Lambda base, which matches the single parameter of Function1.
     */
    public CategoryProductsObserver(EcommerceHomeFragment ecommerceHomeFragment) {
        super(1);
        this.fragment = ecommerceHomeFragment;
    }

    /**
     * Untyped entry point required by Function1. It casts the argument to Resource, so any other
     * type throws ClassCastException, runs the typed overload, and returns Unit.INSTANCE as a
     * Kotlin function of Unit must.
     */
    @Override
    public Object invoke(Object resource) {
        invoke((Resource) resource);
        return Unit.INSTANCE;
    }

    /**
     * Typed handler. A null resource or a null status throws NullPointerException at the first
     * dereference. Ordinal 2 and any ordinal above 4 fall to the default branch and change
     * nothing.
     */
    public final void invoke(Resource<ModelProductByCateIdResponse> resource) {
        // Shared by all six section loops to hold the current product's cart items. Both arms of
        // each null check assign it before it is read, so a value from one product never carries
        // over to the next.
        Collection cartItems;
        // Dispatches on the status enum's declaration order, so reordering that enum's constants
        // changes which branch runs for a given status.
        switch (resource.getStatus().ordinal()) {
            // Ordinals 1, 3 and 4 only hide the group view. Sections and adapters
            // keep their previous contents.
            case 1:
            case 3:
            case 4:
                this.fragment.getBinding().group.setVisibility(View.GONE);
                return;
            // Only this branch reads the payload. It hides the group view first, before any null
            // check, so the view ends GONE here just as it does for ordinals 1, 3 and 4.
            case 0:
                this.fragment.getBinding().group.setVisibility(View.GONE);
                // A null payload, null model data, or a null or empty category list stops the work
                // here. The six sections then keep the visibility, titles and items they had from
                // an earlier call.
                ModelProductByCateIdResponse data = resource.getData();
                if (data != null) {
                    ModelDataProductByCateIdResponse modelData = data.getModelData();
                    if (modelData != null) {
                        Collection categories = modelData.getCategories();
                        if (categories != null && !categories.isEmpty()) {
                            // The category count bounds the loop, but only indices 0 to 5 have a
                            // branch. With 8 categories, indices 6 and 7 reach the default branch
                            // and are skipped. With 2 categories, only includeCategory1 and
                            // includeCategory2 are touched, and the layouts for indices 2 to 5
                            // keep their earlier state.
                            int size = modelData.getCategories().size();
                            if (size >= 0) {
                                for (int i = 0; i < size; i++) {
                                    // Each handled index i uses layout includeCategory(i+1),
                                    // adapter section(i+2)Adapter and adapter position i+1. These
                                    // numbers are written out in every branch rather than computed
                                    // from i, so a change to one branch's layout, adapter or
                                    // position has to be made by hand.
                                    switch (i) {
                                        case 0:
                                            // Index 0. Null or empty items hide it.
                                            ModelCategories modelCategories = modelData.getCategories().get(0);
                                            // A null or empty item list hides its whole section and
                                            // leaves the adapter's old items and id in place.
                                            Collection sectionItems1 = modelCategories.getCategoryItems();
                                            if (sectionItems1 == null || sectionItems1.isEmpty()) {
                                                this.fragment.getBinding().includeCategory1.getRoot().setVisibility(View.GONE);
                                                break;
                                            } else {
                                                // The layout is made visible before its adapter is
                                                // checked. If section2Adapter is null, the section
                                                // shows with the new title but keeps no tag, clears
                                                // nothing, adds no items and makes no map entries.
                                                this.fragment.getBinding().includeCategory1.getRoot().setVisibility(View.VISIBLE);
                                                ProductAdapter productAdapter = this.fragment.section2Adapter;
                                                if (productAdapter != null) {
                                                    // Tags the adapter with this category's id and the
                                                    // fixed position 1, which belong to the first
                                                    // section.
                                                    productAdapter.setCategoryIdAndAdapterPosition(modelCategories.getCategoryDetails().getId(), 1);
                                                }
                                                // The header text is the category's title. It is set
                                                // on the included layout's own
                                                // tvShopByInterestProducts view, so each of the six
                                                // sections has a separate header.
                                                this.fragment.getBinding().includeCategory1.tvShopByInterestProducts.setText(modelCategories.getCategoryDetails().getTitle());
                                                BindingAdapter bindingAdapter = this.fragment.section2Adapter;
                                                if (bindingAdapter != null) {
                                                    // Emptied before the refill so that items from an
                                                    // earlier ordinal-0 call do not remain beside the
                                                    // new ones.
                                                    bindingAdapter.clear(false);
                                                }
                                                EcommerceHomeFragment ecommerceHomeFragment2 = this.fragment;
                                                BindingAdapter bindingAdapter2 = ecommerceHomeFragment2.section2Adapter;
                                                if (bindingAdapter2 != null) {
                                                    // The items are read again from the model rather
                                                    // than reusing sectionItems1. They were checked
                                                    // non-null and non-empty above, so the loop body
                                                    // runs at least once.
                                                    Iterable<ModelProduct> categoryItems = modelCategories.getCategoryItems();
                                                    // The initial capacity is the item count, since
                                                    // collectionSizeOrDefault returns a Collection's
                                                    // size and uses 10 only for other iterables. Every
                                                    // item is added, so the list ends with the same
                                                    // count and order as the category's items.
                                                    Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(categoryItems, 10));
                                                    for (ModelProduct modelProduct : categoryItems) {
                                                        Product product = modelProduct.getProduct();
                                                        // Membership is tested with the raw reference, which
                                                        // is null when the product or its reference is null.
                                                        // Reads and writes below use the empty string in
                                                        // that case. A product without a reference therefore
                                                        // takes the else branch unless the map holds a null
                                                        // key, and its empty-string entry is then replaced
                                                        // by a new one-adapter list.
                                                        if (ecommerceHomeFragment2.productsByCategory.containsKey(product != null ? product.getProductRef() : null)) {
                                                            Map map = ecommerceHomeFragment2.productsByCategory;
                                                            Product product2 = modelProduct.getProduct();
                                                            String productRef;
                                                            // Reads the adapter list already recorded for this
                                                            // reference. The cast relies on every value in
                                                            // productsByCategory being an ArrayList, which holds
                                                            // for the values this class stores, because both
                                                            // branches put ArrayLists.
                                                            ArrayList arrayList2 = (ArrayList) map.get((product2 == null || (productRef = product2.getProductRef()) == null) ? "" : productRef);
                                                            // Falls back to a new empty list only when the key
                                                            // is present but maps to null.
                                                            if (arrayList2 == null) {
                                                                arrayList2 = new ArrayList();
                                                            }
                                                            // An existing non-empty list gets this section's
                                                            // adapter appended, and an empty list is stored back
                                                            // unchanged. The adapter is appended on every
                                                            // refill, so two calls that both show reference A
                                                            // here leave A mapped to [section2Adapter,
                                                            // section2Adapter]. The same happens when one
                                                            // category lists A twice.
                                                            if (!arrayList2.isEmpty()) {
                                                                // checkNotNull throws NullPointerException if the
                                                                // field is null. The field is read again here
                                                                // instead of using the local that was checked above.
                                                                Intrinsics.checkNotNull(ecommerceHomeFragment2.section2Adapter);
                                                                arrayList2.add(ecommerceHomeFragment2.section2Adapter);
                                                            }
                                                            Map map2 = ecommerceHomeFragment2.productsByCategory;
                                                            Product product3 = modelProduct.getProduct();
                                                            String productRef2;
                                                            if (product3 == null || (productRef2 = product3.getProductRef()) == null) {
                                                                productRef2 = "";
                                                            }
                                                            // Writes the list back under the normalised
                                                            // reference. For a list taken from the map this
                                                            // stores the same object again, so the write only
                                                            // changes the map when the new empty list was
                                                            // created.
                                                            map2.put(productRef2, arrayList2);
                                                        } else {
                                                            // First sighting of this reference: its list starts
                                                            // with only this section's adapter. For example, if
                                                            // reference A first appears at index 0 it maps to
                                                            // [section2Adapter], and if index 2 also lists A
                                                            // later in the same call, that branch finds a
                                                            // non-empty list and makes it [section2Adapter,
                                                            // section4Adapter].
                                                            Map map3 = ecommerceHomeFragment2.productsByCategory;
                                                            Product product4 = modelProduct.getProduct();
                                                            String productRef3;
                                                            if (product4 == null || (productRef3 = product4.getProductRef()) == null) {
                                                                productRef3 = "";
                                                            }
                                                            // Builds the one-element list through a Kotlin
                                                            // varargs array. checkNotNull throws before the put
                                                            // if the field is null, so this branch cannot store
                                                            // a null adapter.
                                                            ProductAdapter[] productAdapterArr = new ProductAdapter[1];
                                                            productAdapterArr[0] = ecommerceHomeFragment2.section2Adapter;
                                                            Intrinsics.checkNotNull(productAdapterArr[0]);
                                                            map3.put(productRef3, CollectionsKt.arrayListOf(productAdapterArr));
                                                        }
                                                        // The flag is recomputed for each product. It is
                                                        // true only when the product exists and its cart
                                                        // item collection is non-null and non-empty. A
                                                        // product with 0 cart items, a null collection or no
                                                        // product at all is marked as not added.
                                                        Product cartProduct = modelProduct.getProduct();
                                                        if (cartProduct != null) {
                                                            cartItems = cartProduct.getCartItems();
                                                        } else {
                                                            cartItems = null;
                                                        }
                                                        modelProduct.setAddedToCart(!(cartItems == null || cartItems.isEmpty()));
                                                        // The response's own ModelProduct objects are
                                                        // collected and changed in place, so the flag set
                                                        // above is also visible on the objects inside the
                                                        // resource's data.
                                                        arrayList.add(modelProduct);
                                                    }
                                                    // A single bulk add after the loop, so the adapter
                                                    // receives the whole ordered list at once rather
                                                    // than one item at a time.
                                                    bindingAdapter2.addAll((java.util.List) arrayList, true);
                                                    Unit unit = Unit.INSTANCE;
                                                }
                                            }
                                            // Ends index 0; the for loop then moves on to index 1
                                            // if the response has one.
                                            break;
                                        // Index 1 fills itemSectionTwo through section3Adapter
                                        // with position 2. Null or empty items hide it.
                                        case 1:
                                            // get(1) stays in range because the loop reaches i = 1
                                            // only when the response holds at least two
                                            // categories.
                                            ModelCategories modelCategories2 = modelData.getCategories().get(1);
                                            Collection sectionItems2 = modelCategories2.getCategoryItems();
                                            if (sectionItems2 == null || sectionItems2.isEmpty()) {
                                                // Hides only includeCategory2. section3Adapter keeps
                                                // its previous items, its category id and its
                                                // position.
                                                this.fragment.getBinding().includeCategory2.getRoot().setVisibility(View.GONE);
                                                break;
                                            } else {
                                                this.fragment.getBinding().includeCategory2.getRoot().setVisibility(View.VISIBLE);
                                                ProductAdapter productAdapter2 = this.fragment.section3Adapter;
                                                if (productAdapter2 != null) {
                                                    // Position 2 and this category's id go to
                                                    // section3Adapter, the same adapter that the loop
                                                    // below records in productsByCategory for each
                                                    // product of this category.
                                                    productAdapter2.setCategoryIdAndAdapterPosition(modelCategories2.getCategoryDetails().getId(), 2);
                                                }
                                                this.fragment.getBinding().includeCategory2.tvShopByInterestProducts.setText(modelCategories2.getCategoryDetails().getTitle());
                                                BindingAdapter bindingAdapter3 = this.fragment.section3Adapter;
                                                if (bindingAdapter3 != null) {
                                                    // Cleared even when the new items match the old
                                                    // ones, so a repeated call with an unchanged
                                                    // response still rebuilds the list.
                                                    bindingAdapter3.clear(false);
                                                }
                                                EcommerceHomeFragment ecommerceHomeFragment3 = this.fragment;
                                                BindingAdapter bindingAdapter4 = ecommerceHomeFragment3.section3Adapter;
                                                if (bindingAdapter4 != null) {
                                                    Iterable<ModelProduct> categoryItems2 = modelCategories2.getCategoryItems();
                                                    Collection arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(categoryItems2, 10));
                                                    for (ModelProduct modelProduct2 : categoryItems2) {
                                                        Product product = modelProduct2.getProduct();
                                                        // Same lookup as for index 0. A reference that index
                                                        // 0 already recorded during this call is found here,
                                                        // so that product's list then holds both
                                                        // section2Adapter and section3Adapter.
                                                        if (ecommerceHomeFragment3.productsByCategory.containsKey(product != null ? product.getProductRef() : null)) {
                                                            Map map4 = ecommerceHomeFragment3.productsByCategory;
                                                            Product product5 = modelProduct2.getProduct();
                                                            String productRef4;
                                                            ArrayList arrayList4 = (ArrayList) map4.get((product5 == null || (productRef4 = product5.getProductRef()) == null) ? "" : productRef4);
                                                            if (arrayList4 == null) {
                                                                arrayList4 = new ArrayList();
                                                            }
                                                            if (!arrayList4.isEmpty()) {
                                                                Intrinsics.checkNotNull(ecommerceHomeFragment3.section3Adapter);
                                                                arrayList4.add(ecommerceHomeFragment3.section3Adapter);
                                                            }
                                                            Map map5 = ecommerceHomeFragment3.productsByCategory;
                                                            Product product6 = modelProduct2.getProduct();
                                                            String productRef5;
                                                            if (product6 == null || (productRef5 = product6.getProductRef()) == null) {
                                                                productRef5 = "";
                                                            }
                                                            map5.put(productRef5, arrayList4);
                                                        } else {
                                                            Map map6 = ecommerceHomeFragment3.productsByCategory;
                                                            Product product7 = modelProduct2.getProduct();
                                                            String productRef6;
                                                            if (product7 == null || (productRef6 = product7.getProductRef()) == null) {
                                                                productRef6 = "";
                                                            }
                                                            ProductAdapter[] productAdapterArr2 = new ProductAdapter[1];
                                                            productAdapterArr2[0] = ecommerceHomeFragment3.section3Adapter;
                                                            Intrinsics.checkNotNull(productAdapterArr2[0]);
                                                            map6.put(productRef6, CollectionsKt.arrayListOf(productAdapterArr2));
                                                        }
                                                        Product cartProduct = modelProduct2.getProduct();
                                                        if (cartProduct != null) {
                                                            cartItems = cartProduct.getCartItems();
                                                        } else {
                                                            cartItems = null;
                                                        }
                                                        modelProduct2.setAddedToCart(!(cartItems == null || cartItems.isEmpty()));
                                                        arrayList3.add(modelProduct2);
                                                    }
                                                    // Runs only when section3Adapter is non-null.
                                                    // Otherwise the header shows the new title above
                                                    // whatever the section held before.
                                                    bindingAdapter4.addAll((java.util.List) arrayList3, true);
                                                    Unit unit2 = Unit.INSTANCE;
                                                }
                                            }
                                            break;
                                        // Index 2 fills itemSectionThree through section4Adapter
                                        // with position 3. As with indices 0 and 1, null items hide
                                        // the section just as empty ones do.
                                        case 2:
                                            // get(2) is reached only when at least three
                                            // categories came back.
                                            ModelCategories modelCategories3 = modelData.getCategories().get(2);
                                            Collection sectionItems3 = modelCategories3.getCategoryItems();
                                            if (sectionItems3 == null || sectionItems3.isEmpty()) {
                                                this.fragment.getBinding().includeCategory3.getRoot().setVisibility(View.GONE);
                                                break;
                                            } else {
                                                this.fragment.getBinding().includeCategory3.getRoot().setVisibility(View.VISIBLE);
                                                ProductAdapter productAdapter3 = this.fragment.section4Adapter;
                                                if (productAdapter3 != null) {
                                                    // Position 3 goes with section4Adapter and
                                                    // includeCategory3. All three values are fixed in
                                                    // this branch, so changing one of them means
                                                    // changing the others with it.
                                                    productAdapter3.setCategoryIdAndAdapterPosition(modelCategories3.getCategoryDetails().getId(), 3);
                                                }
                                                this.fragment.getBinding().includeCategory3.tvShopByInterestProducts.setText(modelCategories3.getCategoryDetails().getTitle());
                                                BindingAdapter bindingAdapter5 = this.fragment.section4Adapter;
                                                if (bindingAdapter5 != null) {
                                                    bindingAdapter5.clear(false);
                                                }
                                                EcommerceHomeFragment ecommerceHomeFragment4 = this.fragment;
                                                BindingAdapter bindingAdapter6 = ecommerceHomeFragment4.section4Adapter;
                                                if (bindingAdapter6 != null) {
                                                    Iterable<ModelProduct> categoryItems3 = modelCategories3.getCategoryItems();
                                                    Collection arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(categoryItems3, 10));
                                                    for (ModelProduct modelProduct3 : categoryItems3) {
                                                        Product product = modelProduct3.getProduct();
                                                        if (ecommerceHomeFragment4.productsByCategory.containsKey(product != null ? product.getProductRef() : null)) {
                                                            Map map7 = ecommerceHomeFragment4.productsByCategory;
                                                            Product product8 = modelProduct3.getProduct();
                                                            String productRef7;
                                                            // Example for this branch: a reference B already
                                                            // mapped to [section2Adapter, section3Adapter] by
                                                            // indices 0 and 1 becomes [section2Adapter,
                                                            // section3Adapter, section4Adapter] after this item.
                                                            ArrayList arrayList6 = (ArrayList) map7.get((product8 == null || (productRef7 = product8.getProductRef()) == null) ? "" : productRef7);
                                                            if (arrayList6 == null) {
                                                                arrayList6 = new ArrayList();
                                                            }
                                                            if (!arrayList6.isEmpty()) {
                                                                Intrinsics.checkNotNull(ecommerceHomeFragment4.section4Adapter);
                                                                arrayList6.add(ecommerceHomeFragment4.section4Adapter);
                                                            }
                                                            Map map8 = ecommerceHomeFragment4.productsByCategory;
                                                            Product product9 = modelProduct3.getProduct();
                                                            String productRef8;
                                                            if (product9 == null || (productRef8 = product9.getProductRef()) == null) {
                                                                productRef8 = "";
                                                            }
                                                            map8.put(productRef8, arrayList6);
                                                        } else {
                                                            Map map9 = ecommerceHomeFragment4.productsByCategory;
                                                            Product product10 = modelProduct3.getProduct();
                                                            String productRef9;
                                                            if (product10 == null || (productRef9 = product10.getProductRef()) == null) {
                                                                productRef9 = "";
                                                            }
                                                            ProductAdapter[] productAdapterArr3 = new ProductAdapter[1];
                                                            productAdapterArr3[0] = ecommerceHomeFragment4.section4Adapter;
                                                            Intrinsics.checkNotNull(productAdapterArr3[0]);
                                                            map9.put(productRef9, CollectionsKt.arrayListOf(productAdapterArr3));
                                                        }
                                                        Product cartProduct = modelProduct3.getProduct();
                                                        if (cartProduct != null) {
                                                            cartItems = cartProduct.getCartItems();
                                                        } else {
                                                            cartItems = null;
                                                        }
                                                        // Same cart rule as the other sections. A product
                                                        // with 2 cart items is marked added and one with an
                                                        // empty collection is not, whichever section it
                                                        // appears in.
                                                        modelProduct3.setAddedToCart(!(cartItems == null || cartItems.isEmpty()));
                                                        arrayList5.add(modelProduct3);
                                                    }
                                                    bindingAdapter6.addAll((java.util.List) arrayList5, true);
                                                    Unit unit3 = Unit.INSTANCE;
                                                }
                                            }
                                            break;
                                        // Index 3 fills includeCategory4 through section5Adapter
                                        // with position 4. Null or empty items hide only that
                                        // layout and leave section5Adapter as it was.
                                        case 3:
                                            ModelCategories modelCategories4 = modelData.getCategories().get(3);
                                            Collection sectionItems4 = modelCategories4.getCategoryItems();
                                            if (sectionItems4 == null || sectionItems4.isEmpty()) {
                                                this.fragment.getBinding().includeCategory4.getRoot().setVisibility(View.GONE);
                                                break;
                                            } else {
                                                this.fragment.getBinding().includeCategory4.getRoot().setVisibility(View.VISIBLE);
                                                ProductAdapter productAdapter4 = this.fragment.section5Adapter;
                                                if (productAdapter4 != null) {
                                                    // The id comes from this category's details and the
                                                    // position is the fixed 4. Both are applied before
                                                    // the clear and refill below.
                                                    productAdapter4.setCategoryIdAndAdapterPosition(modelCategories4.getCategoryDetails().getId(), 4);
                                                }
                                                this.fragment.getBinding().includeCategory4.tvShopByInterestProducts.setText(modelCategories4.getCategoryDetails().getTitle());
                                                BindingAdapter bindingAdapter7 = this.fragment.section5Adapter;
                                                if (bindingAdapter7 != null) {
                                                    // Clearing happens only on this path. A hidden
                                                    // section keeps its old items, so hiding and then
                                                    // showing a section again always goes through this
                                                    // clear first.
                                                    bindingAdapter7.clear(false);
                                                }
                                                EcommerceHomeFragment ecommerceHomeFragment5 = this.fragment;
                                                BindingAdapter bindingAdapter8 = ecommerceHomeFragment5.section5Adapter;
                                                if (bindingAdapter8 != null) {
                                                    Iterable<ModelProduct> categoryItems4 = modelCategories4.getCategoryItems();
                                                    Collection arrayList7 = new ArrayList(CollectionsKt.collectionSizeOrDefault(categoryItems4, 10));
                                                    for (ModelProduct modelProduct4 : categoryItems4) {
                                                        Product product = modelProduct4.getProduct();
                                                        // productsByCategory is one map shared by all six
                                                        // branches and kept between calls. A reference
                                                        // listed in all four sections handled so far ends
                                                        // this call with section5Adapter as the fourth entry
                                                        // of its list, plus any entries left from earlier
                                                        // calls.
                                                        if (ecommerceHomeFragment5.productsByCategory.containsKey(product != null ? product.getProductRef() : null)) {
                                                            Map map10 = ecommerceHomeFragment5.productsByCategory;
                                                            Product product11 = modelProduct4.getProduct();
                                                            String productRef10;
                                                            ArrayList arrayList8 = (ArrayList) map10.get((product11 == null || (productRef10 = product11.getProductRef()) == null) ? "" : productRef10);
                                                            if (arrayList8 == null) {
                                                                arrayList8 = new ArrayList();
                                                            }
                                                            if (!arrayList8.isEmpty()) {
                                                                Intrinsics.checkNotNull(ecommerceHomeFragment5.section5Adapter);
                                                                arrayList8.add(ecommerceHomeFragment5.section5Adapter);
                                                            }
                                                            Map map11 = ecommerceHomeFragment5.productsByCategory;
                                                            Product product12 = modelProduct4.getProduct();
                                                            String productRef11;
                                                            if (product12 == null || (productRef11 = product12.getProductRef()) == null) {
                                                                productRef11 = "";
                                                            }
                                                            map11.put(productRef11, arrayList8);
                                                        } else {
                                                            Map map12 = ecommerceHomeFragment5.productsByCategory;
                                                            Product product13 = modelProduct4.getProduct();
                                                            String productRef12;
                                                            if (product13 == null || (productRef12 = product13.getProductRef()) == null) {
                                                                productRef12 = "";
                                                            }
                                                            ProductAdapter[] productAdapterArr4 = new ProductAdapter[1];
                                                            productAdapterArr4[0] = ecommerceHomeFragment5.section5Adapter;
                                                            Intrinsics.checkNotNull(productAdapterArr4[0]);
                                                            // As in the other branches, the adapter is checked
                                                            // before it is put into the map, so the stored
                                                            // one-element list never holds null.
                                                            map12.put(productRef12, CollectionsKt.arrayListOf(productAdapterArr4));
                                                        }
                                                        Product cartProduct = modelProduct4.getProduct();
                                                        if (cartProduct != null) {
                                                            cartItems = cartProduct.getCartItems();
                                                        } else {
                                                            cartItems = null;
                                                        }
                                                        // The flag is set before the product is added, so
                                                        // the adapter receives products whose flag already
                                                        // matches this response's cart items.
                                                        modelProduct4.setAddedToCart(!(cartItems == null || cartItems.isEmpty()));
                                                        arrayList7.add(modelProduct4);
                                                    }
                                                    // section5Adapter gets exactly the products of
                                                    // category index 3, in response order.
                                                    bindingAdapter8.addAll((java.util.List) arrayList7, true);
                                                    Unit unit4 = Unit.INSTANCE;
                                                }
                                            }
                                            break;
                                        case 4:
                                            // Index 4 fills includeCategory5 through
                                            // section6Adapter with position 5. It is reached only
                                            // when five or more categories came back.
                                            ModelCategories modelCategories5 = modelData.getCategories().get(4);
                                            Collection sectionItems5 = modelCategories5.getCategoryItems();
                                            if (sectionItems5 == null || sectionItems5.isEmpty()) {
                                                this.fragment.getBinding().includeCategory5.getRoot().setVisibility(View.GONE);
                                                break;
                                            } else {
                                                this.fragment.getBinding().includeCategory5.getRoot().setVisibility(View.VISIBLE);
                                                ProductAdapter productAdapter5 = this.fragment.section6Adapter;
                                                if (productAdapter5 != null) {
                                                    // Position 5 and this category's id tag
                                                    // section6Adapter before its items are replaced.
                                                    productAdapter5.setCategoryIdAndAdapterPosition(modelCategories5.getCategoryDetails().getId(), 5);
                                                }
                                                this.fragment.getBinding().includeCategory5.tvShopByInterestProducts.setText(modelCategories5.getCategoryDetails().getTitle());
                                                BindingAdapter bindingAdapter9 = this.fragment.section6Adapter;
                                                if (bindingAdapter9 != null) {
                                                    bindingAdapter9.clear(false);
                                                }
                                                EcommerceHomeFragment ecommerceHomeFragment6 = this.fragment;
                                                BindingAdapter bindingAdapter10 = ecommerceHomeFragment6.section6Adapter;
                                                if (bindingAdapter10 != null) {
                                                    Iterable<ModelProduct> categoryItems5 = modelCategories5.getCategoryItems();
                                                    Collection arrayList9 = new ArrayList(CollectionsKt.collectionSizeOrDefault(categoryItems5, 10));
                                                    for (ModelProduct modelProduct5 : categoryItems5) {
                                                        Product product = modelProduct5.getProduct();
                                                        // Entries in productsByCategory are only added or
                                                        // extended, never removed. References that left the
                                                        // response stay mapped to the adapters that once
                                                        // showed them.
                                                        if (ecommerceHomeFragment6.productsByCategory.containsKey(product != null ? product.getProductRef() : null)) {
                                                            Map map13 = ecommerceHomeFragment6.productsByCategory;
                                                            Product product14 = modelProduct5.getProduct();
                                                            String productRef13;
                                                            ArrayList arrayList10 = (ArrayList) map13.get((product14 == null || (productRef13 = product14.getProductRef()) == null) ? "" : productRef13);
                                                            if (arrayList10 == null) {
                                                                arrayList10 = new ArrayList();
                                                            }
                                                            if (!arrayList10.isEmpty()) {
                                                                Intrinsics.checkNotNull(ecommerceHomeFragment6.section6Adapter);
                                                                arrayList10.add(ecommerceHomeFragment6.section6Adapter);
                                                            }
                                                            Map map14 = ecommerceHomeFragment6.productsByCategory;
                                                            Product product15 = modelProduct5.getProduct();
                                                            String productRef14;
                                                            if (product15 == null || (productRef14 = product15.getProductRef()) == null) {
                                                                productRef14 = "";
                                                            }
                                                            map14.put(productRef14, arrayList10);
                                                        } else {
                                                            Map map15 = ecommerceHomeFragment6.productsByCategory;
                                                            Product product16 = modelProduct5.getProduct();
                                                            String productRef15;
                                                            if (product16 == null || (productRef15 = product16.getProductRef()) == null) {
                                                                productRef15 = "";
                                                            }
                                                            ProductAdapter[] productAdapterArr5 = new ProductAdapter[1];
                                                            productAdapterArr5[0] = ecommerceHomeFragment6.section6Adapter;
                                                            Intrinsics.checkNotNull(productAdapterArr5[0]);
                                                            // A reference first seen in this section maps to
                                                            // [section6Adapter] alone.
                                                            map15.put(productRef15, CollectionsKt.arrayListOf(productAdapterArr5));
                                                        }
                                                        Product cartProduct = modelProduct5.getProduct();
                                                        if (cartProduct != null) {
                                                            cartItems = cartProduct.getCartItems();
                                                        } else {
                                                            cartItems = null;
                                                        }
                                                        // The cart items are read from the product again in
                                                        // each section, so a product listed in several
                                                        // sections gets the same flag each time within one
                                                        // call.
                                                        modelProduct5.setAddedToCart(!(cartItems == null || cartItems.isEmpty()));
                                                        arrayList9.add(modelProduct5);
                                                    }
                                                    // One bulk add fills section6Adapter after every
                                                    // product has been recorded in the map and flagged.
                                                    bindingAdapter10.addAll((java.util.List) arrayList9, true);
                                                    Unit unit5 = Unit.INSTANCE;
                                                }
                                            }
                                            break;
                                        case 5:
                                            // Index 5 is the last handled index. It fills
                                            // includeCategory6 through section7Adapter with
                                            // position 6.
                                            ModelCategories modelCategories6 = modelData.getCategories().get(5);
                                            Collection sectionItems6 = modelCategories6.getCategoryItems();
                                            if (sectionItems6 == null || sectionItems6.isEmpty()) {
                                                this.fragment.getBinding().includeCategory6.getRoot().setVisibility(View.GONE);
                                                break;
                                            } else {
                                                this.fragment.getBinding().includeCategory6.getRoot().setVisibility(View.VISIBLE);
                                                ProductAdapter productAdapter6 = this.fragment.section7Adapter;
                                                if (productAdapter6 != null) {
                                                    // Position 6 is the highest value any branch passes
                                                    // to setCategoryIdAndAdapterPosition.
                                                    productAdapter6.setCategoryIdAndAdapterPosition(modelCategories6.getCategoryDetails().getId(), 6);
                                                }
                                                this.fragment.getBinding().includeCategory6.tvShopByInterestProducts.setText(modelCategories6.getCategoryDetails().getTitle());
                                                BindingAdapter bindingAdapter11 = this.fragment.section7Adapter;
                                                if (bindingAdapter11 != null) {
                                                    bindingAdapter11.clear(false);
                                                }
                                                EcommerceHomeFragment ecommerceHomeFragment7 = this.fragment;
                                                BindingAdapter bindingAdapter12 = ecommerceHomeFragment7.section7Adapter;
                                                if (bindingAdapter12 != null) {
                                                    Iterable<ModelProduct> categoryItems6 = modelCategories6.getCategoryItems();
                                                    Collection arrayList11 = new ArrayList(CollectionsKt.collectionSizeOrDefault(categoryItems6, 10));
                                                    for (ModelProduct modelProduct6 : categoryItems6) {
                                                        Product product = modelProduct6.getProduct();
                                                        // A reference shown in all six sections during one
                                                        // call, starting from no entry, ends with a
                                                        // six-entry list from section2Adapter to
                                                        // section7Adapter.
                                                        if (ecommerceHomeFragment7.productsByCategory.containsKey(product != null ? product.getProductRef() : null)) {
                                                            Map map16 = ecommerceHomeFragment7.productsByCategory;
                                                            Product product17 = modelProduct6.getProduct();
                                                            String productRef16;
                                                            ArrayList arrayList12 = (ArrayList) map16.get((product17 == null || (productRef16 = product17.getProductRef()) == null) ? "" : productRef16);
                                                            if (arrayList12 == null) {
                                                                arrayList12 = new ArrayList();
                                                            }
                                                            if (!arrayList12.isEmpty()) {
                                                                Intrinsics.checkNotNull(ecommerceHomeFragment7.section7Adapter);
                                                                arrayList12.add(ecommerceHomeFragment7.section7Adapter);
                                                            }
                                                            Map map17 = ecommerceHomeFragment7.productsByCategory;
                                                            Product product18 = modelProduct6.getProduct();
                                                            String productRef17;
                                                            if (product18 == null || (productRef17 = product18.getProductRef()) == null) {
                                                                productRef17 = "";
                                                            }
                                                            map17.put(productRef17, arrayList12);
                                                        } else {
                                                            Map map18 = ecommerceHomeFragment7.productsByCategory;
                                                            Product product19 = modelProduct6.getProduct();
                                                            String productRef18;
                                                            if (product19 == null || (productRef18 = product19.getProductRef()) == null) {
                                                                productRef18 = "";
                                                            }
                                                            ProductAdapter[] productAdapterArr6 = new ProductAdapter[1];
                                                            productAdapterArr6[0] = ecommerceHomeFragment7.section7Adapter;
                                                            Intrinsics.checkNotNull(productAdapterArr6[0]);
                                                            // checkNotNull throws before the put if
                                                            // section7Adapter is null, which stops the loop and
                                                            // the addAll for this section.
                                                            map18.put(productRef18, CollectionsKt.arrayListOf(productAdapterArr6));
                                                        }
                                                        Product cartProduct = modelProduct6.getProduct();
                                                        if (cartProduct != null) {
                                                            cartItems = cartProduct.getCartItems();
                                                        } else {
                                                            cartItems = null;
                                                        }
                                                        // The added-to-cart flag is true only for a non-null
                                                        // product whose cart items are non-null and
                                                        // non-empty.
                                                        modelProduct6.setAddedToCart(!(cartItems == null || cartItems.isEmpty()));
                                                        arrayList11.add(modelProduct6);
                                                    }
                                                    // Fills section7Adapter last. If the response has
                                                    // more categories, the loop continues to the default
                                                    // branch.
                                                    bindingAdapter12.addAll((java.util.List) arrayList11, true);
                                                    Unit unit6 = Unit.INSTANCE;
                                                }
                                            }
                                            break;
                                        // Indices 6 and above land here and do nothing. Their
                                        // categories are neither shown nor recorded in
                                        // productsByCategory.
                                        default:
                                            Unit unit7 = Unit.INSTANCE;
                                            break;
                                    }
                                }
                            }
                        }
                    }
                    // Reached after the loop, or when the model data, the category list or its
                    // contents are missing. The group view was already hidden at the start of this
                    // branch.
                    return;
                }
                // A null payload also ends here, with only the group view hidden.
                return;
            // Ordinal 2 and any ordinal above 4 leave every view, adapter and map as they were,
            // including the group view's visibility.
            default:
                return;
        }
    }
}
