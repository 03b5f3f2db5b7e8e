/*
 * Stores a Room entity in the Symptoms table with a generated id, an Icon, a nullable visibility
 * Integer, a name and an Integer value. The constructor sets them all once, and getters read them.
 * Equality, hashing and toString cover all five fields, id included.
 */
package app.model.config;

import app.tasks.MiscUtilsKt;

import com.alsatix.doctime.models.fields.Icon;


import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "Symptoms")
public final class Symptoms {
    @PrimaryKey(autoGenerate = true)
    public final int id;

    @SerializedName("icon")
    private Icon icon;

    @SerializedName("is_visible")
    private Integer isVisible;

    @SerializedName("name")
    private String name;

    @SerializedName("value")
    private Integer value;

    /**
     * Nothing is validated, so icon, isVisible, name and value may be null; an id of 0 leaves the
     * key for Room to generate.
     */
    public Symptoms(int id, Icon icon, Integer isVisible, String name, Integer value) {
        this.id = id;
        this.icon = icon;
        this.isVisible = isVisible;
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Symptoms)) {
            return false;
        }
        Symptoms symptoms = (Symptoms) obj;
        // Icon equality comes from Icon.equals. The other references compare null-safely, and the
        // primitive id is compared first.
        if (this.id != symptoms.id || !Intrinsics.areEqual(this.icon, symptoms.icon) || !Intrinsics.areEqual(this.isVisible, symptoms.isVisible) || !Intrinsics.areEqual(this.name, symptoms.name) || !Intrinsics.areEqual(this.value, symptoms.value)) {
            return false;
        }
        return true;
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

    public final Integer getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        int iconHash;
        int visibleHash;
        int nameHash;
        // With id 1, the three middle fields null and value 2, the total runs 31, 961, 29791 and
        // 923521 as it is multiplied by 31 at each step, and adding 2 gives 923523.
        int partial = this.id * 31;
        Icon icon = this.icon;
        if (icon == null) {
            iconHash = 0;
        } else {
            iconHash = icon.hashCode();
        }
        int afterIcon = (partial + iconHash) * 31;
        Integer isVisible = this.isVisible;
        if (isVisible == null) {
            visibleHash = 0;
        } else {
            visibleHash = isVisible.hashCode();
        }
        int afterVisible = (afterIcon + visibleHash) * 31;
        String name = this.name;
        if (name == null) {
            nameHash = 0;
        } else {
            nameHash = name.hashCode();
        }
        int afterName = (afterVisible + nameHash) * 31;
        Integer value = this.value;
        return afterName + (value != null ? value.hashCode() : 0);
    }

    /**
     * The getter returns a boxed Integer, not a boolean; unboxing a null result in a condition
     * throws NullPointerException.
     */
    public final Integer isVisible() {
        return this.isVisible;
    }

    @Override
    public String toString() {
        Icon icon = this.icon;
        Integer isVisible = this.isVisible;
        String name = this.name;
        Integer value = this.value;
        StringBuilder sb = new StringBuilder("Symptoms(id=");
        sb.append(this.id);
        sb.append(", icon=");
        sb.append(icon);
        sb.append(", isVisible=");
        // isVisible, name and their labels go through MiscUtilsKt.appendFiveParts before value and
        // the closing parenthesis are appended here.
        MiscUtilsKt.appendFiveParts(sb, isVisible, ", name=", name, ", value=");
        return sb.append(value).append(")").toString();
    }
}
