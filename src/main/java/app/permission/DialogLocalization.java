/*
 * Immutable value that pairs a title and a description LocalizationResource for a dialog. Its
 * equality, hash and text form are all derived from both fields.
 */
package app.permission;

import app.consultation.data.LocalizationResource;

import kotlin.jvm.internal.Intrinsics;

public final class DialogLocalization {

    public final LocalizationResource title;
    public final LocalizationResource description;

    /**
     * Both arguments are checked up front, so a null throws here instead of failing later in
     * hashCode or toString.
     */
    public DialogLocalization(LocalizationResource title, LocalizationResource description) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        this.title = title;
        this.description = description;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof DialogLocalization) {
            DialogLocalization dialogLocalization = (DialogLocalization) other;
            // Two instances are equal only when their titles are equal and their descriptions are
            // equal, each by that field's own equals.
            return Intrinsics.areEqual(title, dialogLocalization.title) &&
                    Intrinsics.areEqual(description, dialogLocalization.description);
        }
        return false;
    }

    public final LocalizationResource getDescription() {
        return description;
    }

    public final LocalizationResource getTitle() {
        return title;
    }

    @Override
    public final int hashCode() {
        // Combines the two field hashes as title * 31 + description, consistent with equals, so
        // equal instances hash alike.
        return title.hashCode() * 31 + description.hashCode();
    }

    @Override
    public final String toString() {
        return "DialogLocalization(title=" + title + ", description=" + description + ")";
    }
}
