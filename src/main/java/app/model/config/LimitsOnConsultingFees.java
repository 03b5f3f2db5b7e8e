/*
 * Defines a Room entity in the LimitsOnConsultingFees table that Gson fills from the name and
 * value keys, with equality and hashing over name and value only.
 */
package app.model.config;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;


/**
 * Same shape as DoctorType, with a generated id. The value is kept as a string and never
 * converted to a number here.
 */
@Entity(tableName = "LimitsOnConsultingFees")
public final class LimitsOnConsultingFees {

    /**
     * Room generates the key on insert when it is 0. The field is public and mutable, and no
     * constructor sets it.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    @SerializedName("name")
    public String name;

    @SerializedName("value")
    public String value;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LimitsOnConsultingFees)) {
            return false;
        }
        LimitsOnConsultingFees limitsOnConsultingFees = (LimitsOnConsultingFees) obj;
        // Because id is left out, a stored row and an unsaved copy with the same name and value
        // are equal, so the two collapse into one entry in a set.
        if (!Intrinsics.areEqual(this.name, limitsOnConsultingFees.name) || !Intrinsics.areEqual(this.value, limitsOnConsultingFees.value)) {
            return false;
        }
        return true;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        String name = this.name;
        // the id is not hashed
        int hashCode = ((name == null ? 0 : name.hashCode()) + 0) * 31;
        String value = this.value;
        // A null name with value "a" (hash 97) gives 0 * 31 + 97 = 97.
        return hashCode + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "LimitsOnConsultingFees(id=0, name=" + this.name + ", value=" + this.value + ")";
    }
}
