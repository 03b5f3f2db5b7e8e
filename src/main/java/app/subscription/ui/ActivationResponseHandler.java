/*
 * Reacts to each state of a resource returned to the landing fragment by updating that fragment's
 * dialog, toasts and views. Ordinal 0 shows a success toast, swaps the cancel layout for the
 * cancelled layout, disables the tap-and-hold control and clears the stored active insurance and
 * subscription. Ordinal 1 shows an error toast, ordinal 2 shows the loading dialog and ordinal 3
 * only closes it.
 */
package app.subscription.ui;

import android.content.Context;

import android.view.View;
import app.cart.listener.ToastHelper;
import app.network.Resource;
import app.network2.AppPreferences;
import app.resources2.DrawableIds;
import com.alsatix.doctime.diagnostic.model.BaseModel;
import com.alsatix.doctime.utilities.AnimationUtil;

public final class ActivationResponseHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final EntLandingFragment fragment;

    public ActivationResponseHandler(EntLandingFragment entLandingFragment) {
        super(1);
        this.fragment = entLandingFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // Untyped entry point required by Function1; it forwards to the typed overload and always
        // returns Unit.
        invoke((Resource) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(Resource<BaseModel> resource) {
        int ordinal = resource.getStatus().ordinal();
        EntLandingFragment entLandingFragment = this.fragment;
        if (ordinal == 0) {
            entLandingFragment.dismissDialog();
            Context context = entLandingFragment.getMContext();
            kotlin.jvm.internal.Intrinsics.checkNotNull(context);
            ToastHelper.success(context, resource.getMessage());
            // Hiding the cancel layout, showing the cancelled one and then disabling tapNHold
            // keeps the same action from being started again from this screen.
            entLandingFragment.getBinding().cancelLayout.setVisibility(View.GONE);
            entLandingFragment.getBinding().layoutDialogCancelled.setVisibility(View.VISIBLE);
            AnimationUtil.regainAnimation(entLandingFragment.getMContext(), entLandingFragment.getBinding().tapNHold);
            entLandingFragment.getBinding().ivTick.setBackgroundResource(DrawableIds.ic_lite_green_tick);
            entLandingFragment.getBinding().tapNHold.setEnabled(false);
            Context context1 = entLandingFragment.getMContext();
            kotlin.jvm.internal.Intrinsics.checkNotNull(context1);
            // Both stored values are set to null so later reads in the app see no active insurance
            // or subscription.
            AppPreferences.setActiveInsurance(context1, null);
            Context context2 = entLandingFragment.getMContext();
            kotlin.jvm.internal.Intrinsics.checkNotNull(context2);
            AppPreferences.setActiveSubscription(context2, null);
        } else if (ordinal == 1) {
            entLandingFragment.dismissDialog();
            Context context = entLandingFragment.getMContext();
            kotlin.jvm.internal.Intrinsics.checkNotNull(context);
            ToastHelper.error(context, resource.getMessage());
        } else if (ordinal == 2) {
            entLandingFragment.showLoadingDialog();
        } else if (ordinal == 3) {
            entLandingFragment.dismissDialog();
        }
    }
}
