/*
 * Applies supplied localized strings to views: each helper either skips a null or empty string,
 * leaving the view's current text or hint, or falls back to a string resource or default. It also
 * formats resource or supplied templates with arguments, swaps digits for Bengali ones when the
 * locale is "bn", and reformats date strings. The object's plain functions forward to the
 * extension functions for callers that pass the view as an argument.
 */
package com.alsatix.doctime.utilities

import android.view.MenuItem
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.annotation.StringRes
import com.google.android.material.textfield.TextInputLayout
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import xyz.arifz.materialedittext.MaterialEditText
import xyz.arifz.materialspinner.MaterialSpinner

object TextViewUtils {
    // Plain call forms for callers that pass the receiver as the first argument.
    @JvmName("setLocaleTextOf") fun setLocaleText(view: TextView, text: String?) = view.setLocaleText(text)
    @JvmName("setLocaleTextOf") fun setLocaleText(view: TextView, text: String?, @StringRes resourceId: Int) = view.setLocaleText(text, resourceId)
    @JvmName("setLocaleTextOf") fun setLocaleText(item: MenuItem, text: String?) = item.setLocaleText(text)
    @JvmName("setLocaleTextWithDefaultValueOf") fun setLocaleTextWithDefaultValue(view: TextView, text: String?, defaultText: String?) = view.setLocaleTextWithDefaultValue(text, defaultText)
    @JvmName("setLocaleHintOf") fun setLocaleHint(view: TextView, text: String?) = view.setLocaleHint(text)
    @JvmName("setLocaleHintOf") fun setLocaleHint(view: TextInputLayout, text: String?, isRequired: Boolean = false) = view.setLocaleHint(text, isRequired)
    @JvmName("setLocaleHintOf") fun setLocaleHint(view: MaterialSpinner, text: String?, isRequired: Boolean = false) = view.setLocaleHint(text, isRequired)
    @JvmName("setLocaleHintOf") fun setLocaleHint(view: MaterialEditText, text: String?, isRequired: Boolean = false) = view.setLocaleHint(text, isRequired)
    @JvmName("setLocalErrorOf") fun setLocalError(view: TextInputLayout, text: String?, @StringRes resourceId: Int) = view.setLocalError(text, resourceId)
    @JvmName("setFmtTextOf") fun setFmtText(view: TextView, text: String?, @StringRes resourceId: Int, input: String) = view.setFmtText(text, resourceId, input)
    @JvmName("setFmtTextOf") fun setFmtText(view: TextView, text: String?, @StringRes resourceId: Int, input1: String, input2: String) = view.setFmtText(text, resourceId, input1, input2)
    @JvmName("setFmtTextOf") fun setFmtText(view: TextView, text: String?, @StringRes resourceId: Int, input1: String, input2: String, input3: String) = view.setFmtText(text, resourceId, input1, input2, input3)
    /**
     * A null locale becomes an empty string, which never matches "bn", so the text is left as is.
     */
    @JvmName("changeLocaleOf") fun changeLocale(view: TextView, locale: String?) = view.changeLocale(locale.orEmpty())
    @JvmName("changeLocaleOf") fun changeLocale(text: String): String = text.changeLocale()
    @JvmName("getFormattedDateWithLocaleOf") fun getFormattedDateWithLocale(date: String, inputFormat: String, outputFormat: String, isBangla: Boolean) = date.getFormattedDateWithLocale(inputFormat, outputFormat, isBangla)



    /**
     * Example: null or "" shows the resource string, while "Hola" is shown as given.
     */
    fun TextView.setLocaleText(text: String?, @StringRes resourceId: Int) {
        if (text.isNullOrEmpty()) setText(context.getString(resourceId)) else setText(text)
    }

    /**
     * Unlike the resource overload there is no fallback, so a null or empty value keeps whatever
     * text the view already had.
     */
    infix fun TextView.setLocaleText(text: String?) {
        if (text.isNullOrEmpty().not()) setText(text)
    }

    fun TextView.setLocaleTextWithDefaultValue(text: String?, defaultText: String?) {
        if (text.isNullOrEmpty()) setText(defaultText) else setText(text)
    }

    fun TextView.setLocaleHint(text: String?) {
        if (text.isNullOrEmpty().not()) hint = text
    }

