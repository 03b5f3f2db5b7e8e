package app.listeners2;

import java.io.Serializable;

/**
 * Receives the item (or flag) a list row, sheet or dialog button was clicked for. Serializable, so
 * a sheet can keep it in its arguments.
 */
public interface ItemClickListener extends Serializable {
    void onItemClicked(Object item);
}
