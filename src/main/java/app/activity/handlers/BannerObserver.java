/*
 * Reacts to each banner request state for PatientActivity. Ordinal 2 shows the activity's loading
 * dialog, and ordinals 1, 3 and 4 dismiss it. Ordinal 0 also dismisses it and, when the response
 * carries a banner with a button, records the banner id and analyticable type on the activity
 * before handing the button's action to the activity's notification click redirection. The untyped
 * invoke casts its argument to Resource, runs the typed invoke, and returns Unit.
 */
package app.activity.handlers;

import com.alsatix.doctime.models.ModelBanner;
import com.alsatix.doctime.models.ModelBannerResponse;
import com.alsatix.doctime.ui.activities.PatientActivity;

import app.dialogs.LoadingDialog;
import app.network.Resource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BannerObserver extends Lambda implements Function1 {
    public final PatientActivity activity;

    public BannerObserver(PatientActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object it) {
        invoke((Resource) it);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelBannerResponse> it) {
        // An ordinal outside 0 to 4 matches no case and leaves the dialog and the activity
        // untouched.
        switch (it.getStatus().ordinal()) {
            case 2:
                // The activity's loadingDialog may be null, so every branch checks it before
                // showing or dismissing.
                LoadingDialog loadingDialog = this.activity.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
                break;
            case 1:
            case 3:
            case 4:
                LoadingDialog loadingDialog2 = this.activity.loadingDialog;
                if (loadingDialog2 != null) {
                    loadingDialog2.dismiss();
                }
                break;
            case 0:
                LoadingDialog loadingDialog3 = this.activity.loadingDialog;
                if (loadingDialog3 != null) {
                    loadingDialog3.dismiss();
                }
                if (it.getData() != null) {
                    ModelBanner banner = it.getData().getBanner();
                    // The banner is used only when both it and its button are non-null; a response
                    // lacking data, banner or button just ends with the dialog dismissed.
                    if ((banner != null ? banner.getButton() : null) != null) {
                        this.activity.bannerId = String.valueOf(banner.getId());
                        this.activity.analyticableType = banner.getAnalyticableType();
                        String actionValue = banner.getButton().getActionValue();
                        // A null action value or key is passed on as an empty string, so the
                        // redirection never receives null text; a button with a key but no value
                        // sends an empty value.
                        String str = actionValue == null ? "" : actionValue;
                        String actionKey = banner.getButton().getActionKey();
                        PatientActivity._access$notificationClickRedirection(this.activity, str, actionKey != null ? actionKey : "", null);
                    }
                }
                break;
        }
    }
}
