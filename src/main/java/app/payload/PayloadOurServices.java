/*
 * Immutable value holder pairing a localization string map with a services model, with value-based
 * equality and a string form. Both parts are checked non-null at construction, so the hash and
 * equality code never meet null.
 */
package app.payload;

import com.alsatix.doctime.patienthome.model.response.ModelMyDocTimeResponse;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class PayloadOurServices {
    public final Map<String, String> localization;
    public final ModelMyDocTimeResponse.ModelMyDocTime ourServices;

    public PayloadOurServices(Map<String, String> localization, ModelMyDocTimeResponse.ModelMyDocTime ourServices) {
        // checkNotNullParameter throws when given null, so a payload cannot be built without both
        // parts.
        Intrinsics.checkNotNullParameter(localization, "localization");
        Intrinsics.checkNotNullParameter(ourServices, "ourServices");
        this.localization = localization;
        this.ourServices = ourServices;
    }

    public final Map<String, String> getLocalization() {
        return this.localization;
    }

    public final ModelMyDocTimeResponse.ModelMyDocTime getOurServices() {
        return this.ourServices;
    }

    public int hashCode() {
        // Combines the two hashes as localization*31 + services; e.g. hashes 2 and 5 give 67.
        return (this.localization.hashCode() * 31) + this.ourServices.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PayloadOurServices)) {
            return false;
        }
        PayloadOurServices payloadOurServices = (PayloadOurServices) obj;
        // Map equality compares entries, so distinct map objects with the same entries still make
        // payloads equal.
        if (!Intrinsics.areEqual(this.localization, payloadOurServices.localization)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ourServices, payloadOurServices.ourServices)) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "PayloadOurServices(localization=" + this.localization + ", ourServices=" + this.ourServices + ')';
    }
}
