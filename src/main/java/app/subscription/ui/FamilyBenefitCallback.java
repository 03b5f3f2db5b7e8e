/*
 * Handles the API reply for the subscription shown on the patient list screen. The data is parsed
 * into a ModelSubscription kept on the fragment; when it has the family benefit, the family panel
 * is shown with a total-members hint and a remaining-members line whose badge turns green or pink.
 * Text comes from the fragment's localised templates when present, otherwise from bundled string
 * resources, and both text views are switched to the fragment's locale. Every path closes the
 * fragment's dialog, and error replies and empty data also show a toast.
 */
package app.subscription.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import app.resources2.ColorRes;
import app.resources2.StringResourceIds;
import app.ui.base.ApiClient;
import com.alsatix.doctime.utilities.FormatUtils;
import com.alsatix.doctime.utilities.LocaleTextUtils;
import com.alsatix.doctime.utilities.TextViewUtils;
import subplan.ModelSubscription;

public final class FamilyBenefitCallback implements ApiClient.ResultCallback {
    public final ManagePatientFragment fragment;

    public FamilyBenefitCallback(ManagePatientFragment managePatientFragment) {
        this.fragment = managePatientFragment;
    }

    @Override
    public void onError(String message, String error) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
        // The user sees the message argument; the error argument is not shown.
        this.fragment.dismissDialog();
        ToastHelper.error(this.fragment.getMContext(), message);
    }

    @Override
    public void onSuccess(String message, String data) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        // Empty data is treated as no subscription: the dialog closes and the message is shown as
        // a warning, leaving the stored subscriptionInfo as it was.
        if (data.length() == 0) {
            this.fragment.dismissDialog();
            ToastHelper.warning(this.fragment.getMContext(), message);
            return;
        }
        try {
            // The parsed result replaces the one on the fragment; if parsing throws, the
            // assignment never happens and the earlier value stays.
            this.fragment.subscriptionInfo = AppPreferences.gson().fromJson(data, ModelSubscription.class);
            // Gson gives null for input such as the JSON literal null; nothing is shown and the
            // early return means the dialog must be closed here.
            if (this.fragment.subscriptionInfo == null) {
                this.fragment.dismissDialog();
                return;
            }
            ModelSubscription subscriptionInfo = this.fragment.subscriptionInfo;
            kotlin.jvm.internal.Intrinsics.checkNotNull(subscriptionInfo);
            // Without the family benefit the panel's visibility is left unchanged.
            if (subscriptionInfo.isFamilyBenefit) {
                this.fragment.getBinding().clFamilyBenefit.setVisibility(View.VISIBLE);
                TextView textView = this.fragment.getBinding().tvFamilyBenefitMessage;
                CharSequence charSequence = this.fragment.familyHintText;
                LocaleTextUtils localeTextUtils = LocaleTextUtils.INSTANCE;
                // Fall back to the bundled string when no localised text was provided
                String familyHint;
                if (charSequence == null || charSequence.length() == 0) {
                    Context mContext = this.fragment.getMContext();
                    // The bundled template is formatted with the total family member count; with
                    // no context the text becomes null.
                    familyHint = mContext == null ? null : mContext.getString(StringResourceIds.fmt_family_health_benefit_hint_on_manage_patient_list, new Object[]{this.fragment.subscriptionInfo.totalFamilyMember});
                } else {
                    familyHint = localeTextUtils.getFormattedString(this.fragment.familyHintText, new Object[]{this.fragment.subscriptionInfo.totalFamilyMember});
                }
                textView.setText(familyHint);
                TextViewUtils textViewUtils = TextViewUtils.INSTANCE;
                TextView textView2 = this.fragment.getBinding().tvFamilyBenefitMessage;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvFamilyBenefitMessage");
                textViewUtils.changeLocale(textView2, this.fragment.getLocale());
                TextView textView3 = this.fragment.getBinding().tvRemaining;
                CharSequence charSequence2 = this.fragment.remainInFamilyText;
                String remainingText = null;
                if (charSequence2 == null || charSequence2.length() == 0) {
                    Context mContext2 = this.fragment.getMContext();
                    if (mContext2 != null) {
                        // Arguments go remaining first, then total, e.g. remaining 2 and total 4
                        // are passed as 2 then 4.
                        remainingText = mContext2.getString(StringResourceIds.fmt_patient_remain_in_family, new Object[]{this.fragment.subscriptionInfo.remainingFamilyMember, this.fragment.subscriptionInfo.totalFamilyMember});
                    }
                } else {
                    remainingText = localeTextUtils.getFormattedString(this.fragment.remainInFamilyText, new Object[]{this.fragment.subscriptionInfo.remainingFamilyMember, this.fragment.subscriptionInfo.totalFamilyMember});
                }
                textView3.setText(remainingText);
                TextView textView4 = this.fragment.getBinding().tvRemaining;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView4, "binding.tvRemaining");
                textViewUtils.changeLocale(textView4, this.fragment.getLocale());
                Context mContext3 = this.fragment.getMContext();
                Drawable background = this.fragment.getBinding().tvRemaining.getBackground();
                ModelSubscription currentSubscription = this.fragment.subscriptionInfo;
                kotlin.jvm.internal.Intrinsics.checkNotNull(currentSubscription);
                Number number = currentSubscription.remainingFamilyMember;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(number, "subscriptionInfo!!.remainingFamilyMember");
                // The badge is tinted green while at least one slot is left and pink at zero or
                // below, e.g. remaining 0 gives pink.
                FormatUtils.setDrawableColorFilter(mContext3, background, number.intValue() > 0 ? ColorRes.color_green : ColorRes.color_pink);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached after both success and a caught failure, so this path never leaves the dialog
        // open.
        this.fragment.dismissDialog();
    }
}
