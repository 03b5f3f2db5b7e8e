/*
 * Fills the lab category adapter from a labs Resource of status ordinal 0, and hides the our-labs
 * group when the response or its list is missing or the list is empty. Other status ordinals
 * change nothing.
 */
package app.address;

import android.view.View;

import app.network.Resource;
import app.ui.base.BindingAdapter;

import com.alsatix.doctime.diagnostic.model.lab.ModelLab;
import com.alsatix.doctime.models.ModelOurLabsResponse;

import java.util.Collection;
import java.util.List;

public final class LabsListResponseHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

   public final DiagnosticHomeFragment fragment;

   public LabsListResponseHandler(DiagnosticHomeFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object value) {
      invoke((Resource) value);
      return kotlin.Unit.INSTANCE;
   }

   public final void invoke(Resource<ModelOurLabsResponse> resource) {
      if ((resource.getStatus().ordinal() == 0)) {
         List<ModelLab> list = resource.getData() != null ? (resource.getData()).getLabs() : null;
         Collection collection = (Collection) list;
         boolean isListEmpty = true;
         if (collection != null && !collection.isEmpty()) {
            isListEmpty = false;
         }

         // A missing adapter leaves the group as it is and shows nothing new.
         if (!(isListEmpty)) {
            BindingAdapter adapter = fragment.categoryAdapter;
            if (adapter != null) {
               list = (resource.getData()).getLabs();
               // The min(8, size) bound caps the shown labs: 12 labs give the first 8, and 5 labs
               // give all 5. subList returns a view backed by the response's list.
               kotlin.jvm.internal.Intrinsics.checkNotNull(list);
               // At most the first eight labs are shown
               adapter.setValue(list.subList(0, Math.min(8, list.size())));
            }
         } else {
            (fragment.getBinding()).grpOurLabs.setVisibility(View.GONE);
         }
      }
   }
}
