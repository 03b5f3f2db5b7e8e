// Stand-in for the MaterialSpinner library (not served): the searchable list dialog a spinner opens; V is its list adapter.
package xyz.arifz.materialspinner;

import android.widget.ArrayAdapter;

import androidx.fragment.app.DialogFragment;

public class SearchableListDialog extends DialogFragment {
    public ArrayAdapter<String> V;
}
