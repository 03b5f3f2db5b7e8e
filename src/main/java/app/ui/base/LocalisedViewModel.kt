/*
 * Base view model offering two ways to localise text. bindText turns a key or a string resource id
 * into a StateFlow that starts with the bundled resource text and switches to the stored
 * translation once localizationUtil returns one. getLocales loads a batch of keys for the current
 * locale into a concurrent map, posting to a LiveData whether the map holds anything. The
 * getLocale overloads read that map and fall back to a supplied default.
 */
package app.ui.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.local.LocalDataRepository
import app.binding.LocalizationUtil
import app.network2.AppPreferences
import javax.inject.Inject
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

open class LocalisedViewModel(application: Application) : AndroidViewModel(application){
    @Inject
    lateinit var localizationUtil: LocalizationUtil
    /**
     * Replaced in init by the stored locale, or "en" when none is stored.
     */
    var locale: String = "bn"
    init {
        locale = AppPreferences.getLocale(application)?: "en"
    }

    fun bindText(value: String? = null, stringResId: Int): StateFlow<String> {
        val flow = flow {
            // An explicit value takes precedence over the name derived from stringResId.
            val resKey = value ?: getResourceName(stringResId)

            // With neither key nor resolvable name, or no stored text for it, nothing emits, and the initial text stays.
            resKey?.let {
                (suspendCoroutineUninterceptedOrReturn { c -> localizationUtil.getLocaleString(it, c) })?.let { text -> emit(text) }
            }
        }

        // A resource id of 0 gives an empty initial text with no resource lookup; otherwise the
        // bundled string shows until the flow emits.
        val initial = if (stringResId == 0) "" else getApplication<Application>().resources.getString(stringResId)
        // Lazily starts the lookup on the first collector and keeps it running for the lifetime of
        // viewModelScope.
        return flow.stateIn(viewModelScope, SharingStarted.Lazily, initial)
    }

    // Builds the "R.<type>.<entry>" form of a resource id, or null if it cannot be resolved.
    private fun getResourceName(resId: Int): String? {
        return try {
            val res = getApplication<Application>().resources
            val entry = res.getResourceEntryName(resId)
            "R.${res.getResourceTypeName(resId)}.$entry"
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    var roomHelper: LocalDataRepository?  = null
    var localisationObserver: MutableLiveData<Boolean>? = null
    val localisationMap: MutableMap<String,String> = java.util.concurrent.ConcurrentHashMap()
    private var localesJob: Job? = null

    fun getLocales(keys: java.util.ArrayList<String>){
        timber.log.Timber.Forest.d("localisationObserver getLocales() ====== called ")
        // Each call replaces the repository and the LiveData, so observers must fetch
        // observeLocalisationFetchingStatus again after calling this.
        roomHelper = LocalDataRepository(getApplication())
        localisationObserver = MutableLiveData()
        // Cancels the previous collection so that two jobs never write into the map at once;
        // entries already loaded stay in the map.
        localesJob?.cancel()
        localesJob = viewModelScope.launch(Dispatchers.IO) {
            // Each emission is merged into the map and nothing is removed, so keys missing from a
            // later emission keep their earlier value.
            roomHelper?.fetchMultipleLocale(keys,locale)?.collectLatest {
                for (localisationEntity in it)
                    localisationMap[localisationEntity.key!!] = localisationEntity.value!!
                timber.log.Timber.Forest.d("localisationObserver is have map data ${localisationMap.isNotEmpty()}")
                // postValue is used because this runs on the IO dispatcher.
                localisationObserver?.postValue(localisationMap.isNotEmpty())
            }

        }
    }

    fun getLocalizedString(id: Int, localizationConst: String): String {
        val localValue = getApplication<Application>().resources.getString(id)
        return getLocale(localizationConst, localValue)
    }

    /**
     * Returns the loaded translation, or localValue when getLocales has not loaded the key.
     */
    fun getLocale(key: String, localValue: String): String {
        return localisationMap[key] ?: localValue
    }

    fun getLocale(key: String): String? {
        return localisationMap[key]
    }


    fun getLocalisationMaps(): Map<String, String> {
        // Returns a copy, so later writes by getLocales do not show through to callers.
        return localisationMap.toMap()
    }

    fun observeLocalisationFetchingStatus(): LiveData<Boolean>? {
        // Null until getLocales has been called.
        return localisationObserver
    }
}
