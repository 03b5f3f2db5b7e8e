/*
 * Serializable district record read from JSON. id and name have accessors, while districtId is
 * read as a string from "district_id" and has neither a getter nor a setter here.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class District2 implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("district_id")
    private String districtId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
