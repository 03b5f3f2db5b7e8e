/*
 * Base fragment for ViewBinding screens that share a loading dialog, a local repository and locale
 * texts loaded from cache. onCreate builds the repository, reads the stored locale and starts a
 * main-thread coroutine that loads texts on the IO dispatcher. Two flags settle the race between
 * that load and view creation, so setLocaleToUI runs whichever finishes second. Subclasses supply
 * the binding, init (run from onViewCreated), the cache load and the step that applies texts to
 * views.
 */
package app.payment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.data.local.LocalDataRepository
import app.dialogs.LoadingDialog
import app.network2.AppPreferences
import app.resources2.StringResourceIds
import app.resources2.ViewIds
import com.alsatix.doctime.ui.activities.PatientActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BasePaymentFragment <E: ViewBinding> : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: E? = null
    var mContext: Context? = null
    private var loadingDialog: LoadingDialog? = null
    private var dbHelper: LocalDataRepository? = null
    var locale = "en"
        private set
    /**
     * localeLoaded records that the cache load finished; localeUpdatePending records that a view
     * was created before it did.
     */
    private var localeLoaded = false
    private var localeUpdatePending = false
    private var localeJob: Job? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    /**
     * Throws a NullPointerException when read outside the view's lifetime, for example from the
     * locale coroutine after onDestroyView.
     */
    val binding: E
        get() = _binding!!

    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): E

    abstract fun init()

    open fun getDbHelper(): LocalDataRepository? = dbHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mContext!! relies on onAttach, which the fragment lifecycle calls before onCreate.
        dbHelper = LocalDataRepository(mContext!!)
        locale = AppPreferences.getLocale(mContext!!) ?: "en"

        // This scope is not bound to the fragment lifecycle, so the job is kept here and cancelled
        // in onDestroy.
        localeJob = CoroutineScope(Dispatchers.Main).launch { getLocaleText() }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = getViewBinding(inflater, container)
        (requireActivity() as? PatientActivity)?.onFragmentTransaction(_binding)
        // If the texts are already loaded, they are applied now; otherwise the coroutine applies
        // them when it finishes.
        if (localeLoaded) {
            setLocaleToUI()
        } else {
            localeUpdatePending = true
        }
        return _binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        localeJob?.cancel()
        localeJob = null
        dismissDialogOnDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun getSingleLocale(key: String): String {
        val dbHelper = getDbHelper()
        // Falls back to "en" when no locale is stored. Returns "" when there is no repository or text.
        return if (dbHelper != null) dbHelper.fetchSingleLocaleValue(
            key, if (AppPreferences.getLocale(mContext)
                != null
            ) AppPreferences.getLocale(mContext) else "en"
        ) ?: "" else ""
    }

    open fun initLoadingDialog() {
        // Until this runs, showLoadingDialog and dismissDialog do nothing because loadingDialog
        // stays null.
        loadingDialog = LoadingDialog(mContext, false, getString(StringResourceIds.label_loading))
    }

    open fun showLoadingDialog() {
        // isAdded is checked before requireActivity, and the && stops early, so requireActivity is
        // not reached on a detached fragment.
        if (loadingDialog != null && !loadingDialog!!.isShowing && isAdded && !requireActivity().isFinishing && !requireActivity().isDestroyed) {
            loadingDialog!!.show()
        }
    }

    /**
     * Unlike dismissDialog, this skips the isFinishing and isDestroyed checks, so a showing dialog
     * is still closed while the activity is being torn down.
     */
    open fun dismissDialogOnDestroy() {
        if (loadingDialog != null) {
            if (loadingDialog!!.isShowing) {
                if (activity != null && isAdded) loadingDialog!!.dismiss(
                    activity
                ) else loadingDialog!!.dismiss()
            }
        }
    }

    open fun dismissDialog() {
        if (loadingDialog != null) {
            if (loadingDialog!!.isShowing && isAdded && !requireActivity().isFinishing && !requireActivity().isDestroyed) {
                if (activity != null) loadingDialog!!.dismiss(activity) else loadingDialog!!.dismiss()
            }
        }
    }

    // Loads locale texts off the main thread, then applies them if the view already exists
    private suspend fun getLocaleText() {
        withContext(Dispatchers.IO) { getLocaleTextFromCache() }
        // After withContext the code is back on the main thread, so these flags are read and
        // written on the same thread as onCreateView.
        if (localeUpdatePending) {
            setLocaleToUI()
        }
        localeLoaded = true
    }

    abstract suspend fun getLocaleTextFromCache()
    abstract fun setLocaleToUI()
    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the flag keeps a late-finishing load from calling setLocaleToUI after the
        // binding is gone.
        localeUpdatePending = false
        _binding = null
    }

    /**
     * Replaces the fragment container with the given fragment and adds it to the back stack
     * @param fragment initializing fragment
     * @param tag has tag as fragment
     */
    open fun addScreen(fragment: Fragment?, tag: String?) {
        // commitAllowingStateLoss lets the replace happen after the activity saved its state, but
        // such a transaction can be lost when that state is restored.
        if (fragment != null && activity != null) {
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(ViewIds.fragment_container, fragment, tag)
                .addToBackStack(null)
                .commitAllowingStateLoss()
        }
    }
}
