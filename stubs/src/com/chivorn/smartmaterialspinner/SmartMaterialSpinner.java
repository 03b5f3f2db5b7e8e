// Stand-in for the SmartMaterialSpinner library (not served): a Spinner holding its items and selection.
package com.chivorn.smartmaterialspinner;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a copy of the items behind a plain ArrayAdapter, ignores out-of-range selections and
 * clears with INVALID_POSITION; hint, typeface, underline and search texts are only stored, so
 * nothing shows them.
 */
public class SmartMaterialSpinner<T> extends AppCompatSpinner {
    private final List<T> items = new ArrayList<>();
    private Typeface typeface;
    private int underlineColor;
    private float underlineSize;
    private String searchHeaderText;
    private String searchHint;
    private CharSequence hint;

    public SmartMaterialSpinner(Context context) {
        super(context);
    }

    public SmartMaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItem(List<T> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, items));
    }

    public List<T> getItem() {
        return items;
    }

    /** A negative position means nothing is selected. */
    @Override
    public void setSelection(int position) {
        if (position >= 0 && position < items.size()) {
            super.setSelection(position);
        }
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public void setUnderlineColor(int color) {
        this.underlineColor = color;
    }

    public void setUnderlineSize(float size) {
        this.underlineSize = size;
    }

    public void clearSelection() {
        super.setSelection(INVALID_POSITION);
    }

    public void setSearchHeaderText(String searchHeaderText) {
        this.searchHeaderText = searchHeaderText;
    }

    public void setSearchHint(String searchHint) {
        this.searchHint = searchHint;
    }
}
