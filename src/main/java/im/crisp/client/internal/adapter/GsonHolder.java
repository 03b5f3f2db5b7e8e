/*
 * Builds, once, the two shared Gson instances, with each custom adapter and factory of this
 * package registered. Both come from one builder, so they parse the same way and differ only in
 * whether output is pretty printed.
 */
package im.crisp.client.internal.adapter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import im.crisp.client.internal.data.Message;
import im.crisp.client.internal.data.Session;
import im.crisp.client.internal.data.User;
import im.crisp.client.internal.event.DetailedMessageEvent;
import im.crisp.client.internal.event.ExtendedMessageEvent;
import im.crisp.client.internal.event.ReferencedMessageEvent;

import java.util.Date;

public final class GsonHolder {
    private static final GsonBuilder builder;
    private static final Gson compactGson;
    private static final Gson prettyGson;

    static {
        // Gson consults registered factories in reverse order of registration. The generic factory
        // added last is therefore asked first when several could handle a type.
        builder = new GsonBuilder()
                .registerTypeAdapter(Date.class, new DateAdapter())
                .registerTypeAdapter(Session.Settings.IdentityStatus.class, new IdentityAdapter())
                .registerTypeAdapter(Session.Settings.GameStatus.class, new GameAdapter())
                .registerTypeAdapter(Message.class, new MessageDeserializer())
                .registerTypeAdapter(Message.Origin.class, new OriginAdapter())
                .registerTypeAdapter(User.class, new UserDeserializer())
                .registerTypeAdapterFactory(new DataTypeAdapterFactory())
                // Event adapters
                .registerTypeAdapter(ExtendedMessageEvent.class, new ExtendedMessageDeserializer())
                .registerTypeAdapter(DetailedMessageEvent.class, new DetailedMessageDeserializer())
                .registerTypeAdapter(ReferencedMessageEvent.class, new ReferencedMessageDeserializer())
                .registerTypeAdapterFactory(new EventTypeAdapterFactory())
                .registerTypeAdapterFactory(new GenericTypeAdapterFactory());
        // The compact instance must be created before setPrettyPrinting changes the shared
        // builder; creating it afterwards would make both instances pretty print.
        compactGson = builder.create();
        prettyGson = builder.setPrettyPrinting().create();
    }

    public static Gson getCompactGson() {
        return compactGson;
    }

    public static Gson getPrettyGson() {
        return prettyGson;
    }
}
