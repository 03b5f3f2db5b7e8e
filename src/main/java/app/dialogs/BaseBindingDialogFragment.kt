/*
 * Base for dialog fragments whose layout comes from a view binding. The binding is created in
 * onCreate from getViewBinding, and onCreateView calls init before returning the binding root, so
 * subclasses can use binding views inside init. onViewCreated makes the window background
 * transparent, and onAttach stores the attached Context in mContext.
 */
package app.dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

abstract class BaseBindingDialogFragment<E : ViewBinding> : DialogFragment() {

    lateinit var binding: E
    var mContext: Context? = null
        private set

    override fun onAttach(context: Context) {
        mContext = context
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Creating the binding here, and not in onCreateView, means init and anything after
        // onCreate can use binding. The inflater and container passed to onCreateView are never
        // used.
        binding = getViewBinding()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view: View = (binding).root
        init()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        super.onViewCreated(view, savedInstanceState)
    }


    /**
     * Throws if the dialog or its window is null. Otherwise it makes the window fill the screen in
     * both directions.
     */
    fun setDialogHeightWidthMatchParent() {
        dialog!!.window!!
        val window = dialog?.window
        val layoutParams = window?.attributes
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog?.window!!.attributes = layoutParams
    }

    abstract fun getViewBinding(): E

    abstract fun init()

    override fun onResume() {
        super.onResume()
    }
}
