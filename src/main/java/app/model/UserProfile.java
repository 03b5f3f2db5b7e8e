package app.model;

import java.io.Serializable;

import of.b_2;

/**
 * Java serialization of this class also needs userAddress's runtime type to be Serializable.
 */
public final class UserProfile implements Serializable {

    @b_2(value = "id")
    public
    int userId;

    @b_2(value = "name")
    public
    String userName;

    @b_2(value = "address")
    public
    Address2 userAddress;
}
