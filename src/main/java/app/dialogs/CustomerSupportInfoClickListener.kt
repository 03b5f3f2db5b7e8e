/*
 * One click handler serves both buttons of the support info sheet, and the action code picks what
 * it does. For the chat action it checks the name and the mobile number and puts an error on each
 * field that fails. The message comes from the sheet's cached text or from a string resource. Only
 * when both checks pass does it send the user's details to Crisp, save them in preferences, log an
 * analytics event, start the chat screen and dismiss the sheet.
 */
package app.dialogs

import analytics.AnalyticsTracker
import android.content.Intent
import android.text.TextUtils
import android.view.View
import app.network2.AppPreferences
import app.resources2.StringResourceIds
import im.crisp.client.ChatActivity
import im.crisp.client.Crisp

class CustomerSupportInfoClickListener(val sheet: CustomerSupportInfoBottomSheet, val action: Int) :
    View.OnClickListener {
    // Action 0 closes the sheet; any other action validates the form and opens the support chat.
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                sheet.dismissAllowingStateLoss()
            }
            else -> {
                with(sheet.binding) {
                    // isValid starts from the name check, and the mobile checks can only clear it.
                    // Every failing field therefore gets its error in the same click.
                    var isValid = nameInput.text.toString().trim().isNotEmpty()
                    if (nameInput.text.toString().trim().isEmpty()) {
                        // The resource fallback depends on mContext. If mContext is null, the
                        // error is set to null.
                        nameInput.error = if (sheet.nameError.isNullOrEmpty())
                            sheet.mContext?.getString(StringResourceIds.error_enter_your_name)
                        else sheet.nameError
                    }

                    when (val mobileNumber = mobileNumberInput.text.toString().trim()) {
                        "" -> {
                            isValid = false
                            mobileNumberInput.error =
                                if(sheet.mobileRequiredError.isNullOrEmpty())
                                    sheet.mContext?.getString(StringResourceIds.label_please_enter_your_mobile_number)
                                else sheet.mobileRequiredError
                        }
                        else -> {
                            // A number is accepted only with exactly 11 digits after trimming. For
                            // example, "12345678901" passes, while "1234567890" (10 digits) and
                            // "1234-567890" (a non-digit) both fail.
                            if (!(mobileNumber.length == 11 && TextUtils.isDigitsOnly(mobileNumber))) {
                                isValid = false
                                mobileNumberInput.error =
                                    if (sheet.invalidMobileError.isNullOrEmpty())
                                        sheet.mContext?.getString(StringResourceIds.label_invalid_mobile_number)
                                    else sheet.invalidMobileError
                            }
                        }
                    }

                    if (isValid) {
                        val intent = Intent(sheet.requireActivity(), ChatActivity::class.java)
                        // The text passed here is the raw field content, not the trimmed value
                        // that was validated above.
                        Crisp.setUserNickname(nameInput.text.toString())
                        Crisp.setUserPhone(mobileNumberInput.text.toString())
                        // The two values are stored joined by an underscore. For example, name
                        // "Ann" and number "12345678901" give "Ann_12345678901".
                        AppPreferences.setCrispInfo(
                            sheet.mContext,
                            "${nameInput.text}_${mobileNumberInput.text}"
                        )

                        AnalyticsTracker.trackAction(
                            sheet.mContext,
                            "action_customer_support",
                            "action_customer_support",
                            "Click_Chat_With_Us",
                            null,
                        )
                        // The intent uses the hosting activity as context. The sheet is dismissed
                        // only after the chat activity has been started.
                        sheet.startActivity(intent)
                        sheet.dismissAllowingStateLoss()
                    }
                }
            }
        }
    }
}
