/*
 * Provides a generic full-screen dialog fragment that subclasses extend by supplying a view
 * binding, an init hook and cached locale text. onAttach stores the context, and onCreate builds
 * the local repository, reads the saved locale, starts a main-thread coroutine that runs
 * getLocaleTextFromCache on IO, and creates the binding. The flags localeReady and localePending
 * let whichever side finishes last call setLocaleToUI. onCreateView sizes the window to the
 * display's real metrics and then calls init. Helpers manage an optional loading dialog, look up
 * translated strings, and compose a permissions listener with a settings snackbar.
 */
package app.ui.base

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.google.android.material.snackbar.Snackbar
import com.karumi.dexter.listener.multi.CompositeMultiplePermissionsListener
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.karumi.dexter.listener.multi.SnackbarOnAnyDeniedMultiplePermissionsListener
import com.alsatix.doctime.utilities.NumberFormatUtils
import app.data.local.LocalDataRepository
import app.dialogs.LoadingDialog
import app.network2.AppPreferences
import app.resources2.ColorRes
import app.resources2.StringResourceIds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("Range")
abstract class BaseDialogFragmentViewBinding<E: ViewBinding>: DialogFragment() {
    /**
     * Created only by initLoadingDialog; the show and dismiss helpers do nothing while it is null.
     */
    private var loadingDialog: LoadingDialog? = null


    private var dbHelper: LocalDataRepository? = null
    var locale: String = "en"
        private set
    var mContext: Context? = null
        private set
    /**
     * Set only after the cache read finishes, so onCreate can tell whether the text is already
     * available.
     */
    private var localeReady = false
    /**
     * Set by onCreate when the text was not ready, so getLocaleText applies it to the UI once
     * loaded.
     */
    private var localePending = false
    /**
     * The scope is not tied to the lifecycle, so onDestroy cancels this job.
     */
    private var localeJob: Job? = null
    /**
     * Filled in onCreateView; removeFullScreen reads it, and it stays 0 before then.
     */
    private var screenWidth = 0
    private var screenHeight = 0
    private var permissionsListener: MultiplePermissionsListener? = null
    /**
     * Assigned in onCreate from getViewBinding; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: E

    override fun onAttach(context: Context){
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState : Bundle?){
        super.onCreate(savedInstanceState)

        // The non-null assertion relies on onAttach, which runs before onCreate, having stored the
        // context.
        dbHelper = LocalDataRepository(mContext!!)
        locale = AppPreferences.getLocale(mContext!!) ?: "en"

        // Dispatchers.Main dispatches the body after onCreate returns, so setLocaleToUI runs on
        // the UI thread once the IO read completes.
        localeJob = CoroutineScope(Dispatchers.Main).launch {
            getLocaleText()
        }
        binding = getViewBinding()

        // Both this check and getLocaleText run on the main thread, so exactly one of them applies
        // the text.
        if(localeReady){
            setLocaleToUI()
        }
        else{
            localePending = true
        }
    }

    /*
    * Right after the text fetched from database , would switch to main or UI thread
    * */
    private suspend fun getLocaleText(){
        withContext(Dispatchers.IO){
            getLocaleTextFromCache()
        }
        // localePending is true only if onCreate has already run its check, so the binding exists
        // here.
        if(localePending){
            setLocaleToUI()
        }
        localeReady = true
    }

    override fun onDestroy() {
        super.onDestroy()
        localeJob?.cancel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = binding.root

        val display: Display?
        val activity = requireActivity()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The window's display: the activity's own context may be a configuration context
            // (the language wrapper), which has no display of its own.
            display = activity.window.decorView.display
        } else{
            @Suppress("DEPRECATION")
            display = activity.windowManager.defaultDisplay
        }

        // calculate the full screen height
        val outMetrics = DisplayMetrics()
        // With a null display the metrics stay 0, so the window gets zero width and height.
        display?.getRealMetrics(outMetrics)

        screenWidth = outMetrics.widthPixels
        Log.d("OrderDialog", screenWidth.toString())
        screenHeight = outMetrics.heightPixels

        Log.i("Q#_dialog_fragment", "realwidth:$screenWidth >=< realHeight$screenHeight")

        // set this height and width to dialog
        val params = WindowManager.LayoutParams()
        params.height = screenHeight
        params.width = screenWidth

