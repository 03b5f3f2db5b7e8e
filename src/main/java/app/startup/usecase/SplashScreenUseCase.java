/*
 * Holds the six use cases the splash screen needs in one value object and runs none of them
 * itself. The constructor rejects null for each of them, so the getters, hashCode and toString
 * always work on non-null references. Equality, hashing and the string form are built from all six
 * fields in declaration order. The constructor has no @Inject, so whoever builds this object must
 * supply all six.
 */
package app.startup.usecase;

import kotlin.jvm.internal.Intrinsics;

public final class SplashScreenUseCase {

    public final FetchAppVersionUseCase appVersionFetchingUseCase;
    public final FetchFieldsUseCase fieldsUseCase;
    public final FetchLegalsUseCase legalsUseCase;
    public final FetchLocalizationUseCase localizationFetchingUseCase;
    public final StartupStatusUseCase dataVersionCheckingUseCase;
    public final UpdateLocalizationUseCase localizationUpdatingUseCase;

    /**
     * Every argument is null-checked before any field is stored, so a partly filled instance is
     * never created.
     */
    public SplashScreenUseCase(
        FetchAppVersionUseCase appVersionFetchingUseCase,
        FetchFieldsUseCase fieldsUseCase,
        FetchLegalsUseCase legalsUseCase, FetchLocalizationUseCase localizationFetchingUseCase,
        StartupStatusUseCase dataVersionCheckingUseCase,
        UpdateLocalizationUseCase localizationUpdatingUseCase) {
        Intrinsics.checkNotNullParameter(appVersionFetchingUseCase, "appVersionFetchingUseCase");
        Intrinsics.checkNotNullParameter(fieldsUseCase, "fieldsUseCase");
        Intrinsics.checkNotNullParameter(legalsUseCase, "legalsUseCase");
        Intrinsics.checkNotNullParameter(localizationFetchingUseCase,
            "localizationFetchingUseCase");
        Intrinsics.checkNotNullParameter(dataVersionCheckingUseCase,
            "dataVersionCheckingUseCase");
        Intrinsics.checkNotNullParameter(localizationUpdatingUseCase,
            "localizationUpdatingUseCase");
        this.appVersionFetchingUseCase = appVersionFetchingUseCase;
        this.fieldsUseCase = fieldsUseCase;
        this.legalsUseCase = legalsUseCase;
        this.localizationFetchingUseCase = localizationFetchingUseCase;
        this.dataVersionCheckingUseCase = dataVersionCheckingUseCase;
        this.localizationUpdatingUseCase = localizationUpdatingUseCase;
    }

    public final FetchAppVersionUseCase getAppVersionFetchingUseCase() {
        return this.appVersionFetchingUseCase;
    }

    public final FetchFieldsUseCase getFieldsUseCase() {
        return this.fieldsUseCase;
    }

    public final FetchLegalsUseCase getLegalsUseCase() {
        return this.legalsUseCase;
    }

    public final FetchLocalizationUseCase getLocalizationFetchingUseCase() {
        return this.localizationFetchingUseCase;
    }

    public final StartupStatusUseCase getDataVersionCheckingUseCase() {
        return this.dataVersionCheckingUseCase;
    }

    public final UpdateLocalizationUseCase getLocalizationUpdatingUseCase() {
        return this.localizationUpdatingUseCase;
    }

    @Override
    public String toString() {
        // All six fields appear by name, in declaration order, each using its own toString.
        return "SplashScreenUseCase(appVersionFetchingUseCase=" + this.appVersionFetchingUseCase + ", fieldsUseCase=" + this.fieldsUseCase + ", legalsUseCase=" + this.legalsUseCase + ", localizationFetchingUseCase=" + this.localizationFetchingUseCase + ", dataVersionCheckingUseCase=" + this.dataVersionCheckingUseCase + ", localizationUpdatingUseCase=" + this.localizationUpdatingUseCase + ")";
    }

    @Override
    public int hashCode() {
        // Folds the field hashes with multiplier 31 in declaration order, so the result depends on
        // each held object's own hashCode. With field hashes 1 to 6, the value is
        // ((((1*31+2)*31+3)*31+4)*31+5)*31+6 = 30569571; larger values wrap silently on int
        // overflow.
        return (((((((((this.appVersionFetchingUseCase.hashCode() * 31) + this.fieldsUseCase.hashCode()) * 31) + this.legalsUseCase.hashCode()) * 31) + this.localizationFetchingUseCase.hashCode()) * 31) + this.dataVersionCheckingUseCase.hashCode()) * 31) + this.localizationUpdatingUseCase.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        // Returns true at once for the same reference. instanceof is false for null, so null
        // returns false without any field being compared.
        if (this == other) {
            return true;
        }
        if (!(other instanceof SplashScreenUseCase)) {
            return false;
        }
        SplashScreenUseCase splashScreenUseCase = (SplashScreenUseCase) other;
        // Fields are compared in declaration order with areEqual, which is null-tolerant and
        // otherwise uses equals; the comparison stops at the first pair that differs.
        return Intrinsics.areEqual(this.appVersionFetchingUseCase,
                splashScreenUseCase.appVersionFetchingUseCase) && Intrinsics.areEqual(
            this.fieldsUseCase, splashScreenUseCase.fieldsUseCase) && Intrinsics.areEqual(
            this.legalsUseCase, splashScreenUseCase.legalsUseCase) && Intrinsics.areEqual(
            this.localizationFetchingUseCase,
            splashScreenUseCase.localizationFetchingUseCase) && Intrinsics.areEqual(
            this.dataVersionCheckingUseCase, splashScreenUseCase.dataVersionCheckingUseCase)
            && Intrinsics.areEqual(this.localizationUpdatingUseCase,
            splashScreenUseCase.localizationUpdatingUseCase);
    }
}
