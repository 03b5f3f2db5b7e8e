/*
 * Creates a fragment's view binding once in onCreate and returns its root from onCreateView, after
 * the subclass's init() has run. Subclasses supply getViewBinding() and init(). The navigation
 * helpers swap fragments in the host activity's ViewIds.fragment_container. An optional loading
 * dialog is shown and dismissed around work, and is dismissed again on destroy if it is still
 * visible.
 */
package app.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.dialogs.LoadingDialog
import app.resources2.StringResourceIds
import app.resources2.ViewIds

@Suppress("CAST_NEVER_SUCCEEDS")
abstract class BaseBindingFragment2<E : ViewBinding> : Fragment() {

    /**
     * Captured in onAttach and never cleared in this class; it is the context handed to
     * LoadingDialog.
     */
    var mContext: Context? = null
        private set
    /**
     * Stays null until initLoadingDialog runs, so show and dismiss calls before that do nothing.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * Assigned in onCreate, so reading it before onCreate throws because it is lateinit.
     */
    lateinit var binding: E

    protected abstract fun getViewBinding(): E

    protected abstract fun init()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewBinding()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = binding.root
        // init() runs before the root is returned, so subclasses set up views on the binding
        // created in onCreate.
        init()
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissDialogOnDestroy()
    }

    /**
     * Replaces the container content and records a back stack entry, so Back returns to the
     * previous screen. A null fragment or a detached fragment does nothing, and
     * commitAllowingStateLoss avoids the exception a plain commit raises after state is saved.
     */
    open fun addScreen(fragment: Fragment?, tag: String?){
        getActivity()?.let {
            if (null != fragment) {
                it.supportFragmentManager.beginTransaction()
                    .replace(ViewIds.fragment_container, fragment, tag)
                    .addToBackStack(null)
                    .commitAllowingStateLoss()
            }
        }
    }

    /**
     * Performs the same swap without a back stack entry, so Back does not return to the replaced
     * screen.
     */
    open fun replaceScreen(fragment: Fragment?, tag: String?) {
        getActivity()?.let {
            if (null != fragment)
                it.supportFragmentManager.beginTransaction().disallowAddToBackStack()
                        .replace(ViewIds.fragment_container, fragment, tag).commitAllowingStateLoss()
        }
    }

    open fun onBackPressed(): Boolean {
        return false
    }

    open fun initLoadingDialog() {
        loadingDialog = LoadingDialog(mContext, false, getString(StringResourceIds.label_loading))
    }

    open fun showLoadingDialog() {
        loadingDialog?.let {
            if (!it.isShowing && !requireActivity().isFinishing
                && !requireActivity().isDestroyed) it.show()
        }
    }

    /**
     * Skips dismissal while the activity is finishing or destroyed; while the fragment is added,
     * the activity is passed to the dismiss call.
     */
    open fun dismissDialog() {
        loadingDialog?.let {
            if (it.isShowing && !requireActivity().isFinishing
                && !requireActivity().isDestroyed) {
                val currentActivity = activity
                if (currentActivity != null && isAdded) it.dismiss(currentActivity) else it.dismiss()
            }
        }
    }

    /**
     * Unlike dismissDialog, this ignores the activity's finishing state, so a dialog still showing
     * at destroy is closed.
     */
    open fun dismissDialogOnDestroy() {
        loadingDialog?.let {
            if (it.isShowing) {
                val currentActivity = activity
                if (currentActivity != null && isAdded) it.dismiss(currentActivity) else it.dismiss()
            }
        }
    }

}
