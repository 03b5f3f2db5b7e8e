package app.listeners2;

import app.model.OptionItem;

/**
 * Receives the sort option picked in the sort sheet and its index.
 */
public interface SortOptionListener {
    void onSortOptionSelected(int selectedIndex, OptionItem selectedOption);
}
