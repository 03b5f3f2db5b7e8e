/*
 * An immutable value holding a user id and an optional info string. Equality and hashing use both
 * fields, so users can sit in sets such as the one PresenceListener receives.
 */
package app.realtime.channel;

import com.google.gson.Gson;

import java.util.Objects;

public final class ChannelUser {
    public final String userId;
    public final String info;

    static {
        new Gson();
    }

    public ChannelUser(String name, String info) {
        this.userId = name;
        this.info = info;
    }

    public String getId() {
        return this.userId;
    }

    public String getInfo() {
        return this.info;
    }

    @Override
    public String toString() {
        return String.format("[User id=%s, data=%s]", this.userId, this.info);
    }

    @Override
    public int hashCode() {
        int hash = this.userId.hashCode();
        // Null info adds 0 to the id's hash, and a null userId makes both this method and equals
        // throw.
        return hash + (this.info != null ? this.info.hashCode() : 0);
    }

    @Override
    public boolean equals(Object o) {
        return (o instanceof ChannelUser) && getId().equals(((ChannelUser) o).getId()) && Objects.equals(getInfo(), ((ChannelUser) o).getInfo());
    }
}
