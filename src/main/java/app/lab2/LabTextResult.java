/*
 * Holds, in two final fields, the package list and the rendered tests text returned by
 * LabTextBuilder.invoke, with equality based on both values. Either field may be null.
 */
package app.lab2;

import android.text.SpannableStringBuilder;

import com.alsatix.doctime.diagnostic.model.lab.AvailableInvestigation;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LabTextResult {
    public final List<AvailableInvestigation> availablePackages;
    public final SpannableStringBuilder testsText;

    public LabTextResult(List<AvailableInvestigation> availablePackages, SpannableStringBuilder spannableStringBuilder) {
        this.availablePackages = availablePackages;
        this.testsText = spannableStringBuilder;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LabTextResult)) {
            return false;
        }
        LabTextResult other = (LabTextResult) obj;
        // Equality needs both fields to be equal; two null fields count as equal.
        if (!Intrinsics.areEqual((Object) this.availablePackages, (Object) other.availablePackages)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.testsText, (Object) other.testsText)) {
            return false;
        }
        return true;
    }

    /**
     * Returns the package list, which is null when the builder got a null investigations list.
     */
    public final List<AvailableInvestigation> getAvailableInvestigationPackage() {
        return this.availablePackages;
    }

    public final SpannableStringBuilder getTestsText() {
        return this.testsText;
    }

    @Override
    public int hashCode() {
        List<AvailableInvestigation> list = this.availablePackages;
        int testsTextHash = 0;
        // Combines the field hashes as 31 times the list hash plus the text hash, with null fields
        // counting as 0; for example, hashes 2 and 5 give 67.
        int result = (list == null ? 0 : list.hashCode()) * 31;
        SpannableStringBuilder spannableStringBuilder = this.testsText;
        if (spannableStringBuilder != null) {
            testsTextHash = spannableStringBuilder.hashCode();
        }
        return result + testsTextHash;
    }

    @Override
    public String toString() {
        // The output shows the package list, then the tests text, inside its own fixed prefix and
        // closing parenthesis.
        StringBuilder sb2 = new StringBuilder();
        sb2.append("DiagnosticLabsAdapterUseCaseReturnData(availableInvestigationPackage=");
        sb2.append(this.availablePackages);
        sb2.append(", testsText=");
        sb2.append(this.testsText);
        sb2.append(')');
        return sb2.toString();
    }
}
