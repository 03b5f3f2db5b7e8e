/*
 * Handles clicks on the views of a BannerDialog. Each branch notifies the dialog's optional
 * DialogClickListener with the dialog's data and a priority level, then dismisses with state loss
 * allowed. The id given at construction decides the priority and whether a "click" analytics event
 * is tracked first. Branch 0 tracks with the dialog's own analytic id and type. Branch 4 and the
 * default branch track with the loaded banner's id and analyticable type when a banner exists.
 * Branches 1, 2 and 3 track nothing.
 */
package app.dialogs;

import android.view.View;

import com.alsatix.doctime.models.ModelBanner;

import app.constants.PriorityLevel;
import app.listeners2.DialogClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class BannerDialogClickListener implements View.OnClickListener {
    /**
     * Values 1, 2 and 3 report SECONDARY. Every other value, including negative ones, reports
     * PRIMARY.
     */
    public final int id;
    public final BannerDialog dialog;

    public BannerDialogClickListener(BannerDialog bannerDialog, int id) {
        this.id = id;
        this.dialog = bannerDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                BannerDialog bannerDialog = this.dialog;
                Intrinsics.checkNotNullParameter(bannerDialog, "this$0");
                // Tracking runs before the callback and the dismissal, so the event is recorded
                // even when no listener is set.
                bannerDialog.trackAction("click", bannerDialog.analyticAbleId, bannerDialog.analyticAbleType);
                DialogClickListener dialogClickListener = bannerDialog.listener;
                // The listener may be null; the dialog is dismissed either way.
                if (dialogClickListener != null) {
                    dialogClickListener.onDialogClick(bannerDialog.data, PriorityLevel.PRIMARY, bannerDialog);
                }
                // dismissAllowingStateLoss avoids the exception that dismiss throws when the click
                // lands after the host has saved its state.
                bannerDialog.dismissAllowingStateLoss();
                return;
            case 1:
                BannerDialog bannerDialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(bannerDialog2, "this$0");
                // Branches 1, 2 and 3 behave identically: no tracking, then a SECONDARY callback,
                // then dismissal.
                DialogClickListener dialogClickListener2 = bannerDialog2.listener;
                if (dialogClickListener2 != null) {
                    dialogClickListener2.onDialogClick(bannerDialog2.data, PriorityLevel.SECONDARY, bannerDialog2);
                }
                bannerDialog2.dismissAllowingStateLoss();
                return;
            case 2:
                BannerDialog bannerDialog3 = this.dialog;
                Intrinsics.checkNotNullParameter(bannerDialog3, "this$0");
                DialogClickListener dialogClickListener3 = bannerDialog3.listener;
                if (dialogClickListener3 != null) {
                    dialogClickListener3.onDialogClick(bannerDialog3.data, PriorityLevel.SECONDARY, bannerDialog3);
                }
                bannerDialog3.dismissAllowingStateLoss();
                return;
            case 3:
                BannerDialog bannerDialog4 = this.dialog;
                Intrinsics.checkNotNullParameter(bannerDialog4, "this$0");
                DialogClickListener dialogClickListener4 = bannerDialog4.listener;
                if (dialogClickListener4 != null) {
                    dialogClickListener4.onDialogClick(bannerDialog4.data, PriorityLevel.SECONDARY, bannerDialog4);
                }
                bannerDialog4.dismissAllowingStateLoss();
                return;
            case 4:
                BannerDialog bannerDialog5 = this.dialog;
                Intrinsics.checkNotNullParameter(bannerDialog5, "this$0");
                ModelBanner modelBanner = bannerDialog5.banner;
                // When no banner has been loaded, tracking is skipped, but the PRIMARY callback
                // and the dismissal still run.
                if (modelBanner != null) {
                    Intrinsics.checkNotNull(modelBanner);
                    // String.valueOf turns whatever getId returns into text for trackAction; for
                    // example, an id of 42 becomes "42".
                    String valueOf = String.valueOf(modelBanner.getId());
                    ModelBanner modelBanner2 = bannerDialog5.banner;
                    Intrinsics.checkNotNull(modelBanner2);
                    bannerDialog5.trackAction("click", valueOf, modelBanner2.getAnalyticableType());
                }
                DialogClickListener dialogClickListener5 = bannerDialog5.listener;
                if (dialogClickListener5 != null) {
                    dialogClickListener5.onDialogClick(bannerDialog5.data, PriorityLevel.PRIMARY, bannerDialog5);
                }
                bannerDialog5.dismissAllowingStateLoss();
                return;
            default:
                BannerDialog bannerDialog6 = this.dialog;
                Intrinsics.checkNotNullParameter(bannerDialog6, "this$0");
                // Same steps as branch 4: track with the banner's id and type if a banner is
                // present, report PRIMARY, then dismiss.
                ModelBanner modelBanner3 = bannerDialog6.banner;
                if (modelBanner3 != null) {
                    Intrinsics.checkNotNull(modelBanner3);
                    String valueOf2 = String.valueOf(modelBanner3.getId());
                    ModelBanner modelBanner4 = bannerDialog6.banner;
                    Intrinsics.checkNotNull(modelBanner4);
                    bannerDialog6.trackAction("click", valueOf2, modelBanner4.getAnalyticableType());
                }
                DialogClickListener dialogClickListener6 = bannerDialog6.listener;
                if (dialogClickListener6 != null) {
                    dialogClickListener6.onDialogClick(bannerDialog6.data, PriorityLevel.PRIMARY, bannerDialog6);
                }
                bannerDialog6.dismissAllowingStateLoss();
                return;
        }
    }
}
