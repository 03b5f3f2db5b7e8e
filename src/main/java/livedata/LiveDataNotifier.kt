package livedata

import androidx.lifecycle.MutableLiveData

/**
 * Re-posts a LiveData's current value, so observers see changes made inside the value (a list
 * changed in place) that setValue alone would not signal.
 */
object LiveDataNotifier {
    @JvmStatic
    fun <T> notifyObserver(liveData: MutableLiveData<T>) {
        liveData.value = liveData.value
    }
}
