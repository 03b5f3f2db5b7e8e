/*
 * Base bottom sheet that fills its views with text from a local repository once both the view
 * exists and the locale step has run. onCreate builds the repository and the binding, then calls
 * getLocaleTextFromCache. onCreateView returns the prebuilt binding root and applies the text at
 * once if that step already ran; otherwise it sets a flag that the coroutine in
 * getLocaleTextFromCache checks. Subclasses supply the binding, init (run from onViewCreated) and
 * setLocaleToUI.
 */
package app.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.data.local.LocalDataRepository
import app.network2.AppPreferences
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class LocalisedBottomSheetFragment<E: ViewBinding> : BottomSheetDialogFragment() {
    lateinit var binding : E
    var localeFetched = false
    var mContext: Context? = null
    val mActivity: BaseViewBindingActivity<*> get() = requireActivity() as BaseViewBindingActivity<*>
    open var dbHelper: LocalDataRepository? = null
    private var onCreateViewCalled = false

    /**
     * The launched block runs on Main after this method returns, so it only applies text if
     * onCreateView has already set its flag; otherwise localeFetched, set below, makes
     * onCreateView apply it.
     */
    open fun getLocaleTextFromCache(){
        CoroutineScope(Dispatchers.Main).launch {
            if (getHasOnCreateViewCalled())
                setLocaleToUI()
        }
        localeFetched = true
    }
    fun getSingleLocale(key: String): String {
        // Empty before onCreate sets dbHelper; the locale falls back to "en".
        return dbHelper?.fetchSingleLocaleValue(key,if (AppPreferences.getLocale(mContext) != null ) AppPreferences.getLocale(mContext) else "en") ?: ""
    }
    override fun onAttach(context: Context) {
        this.mContext = context
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dbHelper = LocalDataRepository(
            requireActivity().application
        )
        // The binding is created here, before onCreateView, which only returns its root and never
        // inflates.
        binding = getViewBinding()
        getLocaleTextFromCache()
    }

    abstract fun getViewBinding(): E

    abstract fun init()

    abstract fun setLocaleToUI()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = binding.root
        // If the locale step already ran, the text is applied now; otherwise the flag lets
        // getLocaleTextFromCache's coroutine apply it later.
        if (localeFetched)
            setLocaleToUI()
        else onCreateViewCalled = true
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun getLocale(): String {
        // Unlike getSingleLocale, this needs onAttach to have set mContext first.
        return AppPreferences.getLocale(mContext!!) ?: "en"
    }

    @get:JvmName("currentLocale")
    val locale: String
        get() = getLocale()

    fun getHasOnCreateViewCalled(): Boolean {
        return onCreateViewCalled
    }

}
