// Stand-in for the arifz MaterialSpinner library (not served): a chosen entry (key and shown value).
package xyz.arifz.materialspinner;

public class SelectedItem {
    private final String key;
    private final String value;

    public SelectedItem(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    /** The shown text, as list adapters display it. */
    @Override
    public String toString() {
        return value;
    }
}
