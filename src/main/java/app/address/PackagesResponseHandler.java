/*
 * Shows up to four diagnostic packages from a packages Resource of status ordinal 0, hiding the
 * shimmer placeholder first. A non-empty list goes to packageAdapter and shows the
 * available-packages layout, while a null response, null list or empty list hides that layout.
 */
package app.address;

import android.view.View;

import app.network.Resource;
import app.ui.base.BindingAdapter;

import com.alsatix.doctime.diagnostic.model.packages.ModelDiagnosticPackage;
import com.alsatix.doctime.diagnostic.model.packages.ModelDiagnosticPackageResponse;

import java.util.Collection;
import java.util.List;

public final class PackagesResponseHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

   public final DiagnosticHomeFragment fragment;

   public PackagesResponseHandler(DiagnosticHomeFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object value) {
      invoke((Resource) value);
      return kotlin.Unit.INSTANCE;
   }

   public final void invoke(Resource<ModelDiagnosticPackageResponse> resource) {
      // Other status ordinals leave the shimmer and the layout untouched.
      if ((resource.getStatus().ordinal() == 0)) {

         (fragment.getBinding()).shimmerDiagnosticPackages.getRoot().setVisibility(View.GONE);

         List<ModelDiagnosticPackage> list = null;
         List<ModelDiagnosticPackage> tempList = resource.getData() != null ? (resource.getData()).getPackages() : null;
         Collection collection = (Collection)tempList;

         if (collection != null && !collection.isEmpty()) {

            tempList = resource.getData() != null ? (resource.getData()).getPackages() : null;
            kotlin.jvm.internal.Intrinsics.checkNotNull(tempList != null ? tempList.size() : null);

            // At most the first four packages are shown
            if (tempList != null && tempList.size() > 4) {
               // Example: 6 packages give subList(0, 4), a view of the first four; 3 packages skip
               // this branch and the whole list is used.
               list = (resource.getData()).getPackages() != null ? (resource.getData()).getPackages().subList(0, 4) : null;
            } else {

               ModelDiagnosticPackageResponse data = resource.getData();
               if (data != null) {
                  list = data.getPackages();
               }
            }

            // Without an adapter the list is dropped but the layout is still shown.
            BindingAdapter adapter = fragment.packageAdapter;
            if (adapter != null) {
               kotlin.jvm.internal.Intrinsics.checkNotNull(list);
               // With four or fewer packages the adapter receives the response's own list object.
               adapter.setValue(list);
            }

            (fragment.getBinding()).includeAvailablePackages.layout.setVisibility(View.VISIBLE);
         } else {
            (fragment.getBinding()).includeAvailablePackages.layout.setVisibility(View.GONE);
         }
      }
   }
}
