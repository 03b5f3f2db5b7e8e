package app.listeners2;

import app.model.OptionItem;

/**
 * Receives a tap on one row of the sort options list.
 */
public interface SortOptionClickListener {
    void onSortOptionSelected(int position, OptionItem data);
}
