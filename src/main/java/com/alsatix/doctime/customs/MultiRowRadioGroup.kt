/*
 * A GridLayout that acts as a radio group across several rows, keeping one AppCompatRadioButton
 * child checked at a time. A HierarchyChangeDispatcher installed in the constructor wires each
 * radio button as it is added: it gives an id-less button a fresh id and attaches the shared
 * CheckedChangeHandler, then forwards the event to any delegate. When a button becomes checked,
 * the handler unchecks the previously recorded button with suppressCheckChange set, then records
 * the new id through setCheckedId. setCheckedId sends a follow-up period label to the listener's
 * fragment.
 */
package com.alsatix.doctime.customs

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.CompoundButton
import android.widget.GridLayout
import android.widget.RadioButton
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatRadioButton
import dispatch.radio.app.handlers.callbacks.FollowupCheckedChangeListener
import java.util.concurrent.atomic.AtomicInteger

class MultiRowRadioGroup : GridLayout {

    /**
     * -1 means no button is recorded as checked, and every check in the class compares against -1.
     */
    private var checkedButtonId = -1

    /**
     * Set while the group itself changes a button's state, so CheckedChangeHandler ignores that
     * callback instead of re-entering and recording the wrong id.
     */
    private var suppressCheckChange = false
    private var checkedChangeListener: CheckedChangeListener? = null

    private val checkedChangeHandler = CheckedChangeHandler()
    private var hierarchyChangeDispatcher: HierarchyChangeDispatcher? =
        null

    /**
     * Stores the checked id and reports the matching follow-up period.
     * @param id the radio button unique id.
     */
    private fun setCheckedId(id: Int) {
        checkedButtonId = id

        checkedChangeListener?.let {

            // The registered listener is used as a FollowupCheckedChangeListener, whose fragment
            // holds the buttons compared below.
            val listener = it as FollowupCheckedChangeListener

            val radioButton = findViewById<RadioButton>(id)

            if (radioButton != null) {

                radioButton.apply {
                    // Matches the checked button by identity against the fragment's buttons; for
                    // example, rb1Week yields "1 Week". A button outside this set, or id -1 for
                    // which findViewById finds no view, reaches the else branch.
                    val followup = when {
                        this == listener.fragment.rb3Days -> "3 Days"
                        this == listener.fragment.rb1Week -> "1 Week"
                        this == listener.fragment.rb2Weeks -> "2 Weeks"
                        this == listener.fragment.rb3Weeks -> "3 Weeks"
                        this == listener.fragment.rb1Month -> "1 Month"
                        this == listener.fragment.rb2Months -> "2 Months"
                        else -> {
                            // Because let and apply are inline, this returns from setCheckedId
                            // itself, after the id has already been stored, and skips the remote
                            // call.
                            return
                        }
                    }
                    listener.fragment.addFollowupToRemoteServer(followup)
                }
            }
        }
    }

    /**
     * After the current button is unchecked, the id becomes -1; setCheckedId then finds no view
     * for -1, so no follow-up is sent.
     */
    fun clearCheck() {
        if (this.checkedButtonId != -1) {
            this.setButtonChecked(this.checkedButtonId, false)
        }

        this.setCheckedId(-1)
    }

    public override fun setOnHierarchyChangeListener(
        listener: ViewGroup.OnHierarchyChangeListener
    ) {
        // The dispatcher stays registered on the superclass; a caller's listener becomes its
        // delegate and receives the forwarded events.
        hierarchyChangeDispatcher?.delegate = listener
    }

    fun setButtonChecked(viewId: Int, isChecked: Boolean) {
        val button = findViewById<AppCompatRadioButton>(viewId)

        if (button != null) {
            button.isChecked = isChecked
        }
    }

    override fun addView(
        child: View,
        index: Int,
        params: ViewGroup.LayoutParams
    ) {
        // A child that arrives already checked takes over the group: the previously checked button
        // is unchecked while the handler is suppressed.
        var addedChecked = false
        if (child is AppCompatRadioButton) {
            if (child.isChecked) {
                suppressCheckChange = true
                if (checkedButtonId != -1) {
                    setButtonChecked(checkedButtonId, false)
                }
                suppressCheckChange = false
                addedChecked = true
            }
        }

        // onChildViewAdded runs inside this call, so the child gets its id and handler here; the
        // checked id is recorded afterwards.
        super.addView(child, index, params)
        if (addedChecked) {
            setCheckedId(child.id)
        }
    }

