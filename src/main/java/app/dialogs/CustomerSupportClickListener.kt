/*
 * Handles taps in the customer support sheet, where the action code fixed for each view decides
 * the outcome. CLOSE dismisses the sheet, CALL records analytics with the sheet's source and dials
 * the patient support number, and every other code opens the Crisp chat. For chat, a logged-in
 * user's profile fills the Crisp identity and a guest's saved info supplies name and phone. A
 * guest without saved info is shown a separate info sheet instead.
 */
package app.dialogs

import android.content.Intent
import android.view.View
import analytics.AnalyticsTracker
import com.alsatix.doctime.ui.activities.PatientActivity
import com.alsatix.doctime.utilities.CommonUtil
import app.constants.SupportContactType
import im.crisp.client.ChatActivity
import im.crisp.client.Crisp
import app.network2.AppPreferences

class CustomerSupportClickListener(
    val sheet: CustomerSupportBottomSheet,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            // dismissAllowingStateLoss lets the sheet close even after its state has been saved.
            Action.CLOSE -> sheet.dismissAllowingStateLoss()
            Action.CALL -> {
                AnalyticsTracker.trackAction(
                    sheet.mContext,
                    "action_customer_support",
                    "action_customer_support",
                    "Click_Talk_To_Us",
                    sheet.source
                )
                // The extra event is logged only when the host is a PatientActivity; other hosts
                // get just the tracker call.
                val activity = sheet.requireActivity()
                if (activity is PatientActivity) {
                    activity.logAnalyticsEvent("talk_with_us")
                }
                CommonUtil.makePhoneCall(sheet.mContext!!, SupportContactType.PATIENT_SUPPORT_PHONE)
            }
            else -> {
                // Comparing with true treats a null result as logged out.
                val isLoggedIn = AppPreferences.isLoggedIn(sheet.mContext) == true
                if (isLoggedIn) {
                    val user = AppPreferences.getUser(sheet.mContext)
                    val intent = Intent(sheet.requireActivity(), ChatActivity::class.java)
                    // Only non-empty fields are passed to Crisp, and the token id only when
                    // patientPersonId is positive; a value of 0 sets no token.
                    if (!user.email.isNullOrEmpty()) {
                        Crisp.setUserEmail(user.email)
                    }
                    if (!user.name.isNullOrEmpty()) {
                        Crisp.setUserNickname(user.name)
                    }
                    if (!user.phone.isNullOrEmpty()) {
                        Crisp.setUserPhone(user.phone)
                    }
                    if (user.patientPersonId > 0) {
                        Crisp.setTokenID(user.patientPersonId.toString())
                    }
                    AnalyticsTracker.trackAction(
                        sheet.mContext,
                        "action_customer_support",
                        "action_customer_support",
                        "Click_Chat_With_Us",
                        sheet.source
                    )
                    sheet.startActivity(intent)
                } else {
                    // For guests, the saved info is "name_phone" split at the last underscore. For
                    // example, "Ann_123" sets nickname "Ann" and phone "123".
                    val crispInfo = AppPreferences.getCrispInfo(sheet.mContext)
                    if (!crispInfo.isNullOrEmpty()) {
                        val intent = Intent(sheet.requireActivity(), ChatActivity::class.java)
                        // With no underscore, the whole string becomes the nickname and the phone
                        // is empty, so "Ann" sets no phone. "A_B_123" keeps "A_B" as the nickname.
                        val nameNumberArray =
                            listOf(crispInfo.substringBeforeLast("_"), crispInfo.substringAfterLast("_", ""))
                        if (nameNumberArray[0].isNotEmpty()) {
                            Crisp.setUserNickname(nameNumberArray[0])
                        }
                        if (nameNumberArray[1].isNotEmpty()) {
                            Crisp.setUserPhone(nameNumberArray[1])
                        }

                        AnalyticsTracker.trackAction(
                            sheet.mContext,
                            "action_customer_support",
                            "action_customer_support",
                            "Click_Chat_With_Us",
                            sheet.source
                        )
                        sheet.startActivity(intent)

                    } else {
                        // The safe call means nothing is shown if newInstance returns null.
                        // Otherwise the info sheet is added to this sheet's child fragment manager
                        // under the tag "BSCSI".
                        CustomerSupportInfoBottomSheet.newInstance(sheet.source)
                            ?.show(sheet.childFragmentManager, "BSCSI")
                    }
                }
            }
        }
    }

    /**
     * These codes match the when above. CHAT_WITH_US has no branch of its own and is handled by
     * else, like any unknown code.
     */
    object Action {
        const val CLOSE = 0
        const val CALL = 1
        const val CHAT_WITH_US = 2
    }
}
