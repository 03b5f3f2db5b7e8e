/*
 * Inflates a view binding for each view and loads locale text off the main thread, applying it to
 * the UI once both the text and the view exist. On each resume it also adjusts the host
 * PatientActivity's bottom bar and incomplete-visit section. onAttach must precede onCreate, which
 * needs the stored context for the repository and the saved locale. Subclasses implement
 * getViewBinding and init, and may override getLocaleTextFromCache and setLocaleToUI. Shared
 * helpers cover fragment transactions, a LoadingDialog that an initLoadingDialog overload must
 * create before it is shown, a permission listener and single-key locale lookups.
 */
package app.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import agora.AgoraVideoCallFragment
import app.address.DiagnosticHomeFragment
import app.b2b.terms.B2bNewUserFragment
import app.chat.ChatFragment
import app.consultation.details.AwaitingInformationFragment
import app.data.local.LocalDataRepository
import app.dialogs.LoadingDialog
import app.ecommerce.ui.EcommerceHomeFragment
import app.network2.AppPreferences
import app.patient.dashboard.SimpleHomeFragment
import app.patient.ui.PrescriptionFragment
import app.patient.ui.RatingFragment
import app.patient.ui.ReceiveCallFragment
import app.patienthome.more.SimpleMoreFragment
import app.resources2.ColorRes
import app.resources2.StringResourceIds
import app.resources2.ViewIds
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.karumi.dexter.listener.multi.CompositeMultiplePermissionsListener
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.karumi.dexter.listener.multi.SnackbarOnAnyDeniedMultiplePermissionsListener
import com.alsatix.doctime.ui.activities.PatientActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import waiting.WaitingFragment

@Suppress("CAST_NEVER_SUCCEEDS")
abstract class BaseViewBindingFragment<E : ViewBinding> : Fragment() {

    var mContext: Context? = null
        private set
    private var localDataRepository: LocalDataRepository? = null
    /**
     * Open so subclasses can substitute their own repository; getSingleLocale reads through this
     * getter.
     */
    open val dbHelper: LocalDataRepository?
        get() = localDataRepository
    /**
     * Set in onCreateView and never cleared in this class.
     */
    private var _binding: E? = null
    private var loadingDialog: LoadingDialog? = null
    var permissionsListener: MultiplePermissionsListener?=null
        private set

    /**
     * localeApplied and pendingLocaleUpdate form a handshake: whichever finishes second, the cache
     * load or view creation, calls setLocaleToUI, so it runs with both ready. Both flags are
     * touched only on the main thread.
     */
    private var localeApplied = false
    private var pendingLocaleUpdate = false
    private var localeJob: Job? = null
    /**
     * The getter is renamed on the JVM because the explicit getLocale() below would otherwise
     * clash with the generated getter.
     */
    @get:JvmName("currentLocale")
    var locale: String = "en"
        private set
    fun getLocale(): String = locale

    /**
     * Throws if read before onCreateView assigns the backing field.
     */
    val binding: E
        get() = _binding!!

