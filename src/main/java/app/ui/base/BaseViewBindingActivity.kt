/*
 * A generic base Activity that inflates a view binding, forces every context it hands out into the
 * app-wide locale and routes Restring-wrapped contexts through its delegate. onCreate sets up the
 * local repository, binding, locale text, edge-to-edge status bar and subclass init in a fixed
 * order. It then listens for fragment results and for a maintenance flag in Firestore. Subclasses
 * fill in getViewBinding, init and setLocaleToUI and share helpers for snackbars, in-app updates
 * and reviews, fragment swaps, activity launches and back handling.
 */
package app.ui.base

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.ViewPumpAppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import androidx.viewbinding.ViewBinding
import app.config.FireStoreEventListener
import app.data.local.LocalDataRepository
import app.network2.AppPreferences
import app.resources2.ColorRes
import app.resources2.ViewIds
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.alsatix.doctime.app.DocTimeApp
import com.alsatix.doctime.utilities.ApiClientProvider
import com.alsatix.doctime.utilities.LocaleTextUtils
import dev.b3nedikt.restring.Restring
import hotchemi.android.rate.AppRate
import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseViewBindingActivity<T : ViewBinding> : AppCompatActivity() {
    /**
     * Set synchronously by getLocaleTextFromCache, so in onCreate it is already true when checked
     * and setLocaleToUI is called directly there.
     */
    private var localeTextLoaded = false
    /**
     * Only becomes true if the locale text was not yet marked loaded when onCreate checked,
     * letting the posted coroutine apply the text later instead.
     */
    var hasOnCreateViewCalled = false
        private set
    /**
     * Read from AppPreferences in onCreate, falling back to "en"; it holds "en" until then.
     */
    var locale: String = "en"
        private set
    var appUpdateListener: InstallStateUpdatedListener? = null
    /**
     * Assigned in onCreate from getViewBinding; reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: T
    /** The service-down notice while it is shown, so a later "up again" update can tell. */
    var extraState: androidx.fragment.app.DialogFragment? = null
    open var dbHelper: LocalDataRepository? = null
        protected set

    // Delegate that wraps the context through Restring
    private val delegateLazy = lazy {
        // Created once, on the first getDelegate call, around the default AppCompat delegate so
        // inflated views get contexts wrapped by Restring.
        ViewPumpAppCompatDelegate(super.getDelegate(), this, Restring::wrapContext)
    }

    override fun getDelegate(): AppCompatDelegate = delegateLazy.value

    abstract fun getViewBinding(): T

    abstract fun init(savedInstanceState: Bundle?)

    abstract fun setLocaleToUI()

    override fun attachBaseContext(newBase: Context) {
        // Every context this class returns is rebuilt for DocTimeApp.LOCALE, not the per-user
        // locale saved in AppPreferences.
        val locale = Locale(DocTimeApp.LOCALE)
        super.attachBaseContext(LocaleTextUtils.applyLanguageContext(newBase, locale))
    }

    override fun getApplicationContext(): Context {
        val applicationContext = super.getApplicationContext()
        val locale = Locale(DocTimeApp.LOCALE)
        return LocaleTextUtils.applyLanguageContext(applicationContext, locale)
    }

    override fun getBaseContext(): Context {
        val baseContext = super.getBaseContext()
        val locale = Locale(DocTimeApp.LOCALE)
        return LocaleTextUtils.applyLanguageContext(baseContext, locale)
    }

    open fun getLocaleTextFromCache() {
        // Dispatchers.Main posts the block rather than running it inline, so localeTextLoaded
        // below is set before this check runs.
        CoroutineScope(Dispatchers.Main).launch {
            if (hasOnCreateViewCalled) {
                setLocaleToUI()
            }
        }
        localeTextLoaded = true
    }

    fun getSingleLocale(key: String): String {
        // Looks the key up for the saved locale, or "en" if none is saved, and returns "" when
        // dbHelper is null or the lookup finds nothing.
        return dbHelper?.fetchSingleLocaleValue(
            key,
            AppPreferences.getLocale(this) ?: "en"
        ) ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The repository is created before getViewBinding and init so both can use it.
        dbHelper = LocalDataRepository(application)
        binding = getViewBinding()
        locale = AppPreferences.getLocale(this) ?: "en"
        getLocaleTextFromCache()
        // The binding must exist before setContentView and before setLocaleToUI or init touch its
        // views.
        setContentView(binding.root)

        if (localeTextLoaded) {
            setLocaleToUI()
        } else {
            hasOnCreateViewCalled = true
        }

        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Content lays out behind a transparent status bar, and the light-status-bar flag
            // draws dark icons over it.
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            statusBarColor = Color.TRANSPARENT
        }
        // Subclass setup runs last, after the content view and window flags are in place.
        init(savedInstanceState)

        val doShowReferDialog = FragmentResultListener { _, _ ->
            FragmentShowReferDialog().show(supportFragmentManager, "showReferDialog")
        }
        // Tied to this activity's lifecycle; any fragment that sets a result under "requestKey"
        // opens the refer dialog.
        supportFragmentManager.setFragmentResultListener("requestKey", this, doShowReferDialog)
        val db = Firebase.firestore
        val documentRef = db.collection("server-maintenance")
            .document("up-or-down")
        // FireStoreEventListener gets this activity and is called on each snapshot of the
        // maintenance document.
        documentRef.addSnapshotListener(FireStoreEventListener(this))
    }

    fun showSnackbar(message: String?, isSuccess: Boolean) {
        // isSuccess picks a short snackbar for confirmations and a long one for failures.
        Snackbar.make(
            findViewById<View>(android.R.id.content),
            message.orEmpty(),
            if (isSuccess) Snackbar.LENGTH_SHORT else Snackbar.LENGTH_LONG
        ).show()
    }

    fun popupSnackbarForCompleteUpdate() {
        // The indefinite duration keeps the prompt visible until the user taps RESTART.
        Snackbar.make(
            findViewById<View>(android.R.id.content).rootView,
            "An update has just been downloaded.",
            Snackbar.LENGTH_INDEFINITE
        ).run {
            setAction("RESTART") {
                // completeUpdate is called on a fresh ApiClientProvider instance rather than a
                // stored one.
                ApiClientProvider.newInstance(this@BaseViewBindingActivity).completeUpdate()
            }
            setActionTextColor(resources.getColor(ColorRes.color_blue))
            show()
        }
    }

    fun initInAppReview() {
        // AppRate eligibility: no waiting days after install, one launch, a remind interval of 10,
        // then monitor() records this launch.
        with(AppRate.with(this)) {
            setInstallDays(0)
            setLaunchTimes(1)
            setRemindInterval(10)
            setDebug(false)
            monitor()
        }
    }

    open fun initInstallStateUpdateListener() {
        // Kept in appUpdateListener so it can be unregistered later; only the DOWNLOADED status
        // shows the restart prompt.
        appUpdateListener = InstallStateUpdatedListener { state ->
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate()
            }
        }
        ApiClientProvider.newInstance(this).registerListener(appUpdateListener!!)
    }

    fun replaceFragment(fragment: Fragment?, tag: String?) {
        if (fragment != null) {
            // The transaction runs 325 ms later on the main thread; commitAllowingStateLoss avoids
            // an exception if state was saved meanwhile, at the cost of losing the change on
            // restore.
            Handler(Looper.getMainLooper()).postDelayed({
                val fragmentManager = supportFragmentManager
                val fragmentTransaction = fragmentManager.beginTransaction()
                // Added to the back stack, so Back restores the replaced fragment.
                fragmentTransaction.replace(ViewIds.fragment_container, fragment, tag).addToBackStack(null)
                fragmentTransaction.commitAllowingStateLoss()
            }, 325)
        }
    }

    fun replaceFragmentWithoutDelay(fragment: Fragment?, tag: String?) {
        fragment?.let {
            val fragmentManager = supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            // Runs at once and is kept off the back stack, so Back does not bring back the
            // replaced fragment.
            fragmentTransaction.disallowAddToBackStack().replace(ViewIds.fragment_container, it, tag)
            fragmentTransaction.commitAllowingStateLoss()
        }
    }

    fun addFragment(fragment: Fragment?, tag: String?) {
        if (fragment != null) {
            Handler(Looper.getMainLooper()).postDelayed({
                val fragmentManager = supportFragmentManager
                val fragmentTransaction = fragmentManager.beginTransaction()
                // add stacks the fragment over whatever is already in the container instead of
                // removing it.
                fragmentTransaction.add(ViewIds.fragment_container, fragment, tag).addToBackStack(null)
                fragmentTransaction.commitAllowingStateLoss()
            }, 325)
        }
    }

    fun invokeActivity(i: Class<*>?) {
        val intent = Intent(this, i)
        startActivity(intent)

    }

    fun invokeActivity(i: Class<*>?, pageId: Bundle?, isFinish: Boolean) {
        val intent = Intent(this, i)
        // pageId must be non-null; a null Bundle throws NullPointerException here.
        intent.putExtras(pageId!!)
        startActivity(intent)
        if (isFinish) {
            finish()
        }
    }

    fun invokeActivityAndFinish(i: Class<*>?, key: String?, value: String?) {
        val intent = Intent(this, i)
        intent.putExtra(key, value)
        startActivity(intent)
        finish()
    }

    fun invokeActivity(i: Class<*>?, key: String?, data: Int, key1: String?, data1: String?) {
        val intent = Intent(this, i)
        intent.putExtra(key, data)
        intent.putExtra(key1, data1)
        startActivity(intent)

    }

    fun invokeActivityAndFinish(i: Class<*>?, key: String?, data: Int, key1: String?, data1: String?) {
        val intent = Intent(this, i)
        intent.putExtra(key, data)
        intent.putExtra(key1, data1)
        startActivity(intent)
        finish()
    }

    fun invokeActivityAndFinish(i: Class<*>?, key: String?, data: Int, keys: ArrayList<String>, values: ArrayList<String>) {
        val intent = Intent(this, i)
        intent.putExtra(key, data)
        // Pairs keys and values by index, so values must be at least as long as keys; the loop's i
        // hides the class parameter i.
        for (i in keys.indices) {
            intent.putExtra(keys[i], values[i])
        }
        startActivity(intent)
        finish()
    }

    fun invokeActivityAndFinish(i: Class<*>?, key: String, doctorId: Int?, initialScreenTag: String, data2: String?, showReferDialogTag: String, data: Boolean?) {
        val intent = Intent(this, i)
        intent.putExtra(key, doctorId)
        intent.putExtra(initialScreenTag, data2)
        intent.putExtra(showReferDialogTag, data)
        startActivity(intent)
        finish()
    }

    override fun onBackPressed() {
        var hasHandle = false
        // The labelled run lets the first fragment that handles Back stop the scan; fragments are
        // asked in supportFragmentManager order.
        run breaking@{
            supportFragmentManager.fragments.forEach { fragment ->
                if (fragment is BaseViewBindingFragment<*>) {
                    if (fragment.onBackPressed()) {
                        hasHandle = true
                        return@breaking
                    }
                }
            }
        }
        if (!hasHandle) {
            // Only reached when no BaseViewBindingFragment consumed the press.
            super.onBackPressed()
        }
    }

    fun disableScreenLock() {
        // Shows this window over the keyguard, turns the screen on and keeps it on while the
        // window is visible.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                    or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                    or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
    }

    fun enableScreenLock() {
        // Clears the same four flags set by disableScreenLock.
        window.clearFlags(
            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                    or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                    or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
    }

    override fun finish() {
        super.finish()
    }
}
