/*
 * One click listener for the insurance sheet's three buttons, chosen by kind: 0 forwards a close
 * click, 1 forwards the insurance URL as a visit click and then dismisses the sheet, any other
 * kind copies the policy number to the clipboard and shows a toast. A missing listener is skipped
 * rather than treated as an error.
 */
package app.subscription.ui;

import android.content.Context;
import android.view.View;

import app.cart.listener.ToastHelper;
import app.resources2.StringResourceIds;
import com.alsatix.doctime.subscription.models.ModelInsurancePackage;
import com.alsatix.doctime.utilities.SystemUtils;

public final class InsuranceCardClickListener implements View.OnClickListener {
    public final int kind;
    public final EntInsuranceBottomSheet sheet;

    public InsuranceCardClickListener(EntInsuranceBottomSheet entInsuranceBottomSheet, int kind) {
        this.kind = kind;
        this.sheet = entInsuranceBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        EntInsuranceBottomSheet entInsuranceBottomSheet = this.sheet;
        switch (this.kind) {
            case 0: {
                EntInsuranceBottomSheet.Listener listener = entInsuranceBottomSheet.listener;
                if (listener != null) {
                    listener.onCloseClick();
                }
                return;
            }
            case 1: {
                EntInsuranceBottomSheet.Listener listener = entInsuranceBottomSheet.listener;
                if (listener != null) {
                    ModelInsurancePackage insurance = entInsuranceBottomSheet.insurance;
                    // Reaching here with insurance unset throws
                    // UninitializedPropertyAccessException, so the sheet needs its package before
                    // this button is used.
                    if (insurance == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("insurance");
                    }
                    listener.onVisitClick(insurance.getUrl());
                }
                // Dismisses even with no listener; the allowing-state-loss variant still works
                // after the host state is saved.
                entInsuranceBottomSheet.dismissAllowingStateLoss();
                return;
            }
            default: {
                Context mContext = entInsuranceBottomSheet.getMContext();
                if (mContext != null) {
                    ModelInsurancePackage insurance = entInsuranceBottomSheet.insurance;
                    if (insurance == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("insurance");
                    }
                    // String.valueOf turns a null policy number into the text null instead of
                    // failing.
                    SystemUtils.INSTANCE.copyToClipboard(mContext, "Member id/ policy number", String.valueOf(insurance.getPolicyNumber()));
                }
                Context toastContext = entInsuranceBottomSheet.getMContext();
                String copiedMessage = entInsuranceBottomSheet.copiedMessageText;
                String text = null;
                // A non-empty custom message wins; otherwise the bundled string is used, and with
                // no context the toast text stays null.
                if (copiedMessage == null || copiedMessage.length() == 0) {
                    Context mContext2 = entInsuranceBottomSheet.getMContext();
                    if (mContext2 != null) {
                        text = mContext2.getString(StringResourceIds.message_copied_successfully);
                    }
                } else {
                    text = entInsuranceBottomSheet.copiedMessageText;
                }
                // The toast is shown even when the copy was skipped for lack of a context.
                ToastHelper.success(toastContext, text);
                return;
            }
        }
    }
}
