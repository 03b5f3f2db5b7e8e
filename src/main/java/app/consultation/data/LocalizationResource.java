/*
 * Immutable value pairing a text string with an integer resource id, where equals, hashCode and
 * toString all use both fields.
 */
package app.consultation.data;

import kotlin.jvm.internal.Intrinsics;

public final class LocalizationResource {
    public final String textResource;
    public final int textResourceId;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalizationResource)) {
            return false;
        }
        LocalizationResource localizationResource = (LocalizationResource) other;
        // Two instances are equal only when the strings match, compared null-safely through
        // Intrinsics, and the ids are identical.
        return Intrinsics.areEqual(this.textResource, localizationResource.textResource) && this.textResourceId == localizationResource.textResourceId;
    }

    public final String getTextResource() {
        return this.textResource;
    }

    public final int getTextResourceId() {
        return this.textResourceId;
    }

    public int hashCode() {
        // Computed as stringHash * 31 + id, which stays consistent with equals; textResource
        // cannot be null here because the constructor checks it.
        return (this.textResource.hashCode() * 31) + this.textResourceId;
    }

    public String toString() {
        return "LocalizationResource(textResource=" + this.textResource + ", textResourceId=" + this.textResourceId + ')';
    }

    public LocalizationResource(String textResource, int textResourceId) {
        // A null textResource is rejected with an exception at construction, so hashCode can call
        // hashCode on it directly.
        Intrinsics.checkNotNullParameter(textResource, "textResource");
        this.textResource = textResource;
        this.textResourceId = textResourceId;
    }
}
