package app.login.input

import app.resources2.StringResourceIds
import com.alsatix.doctime.utilities.ValidationResult

class CountryCodeValidator {
    operator fun invoke(countryCode: String?): ValidationResult {
        // Only null or length below two fails. Content is not checked, so any two characters pass.
        return if (countryCode != null &&  countryCode.length >= 2) {
            ValidationResult(
                success = true
            )
        } else {
            ValidationResult(
                success = false,
                errorMessage = StringResourceIds.enter_valid_country_code
            )
        }
    }
}
