/*
 * Completes the removal of a test from the cart when a removal Resource with status ordinal 0 and
 * non-null data arrives. It relies on the fragment having stored the removed test's reference in
 * removedTestRef beforehand, and uses it to untick that test in popularTestAdapter, decrement
 * cartCount and refresh the counter.
 */
package app.address;

import app.adapter.PopularTestAdapter;
import app.network.Resource;

import com.alsatix.doctime.diagnostic.model.BaseModel;

public final class CartItemRemovalHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

   public final DiagnosticHomeFragment fragment;

   public CartItemRemovalHandler(DiagnosticHomeFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object value) {
      invoke((Resource) value);
      return kotlin.Unit.INSTANCE;
   }

   public final void invoke(Resource<BaseModel> resource) {
      if ((resource.getStatus().ordinal() == 0)) {

         if (resource.getData() != null) {
            DiagnosticHomeFragment homeFragment = fragment;

            if (homeFragment.removedTestRef != null) {
               boolean isRefEmpty;
               CharSequence refCheck = homeFragment.removedTestRef;

               // A null or zero-length reference counts as empty, and then nothing changes.
               if (refCheck != null && refCheck.length() != 0) {
                  isRefEmpty = false;
               } else {
                  isRefEmpty = true;
               }

               if (!(isRefEmpty)) {

                  PopularTestAdapter cartAdapter = fragment.popularTestAdapter;
                  if (cartAdapter != null) {
                     String removedTestReference = fragment.removedTestRef;
                     kotlin.jvm.internal.Intrinsics.checkNotNull(removedTestReference);
                     cartAdapter.updateSelectionStatus(removedTestReference, false);
                  }

                  // Clearing the reference means a repeated delivery of the same result finds it
                  // null and does not decrement cartCount a second time.
                  fragment.removedTestRef = null;
                  fragment.cartCount = fragment.cartCount - 1;

                  fragment.updateCartCounter();
               }
            }
         }
      }
   }
}
