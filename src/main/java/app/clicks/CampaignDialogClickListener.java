/*
 * Handles clicks on the new-user campaign dialog's views, using an action code fixed at
 * construction to pick which dialog callback runs.
 */
package app.clicks;

import android.view.View;

public final class CampaignDialogClickListener implements View.OnClickListener {

    public final int clickAction;
    public final NewUserCampaignDialog dialog;

    public CampaignDialogClickListener(NewUserCampaignDialog dialog, int clickAction) {
        this.clickAction = clickAction;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Code 0 runs the see-doctor-now callback and code 1 the see-more-doctors callback; any
        // other code only dismisses. Each callback runs before dismiss, while the dialog is still
        // showing.
        switch (clickAction){
            case 0 -> {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.onSeeDoctorNow.invoke();
                dialog.dismiss();
            }
            case 1 -> {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.onSeeMoreDoctors.invoke();
                dialog.dismiss();
            }
            default -> {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
            }
        }

    }
}
