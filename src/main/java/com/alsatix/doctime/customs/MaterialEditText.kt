/*
 * Wraps a Material text input layout and its inner edit field in one reusable view, inflated and
 * wired once in the init block. The init block adds a text watcher and a focus listener that both
 * receive this view, so `binding` must be assigned before either can run. Callers then set the
 * hint, input type, filters and errors through the methods, which write straight to the bound
 * field or its layout. `getText` returns the field's content with leading and trailing blanks and
 * control characters removed. Error state can come from a plain string or from a JSON object of
 * error arrays.
 */
package com.alsatix.doctime.customs

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.Selection
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import androidx.appcompat.widget.TooltipCompat
import androidx.constraintlayout.widget.ConstraintLayout
import callbacks.MaterialEditTextFocusListener
import com.google.android.material.textfield.TextInputLayout
import com.alsatix.doctime.utilities.HintUtils
import app.constants.InputCharset
import app.databinding.MaterialEditTextBinding
import app.cart.listener.MaterialEditTextWatcher
import org.json.JSONException
import org.json.JSONObject

class MaterialEditText(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    /**
     * Set only by `setTooltipText`; nothing here resets it to false.
     */
    var tooltipSet: Boolean=false;
    @Volatile
    lateinit var binding: MaterialEditTextBinding

    fun addOnTextChangeListener(watcher: TextWatcher?) {
        binding.editText.addTextChangedListener(watcher)
    }

    /**
     * Lambda overload: only `afterTextChanged` is forwarded. Like the other overload, it adds a
     * listener beside the one from init rather than replacing it.
     */
    fun addOnTextChangeListener(listener: (android.text.Editable?) -> Unit) {
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) = listener(s)
        })
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun passwordToggleEnabled(state: Boolean) {
        if (state)
            binding.textInputLayout.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
        else
            binding.textInputLayout.endIconMode = TextInputLayout.END_ICON_NONE
    }

    fun setCursorVisible(state: Boolean) {
        binding.editText.isCursorVisible = state;
    }

    /**
     * Empty text gives st=0 and en=-1, so the loop is skipped and "" is returned. All-blank text
     * such as "   " moves st to 3 past en=2, giving subSequence(3, 3), which is also "".
     */
    fun getText(): String {
        try {
            var str = binding.editText.text.toString()
            var st: Int = 0
            var en: Int = (str.length - 1);
            var match: Boolean = false
            // trims leading and trailing characters up to ' ' (spaces and control characters)
            while (st <= en) {
                // Scans from the front until the first visible character, then from the back. For
                // example, "  ab \n" gives st=2 and en=3, which returns "ab".
                var ch: Char = if (!match) str[st] else str[en]
                if (!match) {
                    if (ch <= ' ') {
                        st++;
                    } else {
                        match = true
                    }

                } else {
                    if (ch <= ' ') {
                        en--;
                    } else {
                        break;
                    }
                }

            }
            return str.subSequence(st, en + 1).toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Does not call super, so this view's own enabled flag stays unchanged and only the input
     * layout is enabled or disabled.
     */
    override fun setEnabled(enabled: Boolean) {
        binding.textInputLayout.isEnabled = enabled;
    }

    /**
     * A null or empty message clears the error and turns error mode off. Any other message is
     * shown and moves focus to the layout.
     */
    fun setErrorMessage(msg: String?) {
        if (msg.isNullOrEmpty()) {
            binding.textInputLayout.error = null;
            binding.textInputLayout.isErrorEnabled = false;
        } else {
            binding.textInputLayout.error = msg
            binding.textInputLayout.requestFocus();
        }

    }

    /**
     * Expects `key` to map to a JSON array and shows its first string on the edit field itself,
     * not on the layout. A missing key, or a value that is not an array of strings, clears the
     * error instead.
     */
    fun setErrorMessage(jsonObject: JSONObject, key: String?) {
        if (key.isNullOrEmpty() || !jsonObject.has(key)) {
            binding.editText.error = null;
            binding.textInputLayout.isErrorEnabled = false;
        } else
            try {
                binding.editText.error =
                    jsonObject.getJSONArray(key).getString(0);
                binding.textInputLayout.requestFocus();
            } catch (e: JSONException) {
                e.printStackTrace()
                binding.editText.error = null;
                binding.textInputLayout.isErrorEnabled = false;
            }
    }


    fun setErrorWithoutMessage(flag: Boolean) {
        if (flag) {
            // A single space puts the layout into its error state while showing no readable
            // message.
            binding.textInputLayout.error = " ";
            binding.textInputLayout.requestFocus();
        } else {

            binding.textInputLayout.error = null;
            binding.textInputLayout.isErrorEnabled = false;
        }
    }

    /**
     * Replaces every existing filter with this one filter.
     */
    fun setFilter(filter: InputFilter) {
        binding.editText.filters = arrayOf(filter)
    }

    fun setFilters(inputFilter: Array<InputFilter?>?) {
        binding.editText.filters = inputFilter;
    }

    fun setHint(locale: String?, isRequired: Boolean) {
        // A required field passes its hint and a " *" suffix to HintUtils. Otherwise the plain
        // hint is set, including null.
        if (isRequired) run {
            HintUtils.setUpHintColor(locale, binding.textInputLayout, " *")

        } else run {
            binding.textInputLayout.hint = locale

        }
    }

    fun setImeOptions(imeOptions: Int) {
        binding.editText.imeOptions = imeOptions;
    }

    fun setInputTextCase(type: Int) {
        binding.editText.inputType = type
    }

    fun setLocaleHint(locale: String?) {
        // Unlike `setHint`, a null or empty hint leaves the current hint in place.
        if (locale.isNullOrEmpty()) return
        binding.textInputLayout.hint = locale

    }

    fun setDigit(digitEnum: InputCharset) {

        Log.v("digit_enum", "${binding.editText.id} - ${digitEnum.digit}")

        run {
            if (digitEnum.digit.isNotEmpty() && digitEnum.digit.length > 0) {
                // input type chosen by the charset's position in InputCharset
                when (digitEnum.ordinal) {
                    0 -> {
                        binding.editText.setRawInputType(InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
                    }
                    1 -> {
                        binding.editText.setRawInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                    }
                    2 -> {
                        binding.editText.setRawInputType(InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS)
                    }
                    3 -> {
                        binding.editText.inputType = InputType.TYPE_CLASS_NUMBER
                    }
                    5 -> {
                        binding.editText.inputType =
                            (InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT)
                    }
                    7 -> {
                        binding.editText.inputType =
                            (InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER)
                    }
                }
            }

        }

    }
    fun setupEdittext( locale: String?, isRequired: Boolean,digits: InputCharset){
        // The password toggle is only ever switched on here, never off. Input type and hint are
        // applied afterwards.
        if (digits==InputCharset.DIGIT_PASSWORD) {
            passwordToggleEnabled(true)
        }
        setDigit(digits);
        setHint(locale,isRequired);
    }

    public fun setText(txt: String?) {
        binding.editText.setText(txt)
    }


    fun setTooltipText(txt: String) {
        tooltipSet=true;
        TooltipCompat.setTooltipText(binding.editText, txt)
    }

    fun setSelection(position: Int) {
        // A position outside the current text length makes the platform's Selection throw.
        Selection.setSelection(binding.editText.text,position);
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }


    init {
        // Inflated with attachToRoot set to true, so the layout becomes this view's child.
        binding = MaterialEditTextBinding.inflate(LayoutInflater.from(context), this, true)
        binding.editText.addTextChangedListener(MaterialEditTextWatcher(this))
        binding.editText.onFocusChangeListener=MaterialEditTextFocusListener(this, 2)
    }
}
