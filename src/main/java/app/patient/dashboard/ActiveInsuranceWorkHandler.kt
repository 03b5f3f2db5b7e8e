/*
 * Reacts to updates of the insurance caching work. Once the work has succeeded and its output
 * status flag is not set, it reloads the active subscription from preferences into the owner
 * fragment. For a B2C plan with an insurance package, when the stored reminder date differs from
 * today, it shows the activation reminder dialog. The owner's listener handles the activate and
 * later buttons.
 */
package app.patient.dashboard

import androidx.work.WorkInfo
import app.dialogs.DialogHelper
import app.network2.AppPreferences
import app.resources2.DrawableIds
import app.resources2.LayoutIds
import app.resources2.ViewIds
import com.alsatix.doctime.service.ActiveInsuranceCachingWorker
import com.alsatix.doctime.utilities.DateTimeUtils

class ActiveInsuranceWorkHandler(private val owner: SimpleHomeFragment) : Function1<WorkInfo?, Unit> {

    override fun invoke(workInfo: WorkInfo?) {
        // A null WorkInfo makes the safe call yield a null state, so nothing happens; any state
        // other than SUCCEEDED is ignored too.
        if (workInfo?.state == WorkInfo.State.SUCCEEDED) {
            // A missing status key reads as false, so the reminder path also runs when the worker
            // wrote no flag.
            if (workInfo.outputData.getBoolean(ActiveInsuranceCachingWorker.STATUS_KEY, false).not()) {
                owner.subscription = AppPreferences.getActiveSubscription(owner.mContext)
                val subscription = owner.subscription ?: return

                if (subscription.subscriptionType.equals("B2C") && subscription.insurancePackage != null && DateTimeUtils.getCurrentDate() != AppPreferences.getInsuranceReminderDate(owner.mContext)) {
                    val modelImages = hashMapOf<Int, Int>()
                    // With maxMember 3 this picks the family artwork; with 1 it picks the
                    // individual one.
                    if (subscription.maxMember!! > 1) {
                        modelImages[ViewIds.img_family] = DrawableIds.setup_insurance_family
                    } else {
                        modelImages[ViewIds.img_family] = DrawableIds.img_setup_insurance_individual
                    }
                    DialogHelper.showCustomDialog(
                        owner.mContext,
                        LayoutIds.dialog_activate_insurance_reminder,
                        owner.ConditionalItemListener(),
                        ViewIds.btn_activate,
                        ViewIds.btn_later,
                        null,
                        modelImages
                    )
                }
            }
        }
    }
}