        // requestFeature has to precede the dialog's content being set, so it is called here
        // before the view is returned.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.attributes = params
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // dialog should not be cancelled on touching outside
        dialog?.setCanceledOnTouchOutside(false)

        // call the subclass initialization method
        init()

        return view
    }

    /**
     * Called at the end of onCreateView, after the binding exists and the window has been sized.
     */
    abstract fun init()

    /**
     * Narrows the width by NumberFormatUtils.getPercentage(screenWidth, 16) and leaves the height
     * as is. It must run after onCreateView, and it throws if there is no dialog.
     */
    fun removeFullScreen(){
        val dialogWindow = dialog!!.window
        val layoutParams = dialogWindow!!.attributes
        val edge = NumberFormatUtils.getPercentage(screenWidth, 16)
        layoutParams.width = screenWidth - edge
        dialog!!.window!!.attributes = layoutParams
    }

    open fun initLoadingDialog() {
        loadingDialog = LoadingDialog(
            requireContext(),
            false,
            getString(StringResourceIds.label_loading)
        )
    }

    open fun showLoadingDialog() {
        // Skips showing when the fragment is detached or the activity is finishing or destroyed,
        // where showing a window could fail.
        if (loadingDialog != null && !loadingDialog!!.isShowing && isAdded && !requireActivity().isFinishing && !requireActivity().isDestroyed) {
            loadingDialog!!.show()
        }
    }

    open fun dismissDialog() {
        if (loadingDialog != null && loadingDialog!!.isShowing && isAdded  && !requireActivity().isFinishing && !requireActivity().isDestroyed) {
            if(activity != null){
                // Passes the host activity to the LoadingDialog overload when one is available.
                loadingDialog!!.dismiss(activity!!)
            }
            else{
                loadingDialog!!.dismiss()
            }

        }
    }

    /**
     * Both this extension and getSingleLocale(String) compile to a JVM method taking one String,
     * so a distinct JVM name avoids the clash.
     */
    @JvmName("getSingleLocaleOf")
    fun String.getSingleLocale(): String = getSingleLocale(this)

    /**
     * Returns an empty string when there is no repository or no stored value. The locale is
     * re-read from preferences on each call rather than taken from the locale field.
     */
    fun getSingleLocale(key: String): String {
        val dbHelper = getDbHelper()
        return if (dbHelper == null) {
            ""
        } else dbHelper.fetchSingleLocaleValue(key, AppPreferences.getLocale(mContext) ?: "en") ?: ""
    }

    open fun getDbHelper(): LocalDataRepository? {
        return dbHelper
    }

    @SuppressLint("MissingPermission")
    open fun initPermissionListener(view: View, listener: MultiplePermissionsListener?, message: String?) {
        val actionName: String? = requireContext().getString(StringResourceIds.btn_settings)
        // Duration -2 is Snackbar.LENGTH_INDEFINITE, so the snackbar stays until dismissed or its
        // settings action is used.
        val swapPermissionsListener: MultiplePermissionsListener = SnackbarOnAnyDeniedMultiplePermissionsListener.Builder
            .with(
                view,
                message
            )
            .withOpenSettingsButton(actionName ?: "")
            .withDuration(-2)
            .withCallback(object : Snackbar.Callback() {
                override fun onDismissed(snackbar: Snackbar, event: Int) {
                    super.onDismissed(snackbar, event)
                }

                override fun onShown(snackbar: Snackbar) {
                    // Sets the action colour each time the snackbar appears.
                    snackbar.setActionTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            ColorRes.color_white
                        )
                    )
                    super.onShown(snackbar)
                }
            })
            .build()
        // The composite forwards each permission result to both the caller's listener, which may
        // be null, and the snackbar listener.
        permissionsListener =
            CompositeMultiplePermissionsListener(listener, swapPermissionsListener)
    }

    fun getPermissionsListener(): MultiplePermissionsListener? {
        return permissionsListener
    }

    /*
    * This is an abstract method to be implemented in child fragment.
    * to fetch data from local database with a different dispatcher /thread.
    * */
    abstract suspend fun getLocaleTextFromCache()

    /**
     * Called once in onCreate, before onCreateView returns its root.
     */
    abstract fun getViewBinding(): E

    /**
     * Called from onCreate or getLocaleText, always on the main thread.
     */
    abstract fun setLocaleToUI()


}
