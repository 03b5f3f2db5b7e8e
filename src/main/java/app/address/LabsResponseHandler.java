/*
 * Switches between the no-lab views and the lab content from a labs Resource of status ordinal 0.
 * Nothing happens when the response or its lab list is null.
 */
package app.address;

import android.view.View;

import app.network.Resource;

import com.alsatix.doctime.diagnostic.model.lab.ModelLab;
import com.alsatix.doctime.models.ModelOurLabsResponse;

import java.util.List;

public final class LabsResponseHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

   public final DiagnosticHomeFragment fragment;

   public LabsResponseHandler(DiagnosticHomeFragment fragment) {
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

         // After the views are switched the response's labs are set to null, so a repeat delivery
         // of the same Resource object fails this check and changes nothing.
         if ((resource.getData() != null ? resource.getData().getLabs() : null) != null) {
            List<ModelLab> list = (resource.getData()).getLabs();
            boolean isListEmpty;
            // Only a non-null empty list shows the no-lab layout and view and hides the content; a
            // non-empty list does the reverse.
            if (list != null && list.isEmpty()) {
               isListEmpty = true;
            } else {
               isListEmpty = false;
            }

            if (isListEmpty) {
               (fragment.getBinding()).layoutNoLab.getRoot().setVisibility(View.VISIBLE);
               (fragment.getBinding()).noLabView.setVisibility(View.VISIBLE);
               (fragment.getBinding()).layoutLabContent.getRoot().setVisibility(View.GONE);
            } else {
               (fragment.getBinding()).layoutNoLab.getRoot().setVisibility(View.GONE);
               (fragment.getBinding()).noLabView.setVisibility(View.GONE);
               (fragment.getBinding()).layoutLabContent.getRoot().setVisibility(View.VISIBLE);
            }

            (resource.getData()).setLabs(null);
         }
      }
   }
}
