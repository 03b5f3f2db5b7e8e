/*
 * Declares storage addressed by the items themselves: find, save and delete one item, a batch, or
 * all.
 */
package app.i18n;

import java.util.Collection;

public interface CollectionStore<E> {
    void delete(E item);

    void deleteAll();

    E find(E item);

    Collection<E> findAll();

    void save(E item);

    void saveAll(Collection<? extends E> items);
}
