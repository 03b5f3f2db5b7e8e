/*
 * Gson-mapped user holding an id, a name and a nested address object read from the "address" key.
 */
package app.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class UserProfile implements Serializable {

    @SerializedName(value = "id")
    public
    int userId;

    @SerializedName(value = "name")
    public
    String userName;

    @SerializedName(value = "address")
    public
    UserAddress userAddress;
}
