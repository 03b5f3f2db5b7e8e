/*
 * Gson-mapped id and name pair, with private fields read and written through plain getters and
 * setters; a missing id stays 0.
 */
package app.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class IdNamePair implements Serializable {

    @SerializedName(value = "id")
    private int itemId;

    @SerializedName(value = "name")
    private String itemName;

    public final int getId() {
        return itemId;
    }

    public final String getName() {
        return itemName;
    }

    public final void setId(int value) {
        itemId = value;
    }

    public final void setName(String value) {
        itemName = value;
    }
}
