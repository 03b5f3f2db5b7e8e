/*
 * Validates a country code by its length alone.
 */
package app.login.input

import app.resources2.StringResourceIds
import com.alsatix.doctime.utilities.ValidationResult
import javax.inject.Inject

class CountryCodeValidator @Inject constructor() {
    operator fun invoke(countryCode: String?): ValidationResult {
        // Null and one-character input fail, and "BD" passes; any longer text also passes, because
        // neither the content nor a maximum length is checked.
        return if (countryCode != null &&  countryCode.length >= 2) {
            ValidationResult(
                isSuccessful = true
            )
        } else {
            ValidationResult(
                isSuccessful = false,
                errorMessageResourceId = StringResourceIds.enter_valid_country_code
            )
        }
    }
}