    fun EditText.setLocaleHint(text: String?) {
        if (text.isNullOrEmpty().not()) hint = text
    }

    infix fun AutoCompleteTextView.setLocaleHint(text: String?) {
        if (text.isNullOrEmpty().not()) hint = text
    }

    fun TextInputLayout.setLocaleHint(text: String?, isRequired: Boolean = false) {
        if (text.isNullOrEmpty().not()) this.hint = text
    }

    /**
     * The error is set on both branches, so a missing text still shows the resource message.
     */
    fun TextInputLayout.setLocalError(text: String?, @StringRes resourceId: Int) {
        if (text.isNullOrEmpty()) error = context.getString(resourceId) else error = text
    }

    fun RadioButton.setLocaleText(text: String?) {
        if (text.isNullOrEmpty().not()) setText(text)
    }

    /**
     * isRequired is only ever switched on here, and only when a hint is applied; passing false
     * leaves an earlier true in place.
     */
    fun MaterialSpinner.setLocaleHint(text: String?, isRequired: Boolean = false) {
        if (!text.isNullOrEmpty()) {
            this.hint = text
            if (isRequired) {
                this.isRequired = isRequired
            }
        }
    }

    fun MaterialEditText.setLocaleHint(text: String?, isRequired: Boolean = false) {
        if (!text.isNullOrEmpty()) {
            this.hint = text
            if (isRequired) {
                this.isRequired = isRequired
            }
        }
    }

    /**
     * Only null is skipped here; an empty string still replaces the title.
     */
    fun MenuItem.setLocaleText(text: String?) {
        text?.let { this.title = it }
    }

    /**
     * With no supplied text, the resource string is formatted with the argument; otherwise the
     * supplied text and argument go to LocaleTextUtils.getFormattedString. The two- and
     * three-argument versions below follow the same split.
     */
    fun TextView.setFmtText(text: String?, @StringRes resourceId: Int, input: String) {
        if (text.isNullOrEmpty()) {
            setText(context.getString(resourceId, input))
        } else {
            LocaleTextUtils.getFormattedString(text, input).let {
                setText(it)
            }
        }
    }

    fun TextView.setFmtText(text: String?, @StringRes resourceId: Int, input1: String, input2: String) {
        if (text.isNullOrEmpty()) {
            setText(context.getString(resourceId, input1, input2))
        } else {
            LocaleTextUtils.getFormattedString(text, input1, input2).let {
                setText(it)
            }
        }
    }

    fun TextView.setFmtText(text: String?, @StringRes resourceId: Int, input1: String, input2: String, input3: String) {
        if (text.isNullOrEmpty()) {
            setText(context.getString(resourceId, input1, input2, input3))
        } else {
            LocaleTextUtils.getFormattedString(text, input1, input2, input3).let {
                setText(it)
            }
        }
    }

    /**
     * Rewrites the view's current text, not a new value, and only for locale "bn"; the digit
     * mapping itself lives in FormatUtils.
     */
    fun TextView.changeLocale(locale: String) {
        if (locale == "bn") text = text.toString().convertEnglishNumberToBengaliNumber()
    }

    fun String.changeLocale(): String {
        // Unlike the TextView form, this reads AppConfig.locale instead of taking the locale as an
        // argument.
        if (AppConfig.locale == "bn") return convertEnglishNumberToBengaliNumber() ?: this
        return this
    }

    private fun String.convertEnglishNumberToBengaliNumber(): String = FormatUtils.convertEnglishNumberToBengaliNumber(this)

    /**
     * Input is always parsed with English names, so month names in the source must be English; the
     * output uses Bengali (Bangladesh) symbols when isBangla is set. A string that
     * SimpleDateFormat cannot parse at its start throws ParseException rather than reaching the
     * String.EMPTY fallback.
     */
    fun String.getFormattedDateWithLocale(inputFormat: String, outputFormat: String, isBangla: Boolean): String {
        val inputDateFormat = SimpleDateFormat(inputFormat, Locale.ENGLISH)
        val outputDateFormat = SimpleDateFormat(outputFormat, if (isBangla) Locale("bn", "BD") else Locale.ENGLISH)
        val d: Date? = inputDateFormat.parse(this)
        return d?.let { outputDateFormat.format(it) } ?: String.EMPTY
    }
}
