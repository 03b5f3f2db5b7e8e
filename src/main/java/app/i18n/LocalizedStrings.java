/*
 * Wraps another repository's localized strings, quantity strings and string arrays in one
 * StringStore each, built once in the constructor from that repository's maps. The supported
 * locales are copied into a mutable set. Each getter reads its map through its StringStore's
 * getValue, passing this object and the matching property reference from delegates.
 */
package app.i18n;

import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.repository.PersistentRepository;
import dev.b3nedikt.restring.PluralKeyword;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class LocalizedStrings implements PersistentRepository {
    /**
     * Index 0 describes strings, 1 quantityStrings and 2 stringArrays, and each getter must pass
     * the entry that matches its own store.
     */
    public static final KProperty<Object>[] delegates = {Reflection.property1(new PropertyReference1Impl(LocalizedStrings.class, "strings", "getStrings()Ljava/util/Map;", 0)), Reflection.property1(new PropertyReference1Impl(LocalizedStrings.class, "quantityStrings", "getQuantityStrings()Ljava/util/Map;", 0)), Reflection.property1(new PropertyReference1Impl(LocalizedStrings.class, "stringArrays", "getStringArrays()Ljava/util/Map;", 0))};
    public final Set<Locale> supportedLocales;
    public final StringStore stringArrayStore;
    public final StringStore quantityStringStore;
    public final StringStore stringStore;

    public LocalizedStrings(PersistentRepository persistentRepository) {
        Intrinsics.checkNotNullParameter(persistentRepository, "persistentRepository");
        // toMutableSet makes a new set, so later changes to this set don't reach the source
        // repository's set.
        this.supportedLocales = CollectionsKt.toMutableSet(persistentRepository.getSupportedLocales());

        // Init stores
        this.stringStore = this.createStore(persistentRepository.getStrings());
        this.quantityStringStore = this.createStore(persistentRepository.getQuantityStrings());
        this.stringArrayStore = this.createStore(persistentRepository.getStringArrays());
    }

    public final StringStore createStore(Map map) {
        MapSource mapSource = new MapSource(map);
        // The same map backs both the MapSource and the remaining arguments, and this object is
        // passed alongside it each time.
        return new StringStore(null, mapSource, map, this, map, this, map, this, map, this);
    }

    @Override
    public Map<Locale, Map<String, Map<PluralKeyword, CharSequence>>> getQuantityStrings() {
        KProperty<Object> kProperty = delegates[1];
        // The cast relies on this store having been built from the source's getQuantityStrings, as
        // the constructor does.
        return (Map<Locale, Map<String, Map<PluralKeyword, CharSequence>>>) this.quantityStringStore.getValue(this, kProperty);
    }

    @Override
    public Map<Locale, Map<String, CharSequence[]>> getStringArrays() {
        KProperty<Object> kProperty = delegates[2];
        // The cast holds only because this store came from the source's getStringArrays.
        return (Map<Locale, Map<String, CharSequence[]>>) this.stringArrayStore.getValue(this, kProperty);
    }

    @Override
    public Map<Locale, Map<String, CharSequence>> getStrings() {
        KProperty<Object> kProperty = delegates[0];
        // The cast holds only because this store came from the source's getStrings.
        return (Map<Locale, Map<String, CharSequence>>) this.stringStore.getValue(this, kProperty);
    }

    @Override
    public Set<Locale> getSupportedLocales() {
        // Returns the mutable copy itself, so callers that add or remove locales change this
        // object's set directly.
        return this.supportedLocales;
    }
}
