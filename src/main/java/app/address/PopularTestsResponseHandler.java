/*
 * Loads popular tests from a Resource into the fragment and its popularTestAdapter. Status ordinal
 * 1 only hides the shimmer. Ordinal 0 hides it too, then either hides the tests section for a
 * missing or empty list, or copies the tests into fragment.popularTests, ticks those already in
 * fragment.cartItems, hands them to the adapter, shows the section and writes the available test
 * count. CartItemsResponseHandler applies the same selection from the cart side, and each handler
 * checks the other's list, so whichever response arrives later marks the selection.
 */
package app.address;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.network.Resource;
import app.resources2.StringResourceIds;
import app.ui.base.BindingAdapter;

import com.alsatix.doctime.diagnostic.model.populartest.ModelPopularTest;
import com.alsatix.doctime.diagnostic.model.populartest.ModelPopularTestResponse;
import com.alsatix.doctime.diagnostic.model.populartest.ModelPopularTestWrapper;
import com.alsatix.doctime.models.diagnostic_package.ModelDiagnosticCart;
import com.alsatix.doctime.utilities.TextViewUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class PopularTestsResponseHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

   public final DiagnosticHomeFragment fragment;

   public PopularTestsResponseHandler(DiagnosticHomeFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object value) {
      invoke((Resource) value);
      return kotlin.Unit.INSTANCE;
   }

   public final void invoke(Resource<ModelPopularTestResponse> resource) {
      int ordinal = resource.getStatus().ordinal();
      // Any ordinal other than 0 and 1 changes nothing.
      if (ordinal != 0) {
         if ((ordinal == 1)) {
            (fragment.getBinding()).shimmerPopularTest.getRoot().setVisibility(View.GONE);
         }
      } else {
         (fragment.getBinding()).shimmerPopularTest.getRoot().setVisibility(View.GONE);
         boolean isListEmpty = false;
         ModelPopularTestWrapper popularTestWrapper = resource.getData() != null ? resource.getData().getPopularTestWrapper() : null;
         List<ModelPopularTest> listToCheck = popularTestWrapper != null ? popularTestWrapper.getPopularTestList() : null;

         // A missing response, wrapper or list, or an empty list, all count as empty.
         Collection collection = (Collection) listToCheck;
         if (!(collection != null && !collection.isEmpty())) {
            isListEmpty = true;
         }

         List<ModelPopularTest> finalList;
         if ((isListEmpty)) {
            (fragment.getBinding()).includeAvailableTests.clDiagnosticTests.setVisibility(View.GONE);
         } else {
            popularTestWrapper = resource.getData() != null ? resource.getData().getPopularTestWrapper() : null;
            finalList = popularTestWrapper != null ? popularTestWrapper.getPopularTestList() : null;
            kotlin.jvm.internal.Intrinsics.checkNotNull(finalList);

            // popularTests is emptied and refilled, so it mirrors the latest non-empty response;
            // an empty response leaves the old tests in place.
            fragment.popularTests.clear();

            List popularTestList = fragment.popularTests;
            popularTestWrapper = (resource.getData()).getPopularTestWrapper();
            List<ModelPopularTest> loadedTests;
            if (popularTestWrapper != null) {
               loadedTests = popularTestWrapper.getPopularTestList();
            } else {
               loadedTests = null;
            }

            kotlin.jvm.internal.Intrinsics.checkNotNull(loadedTests);
            popularTestList.addAll((Collection) loadedTests);

            // Mark the tests that are already in the cart as checked
            if (!fragment.cartItems.isEmpty()) {
               // Each test is matched by a linear scan of cartItems comparing getRef with
               // getInvestigationRef through null-safe areEqual, so the cost is tests times cart
               // items. Example: tests A, B and C with a cart holding B leave A and C unchecked
               // and B checked.
               ModelPopularTestWrapper cartCheckWrapper = (resource.getData()).getPopularTestWrapper();
               List<ModelPopularTest> temp = cartCheckWrapper != null ? cartCheckWrapper.getPopularTestList() : null;
               kotlin.jvm.internal.Intrinsics.checkNotNull(temp);
               Iterable<ModelPopularTest> iterable = temp;
               Collection checkedTests = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));

               Iterator listIterator = temp.iterator();
               while(listIterator.hasNext()) {
                  ModelPopularTest popularTestInTempList = (ModelPopularTest) listIterator.next();
                  Iterator iterator = fragment.cartItems.iterator();

                  Object matchingCartItem;
                  while(true) {
                     if (!iterator.hasNext()) {
                        matchingCartItem = null;
                        break;
                     }

                     matchingCartItem = iterator.next();
                     ModelDiagnosticCart cartItem = (ModelDiagnosticCart) matchingCartItem;
                     if (kotlin.jvm.internal.Intrinsics.areEqual(popularTestInTempList.getRef(), cartItem.getInvestigationRef())) {
                        break;
                     }
                  }

                  boolean isTestInCart = false;
                  if ((matchingCartItem != null)) {
                     isTestInCart = true;
                  }

                  // Every test gets its flag written, so a test no longer in the cart is reset to
                  // unchecked.
                  popularTestInTempList.setChecked(isTestInCart);
                  checkedTests.add(popularTestInTempList);
               }

               // finalList becomes a new list of the same test objects; with an empty cart it
               // stays the response's list and the checked flags are left as they came.
               finalList = (List) checkedTests;
            }

            BindingAdapter cartAdapter = fragment.popularTestAdapter;
            // Without an adapter the tests are still stored and the section is still shown.
            if (cartAdapter != null) {
               cartAdapter.setValue(finalList);
            }

            (fragment.getBinding()).includeAvailableTests.clDiagnosticTests.setVisibility(View.VISIBLE);

            TextView tvAvailableTextCount = (fragment.getBinding()).includeAvailableTests.tvAvailableTestCount;

            // With a null context the label gets null text; otherwise the investigation count is
            // formatted into fmt_test_available, and a null count shows as the text "null".
            Context context = fragment.getMContext();
            String availableText = null;
            if (context != null) {
               Object[] formatArgs = new Object[1];

               ModelPopularTestWrapper wrapper = (resource.getData()).getPopularTestWrapper();
               Object objToConvertToString;
               if (wrapper != null) {
                  objToConvertToString = wrapper.getInvestigationCount();
               } else {
                  objToConvertToString = null;
               }

               formatArgs[0] = String.valueOf(objToConvertToString);
               availableText = context.getString(StringResourceIds.fmt_test_available, formatArgs);
            }
            tvAvailableTextCount.setText((CharSequence)availableText);


            // The label is then written again through setFmtText with availableTestCountFormat and
            // the same count. This call reads the wrapper without a null check, and the wrapper is
            // non-null here because the list check above needed it.
            TextViewUtils.INSTANCE.setFmtText((fragment.getBinding()).includeAvailableTests.tvAvailableTestCount,
                    fragment.availableTestCountFormat,
                   StringResourceIds.fmt_test_available,
                    String.valueOf((resource.getData()).getPopularTestWrapper().getInvestigationCount()));

             // Finally the label's locale is set to the fragment's locale.
             TextViewUtils.INSTANCE.changeLocale((fragment.getBinding()).includeAvailableTests.tvAvailableTestCount, fragment.getLocale());
         }
      }
   }
}
