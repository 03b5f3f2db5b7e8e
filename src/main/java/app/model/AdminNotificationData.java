/*
 * Immutable key and value pair whose equality and hash depend on both strings, either of which may
 * be null.
 */
package app.model;

import java.util.Objects;

public final class AdminNotificationData {

    public final String key;
    public final String value;

    public AdminNotificationData(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "ModelAdminNotificationData(key=" + this.key +  ", value=" + this.value + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdminNotificationData)) {
            return false;
        }
        AdminNotificationData that = (AdminNotificationData) o;
        return Objects.equals(key, that.key) && Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        // The hash is the key's hash times 31 plus the value's hash, with null counting as 0. With
        // both fields null the result is 0, and equal pairs always hash alike.
        return Objects.hashCode(key) * 31 + Objects.hashCode(value);
    }

}
