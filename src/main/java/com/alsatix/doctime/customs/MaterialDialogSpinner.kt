/*
 * A form field that looks like a text input but takes its value from a searchable spinner held in
 * the binding. setupSpinner wires the drop-down button to open the spinner, and on selection it
 * copies the chosen entry from the local items list into the text field. For that reason setItems
 * must keep the local list in step with the spinner entries. The text field is made non-typeable,
 * and error, hint, focus and enabled state are all applied to the inner views.
 */
package com.alsatix.doctime.customs

import android.content.Context
import android.text.Spannable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.AdapterView.OnItemClickListener
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.Filterable
import android.widget.ListAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.alsatix.doctime.utilities.HintUtils
import app.databinding.LayoutMaterialDialogSpinnerBinding
import diagnostic.listeners.SpinnerItemListener
import app.resources2.FontRes
import app.cart.listener.MaterialDialogSpinnerWatcher

class MaterialDialogSpinner(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    /**
     * Mirrors the spinner entries and is indexed by the selection position in onItemSelected.
     */
    private val items: ArrayList<String> = ArrayList()

    @JvmField
    var binding = LayoutMaterialDialogSpinnerBinding
        .inflate(LayoutInflater.from(context), this, true)

    init {
        binding.autoCompleteTextView.addTextChangedListener(MaterialDialogSpinnerWatcher(this))
    }

    fun clearSelection() {
        binding.autoCompleteTextView.setText(null, false)
        binding.spinner?.clearSelection()
        binding.spinner?.item?.clear()
    }

    fun <T> setAdapter(adapter: T) where T : ListAdapter?, T : Filterable? {
        binding.autoCompleteTextView.setAdapter(adapter)
        // An inputType of 0 takes no keyboard input, so the field fills only through a selection
        // or setText.
        binding.autoCompleteTextView.inputType = 0
    }

    override fun setEnabled(enabled: Boolean) {
        binding.textInputLayout.isEnabled = enabled
        binding.textInputLayout.isClickable = enabled
        binding.autoCompleteTextView.isEnabled = enabled
        binding.autoCompleteTextView.isClickable = enabled
        binding.dropDownButton.isEnabled = enabled
        binding.dropDownButton.isClickable = enabled
    }

    /**
     * Null and empty both clear the error and the focus. A non-empty message is shown, and focus
     * is requested on the text field.
     */
    fun setErrorMessage(message: String?) {
        if (message.isNullOrEmpty()) {
            binding.textInputLayout.error = null
            removeFocus()
        } else {
            binding.textInputLayout.error = message
            setFocus()
        }
    }

    fun setHint(hint: String?) {
        binding.textInputLayout.hint = hint
    }

    /**
     * The local list is always cleared, but the copy runs only when there is something to show or
     * to replace. For example, an empty list while the spinner holds three entries empties the
     * spinner, while an empty list on an empty spinner leaves it untouched. toList passes the
     * spinner a copy, so later edits to the caller's list do not reach it.
     */
    fun setItems(items: ArrayList<String>) {
        this.items.clear()
        // An empty list also replaces the entries an earlier list left in the spinner.
        if (items.isNotEmpty() || !binding.spinner?.item.isNullOrEmpty()) {
            this.items.addAll(items)
            binding.spinner?.item = items.toList()
        }
    }

    fun setOnItemSelectionListener(onItemSelectedListener: OnItemSelectedListener) {
        binding.spinner?.setOnItemSelectedListener(onItemSelectedListener)
    }

    fun setText(text: CharSequence?) {
        // Passing false skips filtering, so setting text does not open the completion drop-down.
        binding.autoCompleteTextView.setText(text, false)
        Log.d("MaterialDialogSpinner", ": ${binding.autoCompleteTextView.text}")
    }

    fun setupSpinner(
        hint: String?, searchHint: String?, searchHeaderText: String?,
        isForcedHint: Boolean = true, listener: SpinnerItemListener? = null
    ) {
        setHint(hint, isForcedHint)
        setSearchHint(searchHint)
        setSearchHeaderText(searchHeaderText)
        binding.autoCompleteTextView.inputType = 0
        // The button opens the spinner by simulating a click on it.
        binding.dropDownButton.setOnClickListener { showDropDown() }
        binding.spinner?.setTypeface(ResourcesCompat.getFont(context, FontRes.poppins_regular))
        binding.spinner?.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?,
                position: Int, id: Long
            ) {
                // Indexes items directly, so a local list that does not match the spinner entries
                // can go out of range here.
                binding.autoCompleteTextView.setText(items[position], false)
                listener?.onSpinnerItemSelected(position)
                binding.textInputLayout.clearFocus()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                binding.textInputLayout.clearFocus()
            }
        })

    }

    fun setHint(hint: String?, isForcedHint: Boolean) {
        // Forced hints go through HintUtils with a " *" suffix; otherwise the hint is set as
        // given.
        if (isForcedHint) HintUtils
            .setUpHintColor(hint, binding.textInputLayout, " *")
        else binding.textInputLayout.hint = hint
    }

    fun setHint(spannable: Spannable) {
        binding.textInputLayout.hint = spannable
    }

    /**
     * Counts the text field's adapter from setAdapter, not the spinner entries, and returns 0 when
     * no adapter is set.
     */
    fun getListCount() = binding.autoCompleteTextView.adapter?.count ?: 0
    val text: CharSequence
        get() = binding.autoCompleteTextView.text

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun removeFocus() {
        binding.autoCompleteTextView.clearFocus()
    }

    fun setFocus() {
        binding.autoCompleteTextView.requestFocus()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        binding.autoCompleteTextView.onItemClickListener = onItemClickListener
    }

    fun setSearchHeaderText(searchHeaderText: String?) {
        binding.spinner?.setSearchHeaderText(searchHeaderText)
    }

    fun setSearchHint(searchHint: String?) {
        binding.spinner?.setSearchHint(searchHint)
    }

    fun setSelection(position: Int) {
        binding.spinner?.setSelection(position, true)
    }

    fun setSpinnerSelected(boolean: Boolean) {
        binding.autoCompleteTextView.isSelected = boolean
    }

    fun setSpinnerTextSize(dp: Int) {
        binding.autoCompleteTextView.setTextSize(dp.toFloat())
    }

    fun showDropDown() {
        binding.spinner?.performClick()
    }

}
