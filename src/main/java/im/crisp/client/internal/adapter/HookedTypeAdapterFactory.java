package im.crisp.client.internal.adapter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * A type adapter factory that allows for hooking into the serialization/deserialization process,
 * by running the {@code beforeWrite} and {@code afterRead} callback functions.
 *
 * @param <C> The type class for the factory.
 */
public abstract class HookedTypeAdapterFactory<C> implements TypeAdapterFactory {
    /**
     * The only raw class this factory hooks. Any other type, subclasses of C included, gets null
     * so Gson moves on to the next factory.
     */
    private final Class<C> type;

    /**
     * A type adapter delegator that runs the hook
     * {@link #beforeWrite(Object, JsonElement)} before writing the
     * {@link JsonElement} to the {@link JsonWriter}
     * and runs the hook
     * {@link #afterRead(JsonElement, Object)} after reading
     * the {@link JsonElement} and converting it with the delegate {@link TypeAdapter}.
     */
    private TypeAdapter<C> createDelegatingAdapter(final Gson gson, TypeToken<C> type) {
        // getDelegateAdapter skips this factory, so the delegate is the adapter Gson would pick
        // without it. Calling gson.getAdapter here would return this adapter again and recurse.
        final TypeAdapter<C> delegate = gson.getDelegateAdapter(this, type);
        final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
        return new TypeAdapter<>() {
            @Override
            public void write(JsonWriter out, C value)
                    throws IOException {
                // Building the tree first lets beforeWrite edit the JSON before anything reaches
                // the writer.
                JsonElement json = delegate.toJsonTree(value);
                beforeWrite(value, json);
                elementAdapter.write(out, json);
            }

            @Override
            public C read(JsonReader in)
                    throws IOException {
                // The raw element is kept so afterRead sees both the JSON and the converted value.
                JsonElement json = elementAdapter.read(in);
                C value = delegate.fromJsonTree(json);
                afterRead(json, value);
                return value;
            }
        };
    }

    public HookedTypeAdapterFactory(Class<C> type) {
        this.type = type;
    }

    /**
     * Run a hook on the {@code value} object before writing it on a {@code json} object.
     *
     * @param value The object that is being serialized.
     * @param json  The JsonElement version of the object that will be written.
     */
    public abstract void beforeWrite(C value, JsonElement json);

    /**
     * Run a hook on the {@code json} object after reading it.
     *
     * @param json  The JsonElement that has been read.
     * @param value The object that has been deserialized from it.
     */
    public abstract void afterRead(JsonElement json, C value);

    @Override
    @SuppressWarnings("unchecked")
    public final <T> TypeAdapter<T> create(Gson gson,
                                           TypeToken<T> type) {
        // The casts hold only because the raw type was just matched against C exactly.
        return type.getRawType() == this.type ? (TypeAdapter<T>) createDelegatingAdapter(gson, (TypeToken<C>) type) : null;
    }
}
