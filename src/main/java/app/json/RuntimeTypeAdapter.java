package app.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * When serializing ,this TypeAdapter will use the delegate TypeAdapter for the most specific type,
 * this is for a field with runtime type which may be different from
 * declared static Type
 */
public final class RuntimeTypeAdapter<T> extends TypeAdapter<T> {
    public final Gson gson;
    public final TypeAdapter<T> delegate;
    public final Type declaredType;

    public RuntimeTypeAdapter(Gson gson, TypeAdapter<T> delegate, Type declaredType) {
        this.gson = gson;
        this.delegate = delegate;
        this.declaredType = declaredType;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void write(final JsonWriter out, T value) throws IOException {
        Type runtimeType = declaredType;
        if (value != null) {
            // Only an Object, type-variable or plain-class declaration is replaced by the value's
            // class. A parameterized declared type such as List<String> keeps its declared
            // adapter, as does a null value.
            if (declaredType == Object.class
                    || declaredType instanceof TypeVariable
                    || declaredType instanceof Class) {
                runtimeType = value.getClass();
            }
        }

        TypeAdapter delegate = this.delegate;
        if (runtimeType != declaredType) {
            TypeAdapter runtimeTypeAdapter = gson.getAdapter(TypeToken.get(runtimeType));
            // The runtime adapter wins unless it is reflective while the declared adapter is not.
            // A custom adapter registered for the declared type therefore still handles
            // subclasses.
            if (!(runtimeTypeAdapter instanceof ReflectiveAdapterFactory.Adapter
            ) || delegate instanceof ReflectiveAdapterFactory.Adapter
            ) {
                // The user registered type adapter can be for a subclass
                // or the reflective type adapter should be used.
                delegate = runtimeTypeAdapter;
            }
        }
        delegate.write(out, value);

    }

    @Override
    public T read(JsonReader in) throws IOException {
        // Reading has no value to inspect, so it always uses the declared type's adapter.
        return delegate.read(in);
    }
}
