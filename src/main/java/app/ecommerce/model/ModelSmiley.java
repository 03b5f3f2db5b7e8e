/*
 * Immutable value that pairs a MoodType with an integer resource id; equals, hashCode and toString
 * all read both fields, so two instances with the same mood and id are interchangeable in sets and
 * maps.
 */
package app.ecommerce.model;

import kotlin.jvm.internal.Intrinsics;

import app.constants.MoodType;

public final class ModelSmiley {
    public final MoodType enumSmiley;
    public final int resId;

    public final MoodType getEnumSmiley() {
        return this.enumSmiley;
    }

    public final int getResId() {
        return this.resId;
    }

    public ModelSmiley(MoodType enumSmiley, int resId) {
        // Only the mood is null-checked, and a null throws before any field is set; resId accepts
        // any int, including zero.
        Intrinsics.checkNotNullParameter(enumSmiley, "enumSmiley");
        this.enumSmiley = enumSmiley;
        this.resId = resId;
    }

    @Override
    public int hashCode() {
        // Standard two-field hash: a mood hashing to 7 with resId 3 gives 7*31+3 = 220.
        return (this.enumSmiley.hashCode() * 31) + this.resId;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModelSmiley)) {
            return false;
        }
        ModelSmiley modelSmiley = (ModelSmiley) other;
        if (this.enumSmiley != modelSmiley.enumSmiley || this.resId != modelSmiley.resId) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "ModelSmiley(enumSmiley=" + this.enumSmiley + ", resId=" + this.resId + ')';
    }
}
