/*
 * Bundles nine login-screen helpers into one immutable holder so callers can receive them as a
 * single dependency. The constructor rejects a null in any argument before storing anything.
 * equals, hashCode and toString are all built from the same nine fields in the same order, which
 * gives the holder value semantics. Equality and hashing delegate to each helper's own equals and
 * hashCode, so two holders match only when every pair of helpers matches under the helpers' own
 * rules.
 */
package app.login.input;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class AuthenticationUseCases {
    /**
     * Each field is public and final, so it can be read directly or through its getter and never
     * changes after the constructor runs.
     */
    public final AbroadUserUseCase abroadUserUseCase;
    public final PhoneNumberInputUseCase phoneNumberInputUseCase;
    public final UserLocationStatusUseCase userLocationStatusUseCase;
    public final SocialLoginUseCase loginUseCase;
    public final CountryCodeUseCase countryCodeUseCase;
    public final CountryCodeValidator countryCodeValidationUseCase;
    public final MobileNumberValidator mobileNumberValidationUseCase;
    public final HintHighlighter spannableMandatoryHintUseCase;
    public final CountrySearchUseCase countrySearchUseCase;

    /**
     * Every helper is required; each parameter is stored in the field of the same name, so
     * parameter order matters only to callers.
     */
    public AuthenticationUseCases(@NotNull AbroadUserUseCase abroadUserUseCase, @NotNull final PhoneNumberInputUseCase phoneNumberInputUseCase,
                               @NotNull final UserLocationStatusUseCase userLocationStatusUseCase,
                               @NotNull final SocialLoginUseCase loginUseCase, @NotNull final CountryCodeUseCase countryCodeUseCase,
                               @NotNull final CountryCodeValidator countryCodeValidationUseCase, @NotNull final MobileNumberValidator mobileNumberValidationUseCase,
                               @NotNull final HintHighlighter spannableMandatoryHintUseCase, @NotNull final CountrySearchUseCase countrySearchUseCase) {
        // Each check throws as soon as one argument is null and names that parameter, so no field
        // is ever assigned null and hashCode can call methods on every field without its own null
        // checks.
        Intrinsics.checkNotNullParameter(abroadUserUseCase, "abroadUserUseCase");
        Intrinsics.checkNotNullParameter(phoneNumberInputUseCase, "phoneNumberInputUseCase");
        Intrinsics.checkNotNullParameter(userLocationStatusUseCase, "userLocationStatusUseCase");
        Intrinsics.checkNotNullParameter(loginUseCase, "loginUseCase");
        Intrinsics.checkNotNullParameter(countryCodeUseCase, "countryCodeUseCase");
        Intrinsics.checkNotNullParameter(countryCodeValidationUseCase, "countryCodeValidationUseCase");
        Intrinsics.checkNotNullParameter(mobileNumberValidationUseCase, "mobileNumberValidationUseCase");
        Intrinsics.checkNotNullParameter(spannableMandatoryHintUseCase, "spannableMandatoryHintUseCase");
        Intrinsics.checkNotNullParameter(countrySearchUseCase, "countrySearchUseCase");
        this.abroadUserUseCase = abroadUserUseCase;
        this.phoneNumberInputUseCase = phoneNumberInputUseCase;
        this.userLocationStatusUseCase = userLocationStatusUseCase;
        this.loginUseCase = loginUseCase;
        this.countryCodeUseCase = countryCodeUseCase;
        this.countryCodeValidationUseCase = countryCodeValidationUseCase;
        this.mobileNumberValidationUseCase = mobileNumberValidationUseCase;
        this.spannableMandatoryHintUseCase = spannableMandatoryHintUseCase;
        this.countrySearchUseCase = countrySearchUseCase;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-cut: an instance always equals itself without comparing fields.
        if (this == obj)
            return true;
        // instanceof is false for null, so equals(null) returns false rather than throwing.
        if (!(obj instanceof AuthenticationUseCases))
            return false;
        AuthenticationUseCases other = (AuthenticationUseCases) obj;
        // Fields are compared one at a time and the first mismatch returns false;
        // Intrinsics.areEqual accepts nulls, although the constructor already keeps them out.
        AbroadUserUseCase abroadUserUseCase = other.getAbroadUserUseCase();
        if (!Intrinsics.areEqual(this.abroadUserUseCase, abroadUserUseCase))
            return false;
        if (!Intrinsics.areEqual(phoneNumberInputUseCase, other.getPhoneNumberInputUseCase()))
            return false;
        if (!Intrinsics.areEqual(userLocationStatusUseCase, other.getUserLocationStatusUseCase()))
            return false;
        if (!Intrinsics.areEqual(loginUseCase, other.getLoginUseCase()))
            return false;
        if (!Intrinsics.areEqual(countryCodeUseCase, other.getCountryCodeUseCase()))
            return false;
        if (!Intrinsics.areEqual(countryCodeValidationUseCase, other.getCountryCodeValidationUseCase()))
            return false;
        if (!Intrinsics.areEqual(mobileNumberValidationUseCase, other.getMobileNumberValidationUseCase()))
            return false;
        if (!Intrinsics.areEqual(spannableMandatoryHintUseCase, other.getSpannableMandatoryHintUseCase()))
            return false;
        if (!Intrinsics.areEqual(countrySearchUseCase, other.countrySearchUseCase))
            return false;
        return true;
    }

    /**
     * Getters return the stored references themselves; equals reads the other holder's fields
     * through them.
     */
    @NotNull
    public final AbroadUserUseCase getAbroadUserUseCase() {
        return this.abroadUserUseCase;
    }

    @NotNull
    public final PhoneNumberInputUseCase getPhoneNumberInputUseCase() {
        return this.phoneNumberInputUseCase;
    }

    @NotNull
    public final UserLocationStatusUseCase getUserLocationStatusUseCase() {
        return this.userLocationStatusUseCase;
    }

    @NotNull
    public final SocialLoginUseCase getLoginUseCase() {
        return this.loginUseCase;
    }

    @NotNull
    public final CountryCodeUseCase getCountryCodeUseCase() {
        return this.countryCodeUseCase;
    }

    @NotNull
    public final CountryCodeValidator getCountryCodeValidationUseCase() {
        return this.countryCodeValidationUseCase;
    }

    @NotNull
    public final MobileNumberValidator getMobileNumberValidationUseCase() {
        return this.mobileNumberValidationUseCase;
    }

    @NotNull
    public final HintHighlighter getSpannableMandatoryHintUseCase() {
        return this.spannableMandatoryHintUseCase;
    }

    @NotNull
    public final CountrySearchUseCase getCountrySearchUseCase() {
        return this.countrySearchUseCase;
    }

    @Override
    public int hashCode() {
        // Folds the field hashes in declaration order with the usual multiplier 31, which keeps it
        // consistent with equals. For two fields hashing to 1 and 2, the result would be 1*31+2 =
        // 33. Overflow wraps silently, which is harmless for a hash.
        int hash = abroadUserUseCase.hashCode();
        hash = (hash * 31) + phoneNumberInputUseCase.hashCode();
        hash = (hash * 31) + userLocationStatusUseCase.hashCode();
        hash = (hash * 31) + loginUseCase.hashCode();
        hash = (hash * 31) + countryCodeUseCase.hashCode();
        hash = (hash * 31) + countryCodeValidationUseCase.hashCode();
        hash = (hash * 31) + mobileNumberValidationUseCase.hashCode();
        hash = (hash * 31) + spannableMandatoryHintUseCase.hashCode();
        hash = (hash * 31) + countrySearchUseCase.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        // Lists every field as name=value in declaration order, using each helper's own toString.
        return "SocialLoginUseCase(abroadUserUseCase=" + abroadUserUseCase
                + ", phoneNumberInputUseCase=" + phoneNumberInputUseCase
                + ", userLocationStatusUseCase=" + userLocationStatusUseCase
                + ", loginUseCase=" + loginUseCase
                + ", countryCodeUseCase=" + countryCodeUseCase
                + ", countryCodeValidationUseCase=" + countryCodeValidationUseCase
                + ", mobileNumberValidationUseCase=" + mobileNumberValidationUseCase
                + ", spannableMandatoryHintUseCase=" + spannableMandatoryHintUseCase
                + ", countrySearchUseCase=" + countrySearchUseCase + ')';
    }
}
