/*
 * Declares storage of values addressed by key, with single, batch and whole-store find, save and
 * delete.
 */
package app.i18n;

import java.util.Map;

public interface KeyValueStore<K, V> {
    void delete(K key);

    void deleteAll();

    V find(K key);

    Map<? extends K, V> findAll();

    void save(K key, V item);

    void saveAll(Map<? extends K, ? extends V> items);
}
