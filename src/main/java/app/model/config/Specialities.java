/*
 * Describes a Room entity in the specialities table holding one record as read by Gson: text
 * fields, an Icon object, several nullable Integer fields and a generated id. Instances can't be
 * changed after construction, because the class has no setters. Equals, hashCode and toString
 * cover all nine fields in declaration order. The id is part of equality, so the same content
 * under two keys gives unequal objects.
 */
package app.model.config;

import app.tasks.MiscUtilsKt;

import com.alsatix.doctime.models.fields.Icon;

import app.util.StringHelpers;


import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "specialities")
public final class Specialities {
    /**
     * The id is final and set only through the constructor; Room treats 0 as unset and generates a
     * key when inserting.
     */
    @PrimaryKey(autoGenerate = true)
    public final int id;

    @SerializedName("description")
    private String description;

    /**
     * Icon is a nested object, so this class's equality and hashing rely on Icon's own equals and
     * hashCode.
     */
    @SerializedName("icon")
    private Icon icon;

    @SerializedName("name")
    private String name;

    @SerializedName("profession_name")
    private String professionName;

    @SerializedName("should_auto_verified")
    private Integer shouldAutoVerified;

    @SerializedName("total_doctor")
    private Integer totalDoctor;

    @SerializedName("typical_name")
    private String typicalName;

    @SerializedName("value")
    private Integer value;

    /**
     * Every field except id is a nullable reference. Nothing is checked or defaulted, so getters
     * may return null and callers must unbox the Integer fields with care.
     */
    public Specialities(int id, String description, Icon icon, String name, String professionName, Integer shouldAutoVerified, Integer totalDoctor, String typicalName, Integer value) {
        this.id = id;
        this.description = description;
        this.icon = icon;
        this.name = name;
        this.professionName = professionName;
        this.shouldAutoVerified = shouldAutoVerified;
        this.totalDoctor = totalDoctor;
        this.typicalName = typicalName;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Specialities)) {
            return false;
        }
        Specialities specialities = (Specialities) obj;
        // The comparison stops at the first mismatch. The primitive id is checked first, then the
        // eight reference fields with null-safe equality.
        if (this.id != specialities.id || !Intrinsics.areEqual(this.description, specialities.description) || !Intrinsics.areEqual(this.icon, specialities.icon) || !Intrinsics.areEqual(this.name, specialities.name) || !Intrinsics.areEqual(this.professionName, specialities.professionName) || !Intrinsics.areEqual(this.shouldAutoVerified, specialities.shouldAutoVerified) || !Intrinsics.areEqual(this.totalDoctor, specialities.totalDoctor) || !Intrinsics.areEqual(this.typicalName, specialities.typicalName) || !Intrinsics.areEqual(this.value, specialities.value)) {
            return false;
        }
        return true;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Icon getIcon() {
        return this.icon;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getProfessionName() {
        return this.professionName;
    }

    public final Integer getShouldAutoVerified() {
        return this.shouldAutoVerified;
    }

    public final Integer getTotalDoctor() {
        return this.totalDoctor;
    }

    public final String getTypicalName() {
        return this.typicalName;
    }

    public final Integer getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        // Each step adds a field hash (0 for null) to the running total and multiplies by 31; only
        // the final value is added without a multiply. With id 0 and every field null except value
        // 3, the hash is 3. Larger totals wrap around silently on int overflow.
        int result = this.id * 31;
        String description = this.description;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        Icon icon = this.icon;
        result = (result + (icon == null ? 0 : icon.hashCode())) * 31;
        String name = this.name;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        String professionName = this.professionName;
        result = (result + (professionName == null ? 0 : professionName.hashCode())) * 31;
        Integer shouldAutoVerified = this.shouldAutoVerified;
        result = (result + (shouldAutoVerified == null ? 0 : shouldAutoVerified.hashCode())) * 31;
        Integer totalDoctor = this.totalDoctor;
        result = (result + (totalDoctor == null ? 0 : totalDoctor.hashCode())) * 31;
        String typicalName = this.typicalName;
        result = (result + (typicalName == null ? 0 : typicalName.hashCode())) * 31;
        Integer value = this.value;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        String description = this.description;
        Icon icon = this.icon;
        String name = this.name;
        String professionName = this.professionName;
        Integer shouldAutoVerified = this.shouldAutoVerified;
        Integer totalDoctor = this.totalDoctor;
        String typicalName = this.typicalName;
        Integer value = this.value;
        StringBuilder sb = new StringBuilder("Specialities(id=");
        sb.append(this.id);
        sb.append(", description=");
        sb.append(description);
        sb.append(", icon=");
        sb.append(icon);
        sb.append(", name=");
        sb.append(name);
        sb.append(", professionName=");
        // From professionName on, the builder goes through StringHelpers.appendWithInteger and
        // MiscUtilsKt.appendFiveParts together with the next fields and their label strings, and
        // value with the closing parenthesis is appended last.
        StringHelpers.appendWithInteger(sb, professionName, ", shouldAutoVerified=", shouldAutoVerified, ", totalDoctor=");
        MiscUtilsKt.appendFiveParts(sb, totalDoctor, ", typicalName=", typicalName, ", value=");
        return sb.append(value).append(")").toString();
    }
}
