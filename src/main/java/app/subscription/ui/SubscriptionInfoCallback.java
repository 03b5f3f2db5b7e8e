/*
 * Applies subscription details to the add-family-member screen. An empty reply only shows a
 * warning. Otherwise the body becomes the fragment's subscriptionInfo, and when the family plan is
 * enabled the health-plan group is shown and the remaining-member badge is set up. Any exception
 * along the way is printed, and the dialog is closed on every path.
 */
package app.subscription.ui;

import android.content.Context;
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
import kotlin.jvm.internal.Intrinsics;
import subplan.ModelSubscription;

public final class SubscriptionInfoCallback implements ApiClient.ResultCallback {
    public final AddFamilyMemberFragment fragment;

    public SubscriptionInfoCallback(AddFamilyMemberFragment entAddFamilyMemberFragment) {
        this.fragment = entAddFamilyMemberFragment;
    }

    @Override
    public void onSuccess(String message, String data) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(data, "data");
        if (data.length() == 0) {
            // Empty data returns before parsing, so subscriptionInfo keeps its earlier value.
            this.fragment.dismissDialog();
            ToastHelper.warning(this.fragment.getMContext(), message);
            return;
        }
        try {
            this.fragment.subscriptionInfo = AppPreferences.gson().fromJson(data, ModelSubscription.class);
            ModelSubscription modelSubscription = this.fragment.subscriptionInfo;
            Intrinsics.checkNotNull(modelSubscription);
            // With the family plan off, no view is changed here.
            if (modelSubscription.familyPlanEnabled) {
                this.fragment.getBinding().groupHealthPlan.setVisibility(View.VISIBLE);
                ModelSubscription modelSubscription2 = this.fragment.subscriptionInfo;
                Intrinsics.checkNotNull(modelSubscription2);
                Number number = modelSubscription2.remainingFamilyMember;
                Intrinsics.checkNotNullExpressionValue(number, "subscriptionInfo!!.remainingFamilyMember");
                // A positive remaining count enables the benefits checkbox and turns the badge
                // green. Zero or a negative count goes to remainingZeroUi with the total instead.
                if (number.intValue() > 0) {
                    this.fragment.getBinding().cbFamilyBenefits.setEnabled(true);
                    FormatUtils.setDrawableColorFilter(this.fragment.getMContext(),
                            this.fragment.getBinding().tvRemaining.getBackground(), ColorRes.color_green);
                    TextView textView = this.fragment.getBinding().tvRemaining;
                    CharSequence charSequence = this.fragment.familyMemberRemainFormat;
                    String str;
                    // With no format text on the fragment, the resource format is used with the
                    // raw numbers. For example, remaining 2 and total 5 fill its two slots in that
                    // order.
                    if (charSequence == null || charSequence.length() == 0) {
                        Context mContext2 = this.fragment.getMContext();
                        if (mContext2 != null) {
                            AddFamilyMemberFragment addFamilyMemberFragment = this.fragment;
                            int i = StringResourceIds.fmt_family_member_remain;
                            Object[] objArr = new Object[2];
                            ModelSubscription modelSubscription3 = addFamilyMemberFragment.subscriptionInfo;
                            Intrinsics.checkNotNull(modelSubscription3);
                            objArr[0] = modelSubscription3.remainingFamilyMember;
                            ModelSubscription modelSubscription4 = addFamilyMemberFragment.subscriptionInfo;
                            Intrinsics.checkNotNull(modelSubscription4);
                            objArr[1] = modelSubscription4.totalFamilyMember;
                            str = mContext2.getString(i, objArr);
                        } else {
                            // A missing context sets the badge text to null.
                            str = null;
                        }
                    } else {
                        // A format provided by the fragment gets the counts as strings, for
                        // example "2" and "5", in the same remaining-then-total order.
                        LocaleTextUtils localeTextUtils = LocaleTextUtils.INSTANCE;
                        String str2 = this.fragment.familyMemberRemainFormat;
                        Object[] objArr2 = new Object[2];
                        ModelSubscription modelSubscription5 = this.fragment.subscriptionInfo;
                        Intrinsics.checkNotNull(modelSubscription5);
                        objArr2[0] = String.valueOf(modelSubscription5.remainingFamilyMember);
                        ModelSubscription modelSubscription6 = this.fragment.subscriptionInfo;
                        Intrinsics.checkNotNull(modelSubscription6);
                        objArr2[1] = String.valueOf(modelSubscription6.totalFamilyMember);
                        str = localeTextUtils.getFormattedString(str2, objArr2);
                    }
                    textView.setText(str);
                    TextViewUtils textViewUtils = TextViewUtils.INSTANCE;
                    TextView textView2 = this.fragment.getBinding().tvRemaining;
                    Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvRemaining");
                    // The locale is applied after the text is set, whichever format was used.
                    textViewUtils.changeLocale(textView2, this.fragment.getLocale());
                } else {
                    ModelSubscription modelSubscription7 = this.fragment.subscriptionInfo;
                    Intrinsics.checkNotNull(modelSubscription7);
                    // Reached when remaining is zero or below; only the total is passed.
                    AddFamilyMemberFragment.remainingZeroUi(this.fragment, modelSubscription7.totalFamilyMember);
                }
            }
        } catch (Exception e) {
            // A failure part way through, such as in parsing, leaves any views already changed as
            // they are.
            e.printStackTrace();
        }
        this.fragment.dismissDialog();
    }

    @Override
    public void onError(String message, String error) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(error, "error");
        // Unlike the success path, failure closes the dialog before showing the message.
        this.fragment.dismissDialog();
        ToastHelper.error(this.fragment.getMContext(), message);
    }
}
