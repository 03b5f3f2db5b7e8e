/*
 * Lets a Gson JsonSerializer and/or JsonDeserializer take part in streaming serialization by
 * converting values to and from a JsonElement tree. TypeMatchFactory decides for each requested
 * type whether to produce an adapter, and passes itself to each adapter it creates as the factory
 * to skip. For a direction that has no handler, the adapter asks Gson for the next adapter after
 * that factory. It fetches that adapter on first use and caches it in a volatile field shared by
 * read and write. Nested values inside a handler go back through the same Gson by way of
 * DeserializationContext.
 */
package app.json;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.$Gson$Preconditions;
import com.google.gson.internal.Streams;
import com.google.gson.reflect.TypeToken;
import com.google.gson.JsonElement;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Type adapter that reads and writes through a JSON tree with a JsonSerializer and/or
 * JsonDeserializer, and uses the next matching adapter for the direction that has none.
 * Its factory is created with the newFactoryWithMatchRawType method.
 */
public final class TreeBackedAdapter<T> extends TypeAdapter<T> {
    public final JsonSerializer<T> serializer;
    public final JsonDeserializer<T> deserializer;
    public final Gson gson;
    public final TypeToken<T> typeToken;
    public final TypeAdapterFactory skipPastFactory;
    /**
     * Stays null until the first read or write that has no handler for its direction; volatile, so
     * an adapter cached by one thread is visible to others.
     */
    public volatile TypeAdapter<T> delegate;
    /**
     * One context object serves both directions and is passed to both the serializer and the
     * deserializer.
     */
    public final TreeBackedAdapter<T>.DeserializationContext serializationContext = new DeserializationContext();

    public TreeBackedAdapter(JsonSerializer<T> serializer, JsonDeserializer<T> deserializer,
                              Gson gson, TypeToken<T> typeToken, TypeAdapterFactory skipPastFactory

    ) {
        this.serializer = serializer;
        this.deserializer = deserializer;
        this.gson = gson;
        this.typeToken = typeToken;
        this.skipPastFactory = skipPastFactory;
    }

    /**
     * Returns a new factory that will match each type against <code>exactType</code>, and against
     * its raw type when <code>exactType</code> is not parameterized.
     *
     * @param exactType        specifies exact type to match.
     * @param typeAdapterOrAny either a JsonSerializer or a JsonDeserializer instance.
     */
    public static TypeAdapterFactory newFactoryWithMatchRawType(
            TypeToken<?> exactType, Object typeAdapterOrAny) {
        // A type without type arguments also matches by its raw type
        boolean matchRawType = exactType.getType() == exactType.getRawType();
        // Example: List.class gives matchRawType true, so a request for List<String> matches
        // through its raw type. A TypeToken for List<String> gives false, so only that exact
        // parameterized type matches.
        return new TypeMatchFactory(typeAdapterOrAny, exactType, matchRawType);
    }

    @Override
    public T read(JsonReader in) throws IOException {
        if (deserializer == null) {
            TypeAdapter<T> delegate = this.delegate;
            if (delegate == null) {
                // Passing skipPastFactory makes Gson consider only factories registered after this
                // one, so the lookup cannot return an adapter from this factory again and loop.
                delegate = this.gson.getDelegateAdapter(this.skipPastFactory, this.typeToken);
                this.delegate = delegate;
            }
            return delegate.read(in);
        }

        JsonElement value = Streams.parse(in);
        // A JSON null returns null directly, so the deserializer is never handed a JsonNull.
        if (value.isJsonNull()) {
            return null;
        }
        return deserializer.deserialize(value, typeToken.getType(), serializationContext);
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        if (serializer == null) {
            TypeAdapter<T> delegate = this.delegate;
            if (delegate == null) {
                delegate = this.gson.getDelegateAdapter(this.skipPastFactory, this.typeToken);
                this.delegate = delegate;
            }

            delegate.write(out, value);
            return;
        }

        // A null value is written as JSON null before the serializer is reached, so the serializer
        // never receives null.
        if (value == null) {
            out.nullValue();
            return;
        }

        JsonElement tree = serializer.serialize(value, typeToken.getType(), serializationContext);
        Streams.write(tree, out);
    }

    public final class DeserializationContext implements JsonDeserializationContext, JsonSerializationContext {
        @Override
        @SuppressWarnings("unchecked")
        public <R> R deserialize(JsonElement json, Type typeOfT) throws JsonParseException {
            // Routing back through the owning Gson lets nested values use every registered
            // adapter, this factory's adapters included.
            return TreeBackedAdapter.this.gson.fromJson(json, typeOfT);
        }

        @Override
        public JsonElement serialize(Object src) {
            return TreeBackedAdapter.this.gson.toJsonTree(src);
        }

        @Override
        public JsonElement serialize(Object src, Type typeOfSrc) {
            return TreeBackedAdapter.this.gson.toJsonTree(src, typeOfSrc);
        }
    }

    public static final class TypeMatchFactory implements TypeAdapterFactory {
        public final TypeToken<?> typeToken;
        public final boolean matchRawType;
        public final JsonSerializer<?> serializer;
        public final JsonDeserializer<?> deserializer;
        public final Class<?> rawType;

        public TypeMatchFactory(Object typeAdapterOrAny, TypeToken typeToken, boolean matchRawType) {
            // One object may implement both interfaces and fill both fields. checkArgument throws
            // IllegalArgumentException when it implements neither.
            serializer = typeAdapterOrAny instanceof JsonSerializer
                    ? (JsonSerializer<?>) typeAdapterOrAny : null;
            deserializer = typeAdapterOrAny instanceof JsonDeserializer
                    ? (JsonDeserializer<?>) typeAdapterOrAny : null;
            $Gson$Preconditions.checkArgument(serializer != null || deserializer != null);
            this.typeToken = typeToken;
            this.matchRawType = matchRawType;
            rawType = null;
        }

        @SuppressWarnings({"rawtypes", "unchecked"}) // guarded by the type match check
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // With a token set, the requested type matches when it equals the stored token, or
            // when raw matching is on and the stored type is the requested type's raw class.
            boolean matches = typeToken != null
                    ? typeToken.equals(type) || matchRawType && typeToken.getType() == type.getRawType()
                    : rawType.isAssignableFrom(type.getRawType());
            return matches
                    ? (TypeAdapter<T>) new TreeBackedAdapter<T>((JsonSerializer<T>) serializer,
                    (JsonDeserializer<T>) deserializer, gson, type, this)
                    : null;
        }
    }
}