    protected abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): E

    protected abstract fun init()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mContext is non-null only after onAttach, which the lifecycle calls first; the saved
        // locale falls back to "en".
        localDataRepository = LocalDataRepository(mContext!!)
        locale = AppPreferences.getLocale(mContext!!) ?: "en"

        // Load the cached texts off the main thread; apply them now if the view already exists
        localeJob = CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                getLocaleTextFromCache()
            }
            // Example: if onCreateView ran while the IO load was pending, pendingLocaleUpdate is
            // true and the texts are applied here; otherwise onCreateView applies them later
            // because localeApplied is now true.
            if (pendingLocaleUpdate) setLocaleToUI()
            localeApplied = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = getViewBinding(inflater, container)

        if (localeApplied) {
            setLocaleToUI()
        }else{
            pendingLocaleUpdate = true
        }

        (requireActivity() as? PatientActivity)?.onFragmentTransaction(_binding)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        localeJob?.cancel()
        dismissDialogOnDestroy()
    }

    override fun onResume() {
        super.onResume()
        val activity: FragmentActivity = requireActivity()
        if (activity is PatientActivity)
            if (isAdded) {
                // Example: a ChatFragment passes false here, and the check below then hides the
                // incomplete-visits section; screens not in this list pass true and nothing is
                // hidden.
                activity.setShowIncompleteVisitSection(this !is WaitingFragment && this !is ReceiveCallFragment && this !is ChatFragment && this !is AgoraVideoCallFragment && this !is PrescriptionFragment && this !is RatingFragment && this !is AwaitingInformationFragment && this !is B2bNewUserFragment)
                if (activity.getShowIncompleteVisitSection() == false) {
                    activity.hideIncompleteVisitsSection("base")
                }

                // The bottom bar shows only on these four screens, or on another screen while the
                // fragment tagged "fragmentVideoConsultation" is visible, and never for a child
                // fragment whose parentFragment is non-null.
                val isListed = this is SimpleHomeFragment || this is EcommerceHomeFragment || this is DiagnosticHomeFragment || this is SimpleMoreFragment
                val videoVisible = !isListed && requireActivity().supportFragmentManager.findFragmentByTag("fragmentVideoConsultation")?.isVisible == true
                if ((isListed || videoVisible)&& this.parentFragment == null) {
                    activity.showBottomNavBar()
                } else {
                    activity.hideBottomNavBar()
                }
            }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs after onCreateView has set the binding and possibly applied the locale texts.
        init()
    }

    open fun addScreen(fragment: Fragment?, tag: String? = null){
        activity?.let {
            if (null != fragment) {
                it.supportFragmentManager.beginTransaction()
                    .replace(ViewIds.fragment_container, fragment, tag)
                    .addToBackStack(null)
                    .commitAllowingStateLoss()
            }
        }
    }

    /**
     * Ignores position. Unlike the other helpers, this adds on top of the current fragment through
     * parentFragmentManager, names the back stack entry with tag, and uses commit, which throws if
     * state has already been saved.
     */
    open fun addScreen(fragment: Fragment, tag: String?, position: Int){
        parentFragmentManager.beginTransaction()
            .add(ViewIds.fragment_container, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    /**
     * Adds rather than replaces, so the previous fragment stays in the container beneath the new
     * one until Back pops it.
     */
    open fun addScreenToStack(fragment: Fragment?, tag: String?) {
        activity?.let {
            if (null != fragment) {
                it.supportFragmentManager.beginTransaction()
                    .add(ViewIds.fragment_container, fragment, tag)
                    .addToBackStack(null)
                    .commitAllowingStateLoss()
            }
        }
    }

    open fun removeScreen(fragment: Fragment?) {
        activity?.let {
            if (null != fragment) {
                it.supportFragmentManager.beginTransaction().remove(fragment)
                    .commitAllowingStateLoss()
            }
        }
    }

    open fun replaceScreen(fragment: Fragment?, tag: String?) {
        activity?.let {
            if (null != fragment)
                it.supportFragmentManager.beginTransaction().disallowAddToBackStack()
                        .replace(ViewIds.fragment_container, fragment, tag).commitAllowingStateLoss()
        }
    }

    open fun onBackPressed(): Boolean {
        return false
    }

    /**
     * Called on Dispatchers.IO from the coroutine started in onCreate; the default does nothing.
     */
    protected open suspend fun getLocaleTextFromCache() {}

    /**
     * Called on the main thread once both the cache load and the binding are ready, so overrides
     * may touch binding.
     */
    protected open fun setLocaleToUI() {}


    open fun initLoadingDialog() {
        loadingDialog = LoadingDialog(mContext, false, getString(StringResourceIds.label_loading))
    }

    open fun initLoadingDialog(cancelable: Boolean) {
        loadingDialog = LoadingDialog(mContext, cancelable, getString(StringResourceIds.label_loading))
    }

    open fun initLoadingDialog(message: String?) {
        // Uses the given message as is, while the other overloads use the loading label.
        loadingDialog = LoadingDialog(mContext, false, message)
    }

    /**
     * Shows only while the fragment is attached and the activity is alive; does nothing before an
     * initLoadingDialog call.
     */
    open fun showLoadingDialog() {
        loadingDialog?.let {
            if (!it.isShowing && isAdded && !requireActivity().isFinishing
                && !requireActivity().isDestroyed) it.show()
        }
    }

    open fun isDialogShowing(): Boolean {
        // Throws if no initLoadingDialog overload has been called.
        return loadingDialog!!.isShowing
    }

    open fun dismissDialog() {
        loadingDialog?.let {
            if (it.isShowing && isAdded && !requireActivity().isFinishing
                && !requireActivity().isDestroyed) {
                activity?.let { activity ->
                    it.dismiss(activity)
                }
                    ?: kotlin.run {
                        it.dismiss()
                    }
            }
        }
    }

    open fun hideLoadingDialog() {
        dismissDialog()
    }

    /**
     * Dismisses regardless of isAdded or the activity's state, passing the activity when it is
     * still available.
     */
    open fun dismissDialogOnDestroy() {
        loadingDialog?.let {
            if (it.isShowing) {
                activity?.let { activity ->
                    it.dismiss(activity)
                }
                    ?: kotlin.run {
                        it.dismiss()
                    }
            }
        }
    }

    open fun initPermissionListener(view:View, listener: MultiplePermissionsListener?, msgText:String?){
        // Combines the caller's listener with a snackbar that appears when any permission is
        // denied, stays until dismissed and offers a settings button. The result is stored in
        // permissionsListener for callers to use.
        permissionsListener = CompositeMultiplePermissionsListener(
            listener,
            SnackbarOnAnyDeniedMultiplePermissionsListener.Builder
                .with(view, msgText)
                .withOpenSettingsButton(getString(StringResourceIds.btn_settings))
                .withDuration(BaseTransientBottomBar.LENGTH_INDEFINITE)
                .withCallback(object : Snackbar.Callback() {
                    override fun onDismissed(snackbar: Snackbar, event: Int) {
                        super.onDismissed(snackbar, event)
                    }

                    override fun onShown(snackbar: Snackbar) {
                        // The action text is recolored each time the snackbar appears, which
                        // requires mContext set by onAttach.
                        snackbar.setActionTextColor(ContextCompat.getColor(mContext!!, ColorRes.color_white))
                        super.onShown(snackbar)
                    }
                }).build()
        )
    }
    /**
     * This extension and getSingleLocale(String) compile to the same JVM signature, so the
     * extension is renamed.
     */
    @JvmName("getSingleLocaleOf")
    fun String.getSingleLocale(): String = getSingleLocale(this)

    /**
     * Reads the saved locale on each call rather than the cached locale field, defaulting to "en".
     * Returns an empty string when no repository exists or the lookup yields null.
     */
    fun getSingleLocale(key: String): String {
        if (null != dbHelper) {
            val locale: String =
                if (AppPreferences.getLocale(mContext) != null) AppPreferences.getLocale(mContext) else "en"
            return dbHelper?.fetchSingleLocaleValue(key, locale) ?: ""
        }
        return ""
    }

}
