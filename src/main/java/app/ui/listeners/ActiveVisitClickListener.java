/*
 * Click handler for the incomplete-visit bottom sheet. Its behaviour is fixed by the index given
 * at construction: index 0 dismisses the sheet, and every other index passes the first active
 * visit to the sheet's item listener with status ACTIVE.
 */
package app.ui.listeners;

import android.view.View;

import com.alsatix.doctime.models.ModelVisit;
import com.alsatix.doctime.models.patienthome.ModelIncompleteVisits;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.adapter.VisitAdapter;

public final class ActiveVisitClickListener implements View.OnClickListener {
   public ActiveVisitClickListener(BottomSheetIncompleteVisit owner, int index) {
      super();
      this.index = index;
      this.owner = owner;
   }

   public final int index;
   public final BottomSheetIncompleteVisit owner;

   @Override
   public final void onClick(View view) {
      switch (index){
         case 0: {
            Intrinsics.checkNotNullParameter(owner, "this$0");
            owner.dismissAllowingStateLoss();
         }
         break;

         default: {
            Intrinsics.checkNotNullParameter(owner, "this$0");
            BottomSheetIncompleteVisit.ItemClickListener listener = owner.listener;
            ModelIncompleteVisits incompleteVisits = owner.incompleteVisits;

            // checkNotNull throws if either incompleteVisits or its active list is null, and
            // get(0) throws on an empty list, so this branch requires at least one active visit
            // and a non-null listener.
            List<ModelVisit> activeVisits = incompleteVisits != null ? incompleteVisits.getActive() : null;
            Intrinsics.checkNotNull(activeVisits);
            listener.onItemClicked(activeVisits.get(0), VisitAdapter.VisitStatus.ACTIVE);
         }
      }
   }
}
