/*
 * Reacts to an address list passed to it: a null or empty list makes the fragment's view model
 * fetch all addresses, and any other list goes to processAddressesData.
 */
package app.address;

import com.alsatix.doctime.models.address.ModelAddress;

import java.util.List;

public final class AddressesResponseHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

   public final DiagnosticHomeFragment fragment;

   public AddressesResponseHandler(DiagnosticHomeFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object value) {
      // The untyped entry point casts the value to List and returns Unit, so a value of another
      // type throws ClassCastException.
      invoke((List) value);
      return kotlin.Unit.INSTANCE;
   }

   public final void invoke(List<ModelAddress> it) {
      boolean isAddressListEmpty;
      if (it != null && !it.isEmpty()) {
         isAddressListEmpty = false;
      } else {
         isAddressListEmpty = true;
      }

      if (isAddressListEmpty) {
         fragment.getViewModel().getAllAddresses();
      } else {
         fragment.processAddressesData(it);
      }
   }
}
