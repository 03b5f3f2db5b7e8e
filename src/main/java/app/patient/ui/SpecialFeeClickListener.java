/*
 * Reacts to BooleanFlag clicks from the special-fee flow by ordinal. Ordinal 0 closes the
 * offline-experts sheet if shown and runs the fragment's back handling; ordinal 1 picks the
 * special fee whose specialityId is 1 from the expert's list and closes the sheet. Other objects
 * and ordinals are ignored.
 */
package app.patient.ui;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.alsatix.doctime.models.ModelSpecialFee;
import com.alsatix.doctime.models.patienthome.ModelExpertSpecialFee;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import app.constants.BooleanFlag;
import app.listeners2.ItemClickListener;

public final class SpecialFeeClickListener implements ItemClickListener, Serializable {
   public final SpecialFeeConsultationFragment fragment;

   @Override
   public final void onItemClicked(Object obj) {
      SpecialFeeConsultationFragment fragment = this.fragment;
      if (obj instanceof BooleanFlag) {
         BooleanFlag flag = (BooleanFlag) obj;
         switch (flag.ordinal()) {
         case 0:
            BottomSheetDialogFragment backDialog = fragment.offlineExpertsDialog;
            if (backDialog != null) {
               // dismissAllowingStateLoss lets the sheet close even after the fragment's state has
               // been saved.
               backDialog.dismissAllowingStateLoss();
            }

            fragment.onClickBackButton();
            break;
         case 1:
            ModelExpertSpecialFee expertSpecialFee = fragment.expertSpecialFee;
            // Both checkNotNull calls throw if the expert fee or its special list has not been
            // loaded.
            kotlin.jvm.internal.Intrinsics.checkNotNull(expertSpecialFee);
            List special = expertSpecialFee.getSpecial();
            kotlin.jvm.internal.Intrinsics.checkNotNull(special);
            Iterator iterator = special.iterator();
            Object specialFee;
            // Linear search for the first entry with specialityId 1; if the list runs out first,
            // specialFee is null. For example ids 3, 5 give null, while 3, 1, 1 give the first
            // entry with id 1.
            do {
               if (!iterator.hasNext()) {
                  specialFee = null;
                  break;
               }
               specialFee = iterator.next();
            } while (((ModelSpecialFee) specialFee).specialityId != 1);

            // The result, null included, replaces the fragment's selection.
            fragment.specialFee = (ModelSpecialFee) specialFee;
            BottomSheetDialogFragment dialog = fragment.offlineExpertsDialog;
            if (dialog != null) {
               dialog.dismissAllowingStateLoss();
            }
            break;
         }
      }

   }

   public SpecialFeeClickListener(SpecialFeeConsultationFragment fragment) {
      super();
      this.fragment = fragment;
   }
}
