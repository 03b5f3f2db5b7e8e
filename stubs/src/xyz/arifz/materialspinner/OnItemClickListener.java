// Stand-in for the arifz MaterialSpinner library (not served): told which entry was chosen.
package xyz.arifz.materialspinner;

public interface OnItemClickListener {
    void onItemClick(SelectedItem selectedItem);
}
