// Stand-in for the Crisp chat SDK (not served; part of it is vendored in src/main/java/im/crisp): Gson hook for chat types; leaves every type to Gson's defaults.
package im.crisp.client.internal.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class DataTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        return null;
    }
}
