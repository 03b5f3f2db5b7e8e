/*
 * Reacts to the logout request's state. While it is pending, a loading dialog is shown. On
 * success, the view model cache and the attachment list are cleared and the user is sent to the
 * login screen.
 */
package app.patienthome.more;

import com.alsatix.doctime.diagnostic.model.BaseModel;
import com.alsatix.doctime.ui.activities.LoginActivity;
import com.alsatix.doctime.ui.activities.PatientActivity;

import app.consultation.details.AttachmentStore;
import app.network.Resource;
import app.ui.base.BaseViewBindingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LogoutObserver extends Lambda implements Function1 {
    public LogoutObserver(SimpleMoreFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final SimpleMoreFragment fragment;

    @Override
    public Object invoke(Object o) {
        invoke((Resource) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<BaseModel> it) {

        switch (it.getStatus()) {

            case SUCCESS:

                fragment.dismissDialog();
                fragment.getViewModel().clearCache();
                AttachmentStore.getAttachMeantList().clear();
                // Navigation is skipped when the fragment is no longer added, because
                // requireActivity would throw; the cache and the attachment list are cleared in
                // either case.
                if (fragment.isAdded()) {

                    // The host is cast to PatientActivity, so any other host activity throws
                    // ClassCastException here.
                    PatientActivity activity = (PatientActivity) fragment.requireActivity();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(activity);
                    activity.unsubscribeAllChannels();

                    BaseViewBindingActivity activityBase = (PatientActivity) fragment.requireActivity();

                    kotlin.jvm.internal.Intrinsics.checkNotNull(activityBase);
                    activityBase.invokeActivityAndFinish(LoginActivity.class, "aa", "A");

                }
                break;

            case LOADING:
                fragment.showLoadingDialog();
                break;

            case FAILED:
                fragment.dismissDialog();
                break;

            // Any other status changes nothing and leaves any dialog as it is.
            default:
                // left empty
        }
    }

}
