/*
 * Immutable medicine name with optional data, using value equality on both fields. name must not
 * be null, while data may be; equals and hashCode both follow that rule.
 */
package app.model;

import app.util.StringHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class MedicineInfo {

    private final String name;

    private final String data;


    public MedicineInfo(String name, String data) {
        super();
        // Fails fast on a null name, which hashCode depends on because it calls name.hashCode()
        // without a null check.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.data = data;
    }


    @Override
    public String toString() {
        // Produces "ModelMedicineInfo(name=…, data=…)"; StringHelpers.appendTwoStrings finishes
        // the builder with data and the closing ")".
        return StringHelpers.appendTwoStrings(new StringBuilder("ModelMedicineInfo(name=").append(this.name).append(", data="), this.data, ")");
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof MedicineInfo)) {
                return false;
            } else {
                String value = ((MedicineInfo) obj).name;
                // Intrinsics.areEqual tolerates null, so two instances with null data compare
                // equal when their names match.
                if (!Intrinsics.areEqual(this.name, value)) {
                    return false;
                } else {
                    if (!Intrinsics.areEqual(this.data, ((MedicineInfo) obj).data)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        }
    }


    public final String getData() {
        return this.data;
    }


    public final String getName() {
        return this.name;
    }


    @Override
    public int hashCode() {
        // Null data adds nothing, so a name whose hash is h with data null gives 31·h. This keeps
        // equal objects with equal hashes.
        int result = this.name.hashCode() * 31;
        String data = this.data;
        if (data != null) {
            result += data.hashCode();
        }
        return result;
    }
}