    /**
     * Returns the identifier
     * @see setCheckedCheckableImageButtonId
     * @return the identifier of the currently checked CheckableImageButton
     */
    val checkedCheckableImageButtonId: Int
        get() = checkedButtonId

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Applies an id stored with setCheckedCheckableImageButtonId before inflation finished,
        // then reports it through setCheckedId.
        if (checkedButtonId != -1) {
            suppressCheckChange = true
            setButtonChecked(checkedButtonId, true)
            suppressCheckChange = false
            setCheckedId(checkedButtonId)
        }
    }

    override fun onInitializeAccessibilityEvent(event: AccessibilityEvent) {
        super.onInitializeAccessibilityEvent(event)
        // Accessibility services see this group's own class name instead of the GridLayout class
        // name.
        event.className = "com.alsatix.doctime.customs.MultiRowRadioGroup"
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        info.className = "com.alsatix.doctime.customs.MultiRowRadioGroup"
    }


    /**
     * Sets the identifier of the checked CheckableImageButton without updating the buttons.
     * @param id the identifier of the CheckableImageButton to check
     * @see checkedCheckableImageButtonId
     */
    fun setCheckedCheckableImageButtonId(@IdRes id: Int) {
        // Only stores the id; buttons change and the listener is told only later, through
        // onFinishInflate or a check change.
        checkedButtonId = id
    }

    /**
     * Register a callback to be invoked when the checked radio button
     * changes in this group.
     *
     * @param listener the callback to call on checked state change
     */
    fun setOnCheckedChangeListener(listener: CheckedChangeListener)
    {
        checkedChangeListener = listener
    }

    // callback notified when the checked radio button changes
    interface CheckedChangeListener

    // insures the consistency between the checked id and the checked state of each radio button
    private inner class CheckedChangeHandler : CompoundButton.OnCheckedChangeListener {

        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            // Only changes to checked are handled, so the unchecks the group makes itself are
            // ignored here too.
            if (!suppressCheckChange && isChecked) {

                suppressCheckChange = true

                // Example: A is checked and the user taps B; A is unchecked with suppression on,
                // then the recorded id becomes B's.
                if (this@MultiRowRadioGroup.checkedCheckableImageButtonId != -1) {
                    (findViewById<View>(
                        this@MultiRowRadioGroup.checkedCheckableImageButtonId
                    ) as AppCompatRadioButton?)?.isChecked =
                        false
                }

                suppressCheckChange = false

                setCheckedId(buttonView.id)
            }
        }
    }

    // listener for child view add/remove events
    private inner class HierarchyChangeDispatcher : ViewGroup.OnHierarchyChangeListener {

        var delegate: ViewGroup.OnHierarchyChangeListener? = null

        override fun onChildViewAdded(parent: View, child: View) {

            // Only direct AppCompatRadioButton children are wired; every other child is only
            // forwarded to the delegate.
            if (parent === this@MultiRowRadioGroup && child is AppCompatRadioButton) {
                if (child.getId() == View.NO_ID) {
                    // take the next free id, wrapping back to 1 after 0x00FFFFFF
                    var current: Int
                    var next: Int
                    // The compare-and-set loop retries if another caller advanced the shared
                    // counter first, so two callers never take the same value; after 0x00FFFFFF is
                    // handed out, the counter restarts at 1.
                    do {
                        current = nextViewId.get()
                        next = current + 1
                        if (next > 0x00FFFFFF) {
                            next = 1
                        }
                    } while (!nextViewId.compareAndSet(current, next))
                    child.setId(current)
                }

                child.setOnCheckedChangeListener(checkedChangeHandler)
            }

            delegate?.onChildViewAdded(parent, child)
        }

        override fun onChildViewRemoved(parent: View, child: View) {

            if (parent === this@MultiRowRadioGroup && child is AppCompatRadioButton) {
                // Detaching the handler stops a removed button from changing the group's checked
                // id.
                child.setOnCheckedChangeListener(null)
            }

            delegate?.onChildViewRemoved(parent, child)
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

        // Registered through super, because this class's override only sets the dispatcher's
        // delegate.
        hierarchyChangeDispatcher = HierarchyChangeDispatcher()
        super.setOnHierarchyChangeListener(hierarchyChangeDispatcher)
    }

    companion object {

        val NO_GROUP: MultiRowRadioGroup? = null
        /**
         * A single counter in the companion, shared by every group instance, starting at 1.
         */
        private val nextViewId = AtomicInteger(1)
    }
}
