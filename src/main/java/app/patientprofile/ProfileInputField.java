/*
 * Immutable value describing one profile field: its name, plus whether it is mandatory, visible,
 * editable and already filled. equals, hashCode and toString cover all five fields. Two instances
 * with the same values are therefore interchangeable in sets and as map keys.
 */
package app.patientprofile;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileInputField {

    public final ProfileFieldName name;
    public final boolean isMandatory;
    public final boolean isVisible;
    public final boolean isEditable;
    public final boolean hasValue;

    public ProfileInputField(ProfileFieldName name, boolean isMandatory, boolean isVisible, boolean isEditable, boolean hasValue) {
        // A null name is rejected by throwing, so hashCode can call name.hashCode without a check.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.isMandatory = isMandatory;
        this.isVisible = isVisible;
        this.isEditable = isEditable;
        this.hasValue = hasValue;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ProfileInputField(");
        builder.append("name=");
        builder.append(this.name);
        builder.append(", ");
        builder.append("isMandatory=");
        builder.append(this.isMandatory);
        builder.append(", ");
        builder.append("isVisible=");
        builder.append(this.isVisible);
        builder.append(", ");
        builder.append("isEditable=");
        builder.append(this.isEditable);
        builder.append(", ");
        builder.append("hasValue=");
        builder.append(this.hasValue);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileInputField)) {
            return false;
        }
        ProfileInputField that = (ProfileInputField) other;

        // Enum constants are singletons, so != compares names exactly.
        if (this.name != that.name) {
            return false;
        }

        if (this.isMandatory != that.isMandatory) {
            return false;
        }

        if (this.isVisible != that.isVisible) {
            return false;
        }

        if (this.isEditable != that.isEditable) {
            return false;
        }

        return this.hasValue == that.hasValue;
    }

    /**
     * Kotlin-style accessors; the fields are also public and final, so reading either gives the
     * same value.
     */
    public final boolean getHasValue() {
        return hasValue;
    }

    public final ProfileFieldName getName() {
        return name;
    }


    @Override
    public int hashCode() {
        // Each flag adds 1 or 0 after the running result is multiplied by 31. With all flags false
        // the result is name.hashCode() times 923521 (31 to the fourth power). A true isMandatory
        // alone adds 29791 to that.
        int result = name.hashCode();
        result = 31 * result + (isMandatory ? 1 : 0);
        result = 31 * result + (isVisible ? 1 : 0);
        result = 31 * result + (isEditable ? 1 : 0);
        result = 31 * result + (hasValue ? 1 : 0);

        return result;
    }

    public final boolean isEditable() {
        return isEditable;
    }

    public final boolean isMandatory() {
        return isMandatory;
    }

    public final boolean isVisible() {
        return isVisible;
    }
}
