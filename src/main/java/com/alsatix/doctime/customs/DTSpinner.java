/*
 * Wraps a MaterialBetterSpinner, inflated through a layout binding, inside a ConstraintLayout, and
 * gives screens setters that forward to that inner spinner. spinnerSetup does the whole
 * configuration in one call: it styles the hint, floating label and underline, can add a red
 * suffix to the hint, and then installs a combined item-click listener. The error text, error icon
 * and focus change together in setErrorMessage, and every call to setClickListener clears any
 * error that is showing.
 */
package com.alsatix.doctime.customs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.AdapterView;
import android.widget.Filterable;
import android.widget.ListAdapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import app.databinding.SpinnerLayoutBinding;
import app.cart.listener.ItemClickListener;
import app.cart.listener.SpinnerFocusListener;
import app.resources2.ColorRes;
import app.resources2.DrawableIds;
import app.ehr.editpersonal.EditPatientInfoSpinnerItemListener;

/**
 * Compound View build on top of MaterialBetterSpinner
 *
 * */

public class DTSpinner extends ConstraintLayout {

    public final static int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
    }

    /**
     * Set once by the constructor and read by every setter; spinner, rootLayout and imgError point
     * at views held by this binding, so a change made through either path reaches the same view.
     */
    public SpinnerLayoutBinding binding = null;
    /** The spinner itself, which the older screens listen on and read. */
    public MaterialBetterSpinner spinner;
    public ConstraintLayout rootLayout;
    public android.widget.ImageView imgError;

    public DTSpinner(Context context, AttributeSet attrs) {

        super(context, attrs);
        // Inflating with this view as parent and attachToParent true adds the layout's views as
        // children here before the fields below are copied from the binding.
        binding = SpinnerLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        spinner = binding.spinner;
        rootLayout = binding.layout;
        imgError = binding.errorImage;
    }


    /**
     * Unwraps the context chain until it reaches an Activity, and returns null for a null context
     * or when the chain ends without one. The Activity test must come before the ContextWrapper
     * test, because Activity is itself a ContextWrapper and unwrapping it would skip past it.
     */
    public static Activity getActivity(Context context) {
        if (context == null) {
            return null;
        } else if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return getActivity(((ContextWrapper) context).getBaseContext());
        }

        return null;
    }

    public void setActive(boolean active) {
        binding.spinner.setEnabled(active);
    }

    public <T extends ListAdapter & Filterable> void setAdapter(T adapter) {
        binding.spinner.setAdapter(adapter);
    }

    public void setClickAble(boolean clickAble) {
        binding.spinner.setClickable(clickAble);
    }

    public void setFloatingLabelPadding(int floatingLabelPadding) {
        binding.spinner.setFloatingLabelPadding(floatingLabelPadding);
    }

    /**
     * Replacing the item listener also calls setErrorMessage(null), which hides the error icon and
     * clears the spinner's focus.
     */
    public void setClickListener(AdapterView.OnItemClickListener clickListener) {

        binding.spinner.setOnItemClickListener(clickListener);
        setErrorMessage(null);
    }

    public void setGravity(int gravity) {
        binding.spinner.setGravity(gravity);
    }

    public void setSpinnerBackground(Drawable spinnerBackground) {

        binding.layout.setBackground(spinnerBackground);
    }

    public void setSpinnerHintText(String hintText) {

        binding.spinner.setHint(hintText);
    }

    public void setSpinnerSelected(boolean spinnerSelected) {

        binding.spinner.setSelected(spinnerSelected);
    }

    public void setSpinnerTextSize(int textSize) {
        binding.spinner.setTextSize(textSize);
    }

    public void setText(CharSequence text) {
        binding.spinner.setText(text);
    }

    public void setSpinnerTextColor(Context context, int colorId) {
        binding.spinner.setTextColor(context.getResources().getColor(colorId, context.getTheme()));
    }

    public void setSpinnerTypeface(Context context, int fontId) {
        binding.spinner.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(context, fontId));
    }

    /** Shows or hides the spinner's underline, in the given colour when shown. */
    public void setUnderLine(Context context, boolean show, int colorId) {
        binding.spinner.setHideUnderline(!show);
        binding.spinner.setUnderlineColor(context.getResources().getColor(colorId, context.getTheme()));
    }

    public void disableRootPadding() {
        setPadding(0, 0, 0, 0);
    }


    /**
     * A non-null message sets the error text with the ic_error drawable, shows the icon and
     * requests focus. Null clears the error, hides the icon with GONE so it takes no space, and
     * clears focus.
     */
    public void setErrorMessage(String errorMessage) {

        binding.spinner.setError(errorMessage, getResources().getDrawable(DrawableIds.ic_error));

        if (errorMessage != null) {
            binding.errorImage.setVisibility(VISIBLE);
            setFocus();
        } else {
            binding.errorImage.setVisibility(GONE);
            removeFocus();
        }
    }

    /**
     * Appends startText to the current hint and colours only the appended part red. The span runs
     * from the trimmed length of the hint to the trimmed length of the whole text, so hint
     * "Gender" with " *" colours indices 6 to 8. The hint must already be set, which spinnerSetup
     * does before calling this.
     */
    public void setUpHintColor(Context context, MaterialBetterSpinner spinner, String startText) {

        String userText = binding.spinner.getHint().toString();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(userText);
        int asterisk_start_point = spannableStringBuilder.toString().trim().length();
        spannableStringBuilder.append(startText);
        int asterisk_end_point = spannableStringBuilder.toString().trim().length();
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.RED), asterisk_start_point, asterisk_end_point, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A focused spinner keeps its current hint, but the focus listener receives the coloured
        // hint in both cases.
        if (!binding.spinner.hasFocus()) {
            binding.spinner.setFloatingLabelText(null);
            binding.spinner.setHint(spannableStringBuilder);
        }

        binding.spinner.setOnFocusChangeListener(new SpinnerFocusListener(this, spannableStringBuilder));
    }

    /**
     * The order of steps matters here: the plain title is set as the hint before setUpHintColor
     * reads it back, and onSpinnerItemSelected installs its listener before that listener is
     * fetched and wrapped.
     */
    public void spinnerSetup(String title, int textSize, Context context, boolean hasAsterisk, boolean hasZeroPadding) {

        binding.spinner.setUnderlineColor(context.getResources().getColor(ColorRes.color_white));
        binding.spinner.setHideUnderline(true);
        binding.spinner.setHint(title);
        binding.spinner.setFloatingLabel(1);
        binding.spinner.setFloatingLabelText(title); //this hint is shown at top when clicked
        binding.spinner.setFloatingLabelAnimating(true);

        binding.spinner.setHintTextColor(context.getResources().getColor(ColorRes.color_gery_ash));
        // Resources.getSystem() reports the whole device's width in pixels, so a 720-pixel screen
        // gets label size 23 and a 1080-pixel screen gets 25.
        int widthPixels = Resources.getSystem().getDisplayMetrics().widthPixels;
        if (widthPixels <= 720) {
            binding.spinner.setFloatingLabelTextSize(23);
        } else {
            binding.spinner.setFloatingLabelTextSize(25);
        }

        if (hasZeroPadding) {
            binding.spinner.setFloatingLabelPadding(0);
        }

        binding.spinner.setPaddings(0, 0, 0, 0);
        binding.spinner.setFocusable(true);
        if (hasAsterisk) {
            setUpHintColor(context, binding.spinner, " *");
        }

        onSpinnerItemSelected(context);
        // This is the EditPatientInfoSpinnerItemListener that was installed just above; on each
        // click the lambda calls the ItemClickListener first and this listener second.
        AdapterView.OnItemClickListener patientInfoListener = binding.spinner.getOnItemClickListener();
        AdapterView.OnItemClickListener itemClickListener = new ItemClickListener(this, 0);

        setClickListener((parent, view, position, id) -> {
            itemClickListener.onItemClick(parent, view, position, id);
            patientInfoListener.onItemClick(parent, view, position, id);
        });

        setSpinnerTextSize(textSize);
    }

    /**
     * Reads the count from the spinner's adapter, so setAdapter must have been called first.
     */
    public int getListCount() {
        return binding.spinner.getAdapter().getCount();
    }

    public Editable getText() {
        return binding.spinner.getText();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void onSpinnerItemSelected(Context context) {
        binding.spinner.setOnItemClickListener(new EditPatientInfoSpinnerItemListener(
           2, this, context
        ));
    }

    public void removeFocus() {

        binding.spinner.clearFocus();
    }

    public void setFocus() {

        binding.spinner.requestFocus();
    }

}
