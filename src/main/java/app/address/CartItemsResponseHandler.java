/*
 * Syncs the fragment's cart state with a cart-items Resource of status ordinal 0. A non-empty item
 * list replaces the contents of fragment.cartItems, marks the matching popular tests as selected
 * when popular tests are already loaded, sets cartCount to the item count and shows it in the
 * search bar counter. A null response, null list or empty list only hides the counter, and
 * cartItems and cartCount keep their previous values.
 */
package app.address;

import android.view.View;

import app.adapter.PopularTestAdapter;
import app.network.Resource;

import com.alsatix.doctime.models.diagnostic_package.ModelDiagnosticCart;
import com.alsatix.doctime.models.diagnostic_package.ModelDiagnosticCartItemsResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CartItemsResponseHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

   public final DiagnosticHomeFragment fragment;

   public CartItemsResponseHandler(DiagnosticHomeFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object value) {
      invoke((Resource) value);
      return kotlin.Unit.INSTANCE;
   }

   public final void invoke(Resource<ModelDiagnosticCartItemsResponse> resource) {
      if ((resource.getStatus().ordinal() == 0)) {

         List<ModelDiagnosticCart> localCartList = resource.getData() != null ? (resource.getData()).getItems() : null;
         Collection collection = (Collection) localCartList;
         boolean isListEmpty = true;
         if (collection != null && !collection.isEmpty()) {
            isListEmpty = false;
         }

         if ((isListEmpty)) {
            (fragment.getBinding()).includeSearch.tvCartCounter.setVisibility(View.GONE);
         } else {

            fragment.cartItems.clear();

            // The cast needs cartItems to be an ArrayList at runtime, otherwise it throws
            // ClassCastException.
            ArrayList finalCartList = (ArrayList) fragment.cartItems;
            localCartList = resource.getData() != null ? (resource.getData()).getItems() : null;

            kotlin.jvm.internal.Intrinsics.checkNotNull(localCartList);
            finalCartList.addAll((Collection) localCartList);

            // Mark the popular tests that are in the cart as selected
            if (!fragment.popularTests.isEmpty()) {
               PopularTestAdapter cartAdapter = fragment.popularTestAdapter;
               if (cartAdapter != null) {
                  List<ModelDiagnosticCart> itemsInCart = (resource.getData()).getItems();
                  Iterable iterable = itemsInCart;

                  // The list is presized to the item count, because collectionSizeOrDefault
                  // returns a collection's size and falls back to 10 only for plain iterables.
                  Collection refList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));

                  for(Object item : iterable) {
                     ModelDiagnosticCart investigationItem = (ModelDiagnosticCart) item;
                     String investigationRefString = investigationItem.getInvestigationRef();
                     // Every cart item must carry an investigation reference; a null one throws
                     // here, after cartItems has already been replaced.
                     kotlin.jvm.internal.Intrinsics.checkNotNull(investigationRefString);
                     refList.add(investigationRefString);
                  }
                  String[] references = (String[]) refList.toArray(new String[0]);
                  cartAdapter.updateSelectionStatus(references);
               }
            }

            // Example: a response with 3 items sets cartCount to 3 and the counter text to "3".
            fragment.cartCount = (resource.getData()).getItems().size();

            (fragment.getBinding()).includeSearch.tvCartCounter.setText(String.valueOf(fragment.cartCount));

            (fragment.getBinding()).includeSearch.tvCartCounter.setVisibility(View.VISIBLE);
         }
      }
   }
}
