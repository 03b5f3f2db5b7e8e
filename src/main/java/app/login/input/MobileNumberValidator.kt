/*
 * Validates a mobile number through a chain of early returns that check length, then prefix, then
 * digits, and every failure gives the same error resource. A local number must be exactly eleven
 * characters and start with a listed prefix, while a number marked abroad only needs seven to
 * fifteen digits.
 */
package app.login.input

import app.resources2.StringResourceIds
import javax.inject.Inject
import com.alsatix.doctime.utilities.ValidationResult

class MobileNumberValidator @Inject constructor() {
    operator fun invoke(mobileNumber: String, isAbroad: Boolean = false): ValidationResult {

        // With the next check, a local number must be exactly 11 long, such as "01712345678", and
        // an abroad number must be 7 to 15 long.
        if ((isAbroad && mobileNumber.length < 7) || (!isAbroad && mobileNumber.length < 11)) {
            return ValidationResult(
                isSuccessful = false,
                errorMessageResourceId = StringResourceIds.enter_valid_mobile_number
            )
        }

        if ((isAbroad && mobileNumber.length > 15) || (!isAbroad && mobileNumber.length > 11)) {
            return ValidationResult(
                isSuccessful = false,
                errorMessageResourceId = StringResourceIds.enter_valid_mobile_number
            )
        }

        // Abroad numbers skip this test. For a local number, the "017" taken from "01712345678" is
        // in the list, so it passes.
        val containPrefix = isAbroad || mobileNumber.take(3) in restrictedPrefixes

        if (!containPrefix) {
            return ValidationResult(
                isSuccessful = false,
                errorMessageResourceId = StringResourceIds.enter_valid_mobile_number
            )
        }

        // Digits are checked last, so "0171234567a" passes the length and prefix checks and fails
        // only here.
        if (mobileNumber.any { !it.isDigit() }) {
            return ValidationResult(
                isSuccessful = false,
                errorMessageResourceId = StringResourceIds.enter_valid_mobile_number
            )
        }
        return ValidationResult(
            isSuccessful = true
        )
    }

    companion object {
        private val restrictedPrefixes = listOf(
            "013", "014", "015", "016", "017", "018", "019"
        )
    }
}
