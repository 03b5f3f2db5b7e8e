/*
 * Turns a locale into a LazyStore. The stored factory builds that locale's key-value store, and
 * invoke wraps the result in a new LazyStore.
 */
package app.i18n;

import java.util.Locale;

import app.store.LazyStore;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocaleStoreProvider extends Lambda<LazyStore<Object>> implements Function1<Locale, LazyStore<Object>> {
    public final Function1<Locale, KeyValueStore<String, Object>> storeFactory;

    @Override
    public final LazyStore<Object> invoke(Locale locale) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        // Nothing is cached here, so each call asks the factory again and returns a fresh wrapper.
        return new LazyStore<>(storeFactory.invoke(locale));
    }

    public LocaleStoreProvider(Function1<? super Locale, ? extends KeyValueStore<String, Object>> storeFactory) {
        super(1);
        // This unchecked cast only narrows the wildcard generic types, and no runtime check
        // happens.
        this.storeFactory = (Function1<Locale, KeyValueStore<String, Object>>) (Function1) storeFactory;
    }
}
