// Stand-in for the arifz MaterialEditText library (not served): an outlined text field with hint, error and style setters.
package xyz.arifz.materialedittext;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class MaterialEditText extends TextInputLayout {
    private final TextInputEditText input;
    private boolean required;
    private int hintFontFamily;
    private int textFontFamily;
    private int boxWidth;
    private String textColor;

    public MaterialEditText(Context context) {
        this(context, null);
    }

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        input = new TextInputEditText(getContext());
        addView(input);
    }

    public Editable getText() {
        return input.getText();
    }

    public void setText(CharSequence text) {
        input.setText(text);
    }

    public void addTextChangedListener(TextWatcher watcher) {
        input.addTextChangedListener(watcher);
    }

    public void setFilter(InputFilter filter) {
        input.setFilters(new InputFilter[]{filter});
    }

    public void setFilters(InputFilter[] filters) {
        input.setFilters(filters);
    }

    public void setInputFilters(InputFilter[] filters) {
        input.setFilters(filters);
    }

    public void setErrorMessage(String message) {
        setError(message);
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
