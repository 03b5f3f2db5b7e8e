/*
 * Loads one user's diagnostic history from ApiEHR in pages of ten through Paging 3, and starts
 * fetching three screen texts in the background when the view model is created. getDiagnosticLists
 * builds a Pager whose PagingSource requests page 1 first, then each next page number until an
 * empty page arrives. cachedIn shares the loaded pages between collectors while the view model
 * lives. getLocale returns the caller's bundled value for any key that is not in localisationMap.
 */
package com.alsatix.doctime.ehr.ui.diagnostic

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import app.data.local.LocalDataRepository
import app.network2.AppPreferences
import com.alsatix.doctime.models.ehr.diagnostic.ModelZalmeTixHistory
import com.alsatix.doctime.networking.retrofit_latest.RetroFitInstance
import com.alsatix.doctime.networking.retrofit_latest.api.ehr.ApiEHR
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import zalmetix.loadLocales

/**
 * Diagnostic (ZalmeTix) history of one person, loaded page by page, with the screen's texts.
 */
class ZalmeTixViewModel(application: Application) : AndroidViewModel(application) {

    val tag = "ZalmeTixViewModel"

    val localisationStore = LocalDataRepository(getApplication<Application>())

    /**
     * Falls back to "en" when no locale is stored; it is read once, at creation.
     */
    val currentLocale: String = AppPreferences.getLocale(getApplication<Application>()) ?: "en"

    val localisationMap = hashMapOf<String, String>()

    val isLoading = MutableLiveData<Boolean>()

    private val api = RetroFitInstance.instance(getApplication<Application>()).create(ApiEHR::class.java)

    init {
        // Runs on Dispatchers.IO and is cancelled with viewModelScope when the view model is
        // cleared.
        viewModelScope.launch(Dispatchers.IO) {
            loadLocales(this@ZalmeTixViewModel, arrayListOf("label_tests", "label_report", "label_diagnostic_history"))
        }
    }

    /**
     * The fetched text for key, or localValue when none was fetched.
     */
    fun getLocale(key: String, localValue: String): String = localisationMap[key] ?: localValue

    /**
     * Each call creates a new Pager, so a screen should collect one returned flow and not call
     * this again for each collection.
     */
    fun getDiagnosticLists(userId: String?): Flow<PagingData<ModelZalmeTixHistory>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE)) { DiagnosticHistoryPagingSource(api, userId) }
            .flow
            .cachedIn(viewModelScope)

    private class DiagnosticHistoryPagingSource(
        private val api: ApiEHR,
        private val userId: String?
    ) : PagingSource<Int, ModelZalmeTixHistory>() {

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ModelZalmeTixHistory> {
            // Pages are numbered from 1; an empty page ends the list.
            val page = params.key ?: 1
            return try {
                val response = withContext(Dispatchers.IO) {
                    // blockingGet makes the RxJava call block, which is why it runs inside
                    // withContext(Dispatchers.IO). Any exception it throws becomes
                    // LoadResult.Error below.
                    api.getDiagnosticList(userId, page, PAGE_SIZE).blockingGet()
                }
                // A missing list counts as empty and so ends paging.
                val items = response.diagnosticHistory.orEmpty()
                // For example, page 1 gives prevKey null and nextKey 2. Page 3 with items gives 2
                // and 4. An empty page 4 gives nextKey null, so paging stops.
                LoadResult.Page(
                    data = items,
                    prevKey = if (page == 1) null else page - 1,
                    nextKey = if (items.isEmpty()) null else page + 1
                )
            } catch (e: Exception) {
                LoadResult.Error(e)
            }
        }

        // On refresh, the page nearest the anchor gives back its own key: prevKey + 1, or nextKey
        // − 1 for page 1, whose prevKey is null. For example, an anchor in page 3 gives 2 + 1 = 3.
        override fun getRefreshKey(state: PagingState<Int, ModelZalmeTixHistory>): Int? =
            state.anchorPosition?.let { anchor ->
                state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                    ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
            }
    }

    companion object {
        /**
         * Used both as PagingConfig.pageSize and as the per-page count sent to the API, which
         * keeps the two equal.
         */
        const val PAGE_SIZE = 10
    }
}
