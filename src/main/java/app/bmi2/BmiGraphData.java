/*
 * Immutable value pairing a float with a label string, with equals and hashCode based on both
 * fields.
 */
package app.bmi2;

import com.alsatix.doctime.utilities.TextViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class BmiGraphData {

    public final float value;
    public final String labels;

    public BmiGraphData(float value, String labels) {
        Intrinsics.checkNotNullParameter(labels, "labels");
        this.value = value;
        this.labels = labels;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BmiGraphData)) {
            return false;
        }
        BmiGraphData bmiGraphData = (BmiGraphData) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches the
        // floatToIntBits used in hashCode.
        if (Float.compare(this.value, bmiGraphData.value) != 0) {
            return false;
        }
        return Intrinsics.areEqual(this.labels, bmiGraphData.labels);
    }

    public final String getLabel() {
        // The stored text is passed through TextViewUtils.changeLocale on every call, while
        // equality and toString use the raw labels.
        return TextViewUtils.INSTANCE.changeLocale(this.labels);
    }

    public final float getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        return (Float.floatToIntBits(this.value) * 31) + this.labels.hashCode();
    }

    @Override
    public String toString() {
        return "BmiGraphData(value=" + this.value + ", labels=" + this.labels + ')';
    }
}
