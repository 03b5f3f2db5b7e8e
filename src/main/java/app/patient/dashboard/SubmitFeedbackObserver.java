/*
 * Reports the result of a feedback submission. Ordinal 2 shows the loading dialog. Ordinal 0
 * closes the dialog, hides the smiley group and shows a thank-you toast. Ordinals 1, 3 and 4 only
 * close the dialog and show no message.
 */
package app.patient.dashboard;

import android.content.Context;
import android.view.View;

import com.alsatix.doctime.diagnostic.model.BaseModel;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.network.Resource;

import app.cart.listener.ToastHelper;

public final class SubmitFeedbackObserver extends Lambda implements Function1 {
    public final SimpleHomeFragment fragment;

    public SubmitFeedbackObserver(SimpleHomeFragment simpleHomeFragment) {
        super(1);
        this.fragment = simpleHomeFragment;
    }

    @Override
    public Object invoke(Object resource) {
        invoke((Resource<BaseModel>) (Resource) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<BaseModel> resource) {
        int status = resource.getStatus().ordinal();
        if (status == 0) {
            this.fragment.dismissDialog();
            this.fragment.getBinding().smileyGroup.setVisibility(View.GONE);
            Context context = this.fragment.getMContext();
            // Throws if getMContext returns null, so this must run while the fragment still has
            // its context.
            Intrinsics.checkNotNull(context);
            ToastHelper.success(context, "Thank you for your submission");
        } else if (status == 2) {
            this.fragment.showLoadingDialog();
        } else if (status == 1 || status == 3 || status == 4) {
            this.fragment.dismissDialog();
        }
    }
}
