/*
 * Immutable bundle of an int image, an up-arrow flag and a required title and description, with
 * value equality and hashing over all four fields.
 */
package bmi;

import app.consultation.data.LocalizationResource;

import kotlin.jvm.internal.Intrinsics;

public final class BmiBottomData {
    public final int image;
    public final boolean shouldShowUpArrow;
    public final LocalizationResource title;

    public final LocalizationResource getDescription() {
        return this.description;
    }

    public final int getImage() {
        return this.image;
    }

    public final boolean getShouldShowUpArrow() {
        return this.shouldShowUpArrow;
    }

    public final LocalizationResource getTitle() {
        return this.title;
    }

    public BmiBottomData(int image, boolean shouldShowUpArrow, LocalizationResource title, LocalizationResource description) {
        Intrinsics.checkNotNullParameter(title, "title");
        // Both texts must be non-null, and a null throws before anything is assigned; image may be
        // any int.
        Intrinsics.checkNotNullParameter(description, "description");
        this.image = image;
        this.shouldShowUpArrow = shouldShowUpArrow;
        this.title = title;
        this.description = description;
    }

    @Override
    public int hashCode() {
        int result = this.image * 31;
        boolean showUpArrow = this.shouldShowUpArrow;
        // Folds the fields as ((image*31 + flag)*31 + title)*31 + description, with the flag
        // counted as 1 or 0; for image 2 and a true flag, the part before the title hash is added
        // is (62+1)*31 = 1953.
        return this.description.hashCode() + ((this.title.hashCode() + ((result + (showUpArrow ? 1 : showUpArrow ? 1 : 0)) * 31)) * 31);
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BmiBottomData)) {
            return false;
        }
        BmiBottomData bmiBottomData = (BmiBottomData) other;
        // The primitives compare with ==, and the texts go through Intrinsics.areEqual, which
        // null-checks before calling equals.
        if (this.image == bmiBottomData.image && this.shouldShowUpArrow == bmiBottomData.shouldShowUpArrow && Intrinsics.areEqual(this.title, bmiBottomData.title) && Intrinsics.areEqual(this.description, bmiBottomData.description)) {
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "BmiBottomData(image=" + this.image + ", shouldShowUpArrow=" + this.shouldShowUpArrow + ", title=" + this.title + ", description=" + this.description + ')';
    }

    /**
     * Declared after the methods but still final and assigned once in the constructor, so it is
     * set before any getter can read it.
     */
    public final LocalizationResource description;
}
