/*
 * Turns search-box text into keyword requests. Each searchDepartment call replaces the previous
 * subscription, waits for typing to pause for the configured delay, then asks the repository for
 * keywords. Results come back through observeKeywords, and the single stored Disposable is
 * released in onCleared.
 */
package com.alsatix.doctime.patienthome.ui.find_doctor

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.home.KeywordRepository
import app.network.Resource
import app.network2.AppConstants
import com.alsatix.doctime.models.patienthome.ModelKeywordResponse
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.disposables.Disposable

@HiltViewModel
class FindDoctorViewModel @Inject constructor(private val repo: KeywordRepository) : ViewModel() {

    private var searchDisposable: Disposable? = null

    fun searchDepartment(textChanges: com.jakewharton.rxbinding4.InitialValueObservable<CharSequence>) {
        // Disposing first keeps only one search stream active if this method is called again, for
        // example after the view is recreated.
        searchDisposable?.dispose()
        searchDisposable = textChanges.debounce(AppConstants.API_CALL_DELAY_TIME_LONG, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .skip(0)
            .subscribe {
                // Empty text is sent as null rather than as an empty string.
                repo.getKeywords(
                    if (it.isNotEmpty()) it.toString() else null
                )
            }
    }

    override fun onCleared() {
        searchDisposable?.dispose()
        super.onCleared()
    }

    fun observeKeywords(): LiveData<Resource<ModelKeywordResponse>> {
        return repo.observeKeywords()
    }
}
