/*
 * Turns a Material text input layout and its autocomplete field into a dropdown picker. Both
 * `setAdapter` overloads set the input type to none, so the field cannot be typed in and shows
 * only adapter items. `setSSelection` and `setText` write the field's text with filtering turned
 * off, so setting text does not reopen the list. Error handling is tied to focus: showing an error
 * requests focus, and clearing one drops focus. A text watcher that receives this view is attached
 * once in the init block.
 */
package com.alsatix.doctime.customs

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputType
import android.text.Spannable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.AdapterView
import android.widget.Filterable
import android.widget.ListAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.alsatix.doctime.utilities.HintUtils
import app.databinding.LayoutMaterialSpinnerBinding
import app.cart.listener.MaterialSpinnerClickListener
import app.cart.listener.MaterialSpinnerTextWatcher
import app.tasks.MiscUtilsKt.logDebugConcat

class MaterialSpinner(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    lateinit var binding: LayoutMaterialSpinnerBinding

    init {
        binding = LayoutMaterialSpinnerBinding.inflate(LayoutInflater.from(context), this, true)
        binding.autoCompleteText.addTextChangedListener(MaterialSpinnerTextWatcher(this))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun <T> setAdapter(adapter: T) where T : ListAdapter?, T : Filterable? {
        binding.autoCompleteText.setAdapter(adapter)
        binding.autoCompleteText.inputType =
            InputType.TYPE_NULL
    }


    /**
     * Also clears any error, which removes focus. `setOnItemClickListener` sets the same listener
     * without that side effect.
     */
    fun setClickListener(clickListener: AdapterView.OnItemClickListener?) {
        Log.d("Paisi", "setClickListener: ")
        binding.autoCompleteText.onItemClickListener = clickListener
        setErrorMessage(null);

    }
    open fun removeFocus() {
        binding.autoCompleteText.clearFocus()
    }

    fun setGravity(gravityConst: Int){
        binding.autoCompleteText.gravity=gravityConst
    }

    /**
     * The empty view is always disabled, whatever the value. The layout and the field follow the
     * value, and super is not called.
     */
    override fun setEnabled(value: Boolean) {
        Log.d("IsStateEnabled","setEnabled")
        binding.emptyView.isEnabled=false
        binding.textInputLayout.isEnabled=value
        binding.autoCompleteText.isEnabled=value
    }
    /**
     * Affects only the autocomplete field, leaving the layout's enabled state as it is.
     */
    fun setActive(value: Boolean) {
        binding.autoCompleteText.setEnabled(value);
    }

    fun setErrorMessage(msg: String?) {
        if (msg.isNullOrEmpty()) {
            binding.textInputLayout.error = null;
            removeFocus()
        } else {
            binding.textInputLayout.error = msg
            setFocus();
        }

    }

    /**
     * Shows the item at `position` using the adapter filter's string form when there is one,
     * otherwise `toString()`. A null adapter or an out-of-range position throws inside the try, so
     * the failure is only logged with the adapter count and the text stays unchanged.
     */
    fun setSSelection(position: Int) {
        try {
            val adapter = binding.autoCompleteText.adapter
            val item = adapter.getItem(position)
            binding.autoCompleteText.setText(
                (adapter as? Filterable)?.filter?.convertResultToString(item) ?: item?.toString(),
                false
            )
        } catch (e: Exception) {
            logDebugConcat("setSSelection: ",e.localizedMessage,"MaterialSpinner")
            val count = binding.autoCompleteText.adapter?.count
            Log.d("MaterialSpinner","count: "+count+", pos: "+position)
        }
    }

    fun setSpinnerHintText(hint: String?) {
        binding.autoCompleteText.setHint(hint)
    }

    fun setSpinnerHintText(hint: Spannable?) {
        binding.autoCompleteText.setHint(hint)
    }


    fun setFocus() {
        binding.autoCompleteText.requestFocus();
    }

    fun setOnItemClickListener(onit: AdapterView.OnItemClickListener?) {
        binding.autoCompleteText.onItemClickListener = onit
    }

    fun setSpinnerSelected(flag: Boolean) {
        binding.autoCompleteText.isSelected = flag
    }

    /**
     * Same as the one-argument overload, but also sets the hint (" *" for required, through
     * HintUtils) and attaches a click listener to the empty view.
     */
    fun <T> setAdapter(adapter: T, locale: String?, isRequired: Boolean)
            where T : ListAdapter?, T : Filterable? {
        binding.autoCompleteText.setAdapter(adapter)
        if (isRequired) run {
            HintUtils.setUpHintColor(locale, binding.textInputLayout, " *")

        } else run {
            binding.textInputLayout.setHint(locale)
        }
        binding.autoCompleteText.inputType =
            InputType.TYPE_NULL
        binding.emptyView.setOnClickListener(MaterialSpinnerClickListener(this, 0))

        return
    }

    /**
     * Does nothing when `context` is null. `colorId` must be a color resource id.
     */
    fun setSpinnerTextColor(context: Context?, colorId: Int) {
        if (context != null) {
            binding.autoCompleteText.setTextColor(
                ResourcesCompat.getColor(context.resources, colorId, null)
            )
        }
    }

    fun setSpinnerTextSize(textSize: Int) {
        // The platform's one-argument setTextSize treats the value as scaled pixels.
        binding.autoCompleteText.setTextSize(textSize.toFloat())
    }

    fun setSpinnerTypeface(context: Context?, typeFace: Int) {
        if (context != null) {
            binding.autoCompleteText.typeface = ResourcesCompat.getFont(context, typeFace)
        }
    }

    fun setSpinnerBackground(drawable: Drawable?) {
        binding.container.background = drawable
    }

    fun showDropDown() {
        binding.autoCompleteText.showDropDown()
    }

    fun setText(text: CharSequence?) {
        binding.autoCompleteText.setText(text, false)

    }
    val text: CharSequence
        get() = binding.autoCompleteText.text

    val adapter: ListAdapter?
        get() = (binding.autoCompleteText.adapter)


    /**
     * Needs an adapter to be set first; with none, reading the count throws.
     */
    val listCount:Int  get() = binding.autoCompleteText.adapter.count


    fun setClickAble(state: Boolean) {
        binding.autoCompleteText.isClickable=state;
    }


    companion object {
        const val DEFAULT_VALUE = 0
    }
}
