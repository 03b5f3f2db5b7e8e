/*
 * Callback that applies the chosen sort order.
 */
package app.callbacks2;

import app.constants.SortOrder;

public interface SortingListener {
    void applySorting(SortOrder sortOrder);
}
