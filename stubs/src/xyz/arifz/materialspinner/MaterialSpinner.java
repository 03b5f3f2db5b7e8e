// Stand-in for the arifz MaterialSpinner library (not served): an outlined drop-down field holding its items and
// selection. Z0 (items), a1 (selection), d1 and y() (open the list) are named as the app's code reads them.
package xyz.arifz.materialspinner;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Filterable;
import android.widget.ListAdapter;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MaterialSpinner extends TextInputLayout {
    public static int d1;
    public List<SelectedItem> Z0 = new ArrayList<>();
    public SelectedItem a1;
    public OnItemClickListener onSelectedItemClickListener;
    private AdapterView.OnItemClickListener itemClickListener;
    private final MaterialAutoCompleteTextView input;
    private boolean required;
    private int hintFontFamily;
    private int textFontFamily;
    private int boxWidth;
    private String textColor;

    public MaterialSpinner(Context context) {
        this(context, null);
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEndIconMode(END_ICON_DROPDOWN_MENU);
        input = new MaterialAutoCompleteTextView(getContext());
        input.setInputType(InputType.TYPE_NULL);
        float dp = getResources().getDisplayMetrics().density;   // room for the floating label, as the library's filled box keeps
        input.setPadding((int) (16 * dp), (int) (24 * dp), (int) (16 * dp), (int) (8 * dp));
        input.setOnClickListener(v -> y());
        input.setOnItemClickListener((parent, view, position, id) -> {
            a1 = position < Z0.size() ? Z0.get(position) : null;
            setError(null);
            if (a1 != null && onSelectedItemClickListener != null) {
                onSelectedItemClickListener.onItemClick(a1);
            }
            if (itemClickListener != null) {
                itemClickListener.onItemClick(parent, view, position, id);
            }
        });
        addView(input);
    }

    /** Opens the list. */
    public void y() {
        if (isEnabled()) {
            input.showDropDown();
        }
    }

    public void setItems(List<String> values) {
        List<SelectedItem> items = new ArrayList<>();
        for (String v : values) {
            items.add(new SelectedItem(v, v));
        }
        show(items);
    }

    public void setItems(String[] values) {
        List<String> list = new ArrayList<>();
        for (String v : values) {
            list.add(v);
        }
        setItems(list);
    }

    public void setItems(Map<String, String> keyToValue) {
        List<SelectedItem> items = new ArrayList<>();
        for (Map.Entry<String, String> e : keyToValue.entrySet()) {
            items.add(new SelectedItem(e.getKey(), e.getValue()));
        }
        show(items);
    }

    private void show(List<SelectedItem> items) {
        Z0 = items;
        List<String> shown = new ArrayList<>();
        for (SelectedItem item : items) {
            shown.add(item.getValue());
        }
        input.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, shown));
    }

    public <T extends ListAdapter & Filterable> void setAdapter(T adapter) {
        input.setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void onSelectedItemClickListener(OnItemClickListener listener) {
        onSelectedItemClickListener = listener;
    }

    public void onItemClickListener(OnItemClickListener listener) {
        onSelectedItemClickListener = listener;
    }

    public SelectedItem getSelectedItem() {
        return a1;
    }

    public void clearSelection() {
        a1 = null;
        input.setText(null, false);
    }

    public void setText(CharSequence text) {
        input.setText(text, false);
        a1 = null;
        for (SelectedItem item : Z0) {
            if (text != null && text.toString().equals(item.getValue())) {
                a1 = item;
            }
        }
    }

    public Editable getText() {
        return input.getText();
    }

    public String getValue() {
        return String.valueOf(input.getText());
    }

    public int length() {
        return input.length();
    }

    public void setErrorMessage(String message) {
        setError(message);
    }

    public void setSpinnerHintText(String hint) {
        setHint(hint);
    }

    public void setClickAble(boolean clickable) {
        input.setEnabled(clickable);
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public void setIsRequired(boolean required) {
        this.required = required;
    }

    public int getHintFontFamily() {
        return hintFontFamily;
    }

    public void setHintFontFamily(int font) {
        hintFontFamily = font;
        setTypeface(ResourcesCompat.getFont(getContext(), font));
    }

    public int getTextFontFamily() {
        return textFontFamily;
    }

    public void setTextFontFamily(int font) {
        textFontFamily = font;
        input.setTypeface(ResourcesCompat.getFont(getContext(), font));
    }

    public int getBoxWidth() {
        return boxWidth;
    }

    public void setBoxWidth(int width) {
        boxWidth = width;
        setBoxStrokeWidth(width);
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String color) {
        textColor = color;
        input.setTextColor(Color.parseColor(color));
    }
}
