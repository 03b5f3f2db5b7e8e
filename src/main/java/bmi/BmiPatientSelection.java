/*
 * Immutable value that pairs an optional ModelPatient with a required BmiSelectionType, with
 * equality and hashing over both.
 */
package bmi;

import bmi.ui.BmiSelectionType;

import com.alsatix.doctime.models.ModelPatient;

import kotlin.jvm.internal.Intrinsics;

public final class BmiPatientSelection {
    public final ModelPatient data;
    public final BmiSelectionType type;

    public final ModelPatient getData() {
        return this.data;
    }

    public final BmiSelectionType getType() {
        return this.type;
    }

    public BmiPatientSelection(ModelPatient data, BmiSelectionType type) {
        // Only type is checked; data may be null, and hashCode, equals and toString each handle
        // that case.
        Intrinsics.checkNotNullParameter(type, "type");
        this.data = data;
        this.type = type;
    }

    @Override
    public int hashCode() {
        ModelPatient modelPatient = this.data;
        // A null patient contributes 0, so the hash reduces to the type's hash; otherwise it is
        // the patient hash * 31 plus the type hash.
        return this.type.hashCode() + ((modelPatient == null ? 0 : modelPatient.hashCode()) * 31);
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BmiPatientSelection)) {
            return false;
        }
        BmiPatientSelection bmiPatientSelection = (BmiPatientSelection) other;
        // areEqual treats two null patients as equal, while type compares by reference.
        if (!Intrinsics.areEqual(this.data, bmiPatientSelection.data) || this.type != bmiPatientSelection.type) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "BmiPatientSelection(data=" + this.data + ", type=" + this.type + ')';
    }
}
