package app.model.config;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;


/**
 * getId returns the stored id, and toString prints id=0 for every instance.
 */
@Entity(tableName = "DoctorType")
public final class DoctorType {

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
        if (!(obj instanceof DoctorType)) {
            return false;
        }
        DoctorType doctorType = (DoctorType) obj;
        // The id is left out of the comparison, so only name and value decide equality.
        if (!Intrinsics.areEqual(this.name, doctorType.name) || !Intrinsics.areEqual(this.value, doctorType.value)) {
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
        // Adding the constant 0 leaves the hash at 31 * h(name) + h(value); both fields null hash
        // to 0.
        String name = this.name;
        // the id is not included
        int hashCode = ((name == null ? 0 : name.hashCode()) + 0) * 31;
        String value = this.value;
        return hashCode + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DoctorType(id=0, name=" + this.name + ", value=" + this.value + ")";
    }
}
