package ehr

import androidx.paging.PagingState
import androidx.paging.PagingSource
import com.alsatix.doctime.models.ehr.ModelOngoingDrugs
import com.alsatix.doctime.networking.retrofit_latest.api.ehr.ApiEHR
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Pages the ongoing medications of one operating profile, grouped per prescription. Keys are
 * 1-based page numbers; null entries in a page are dropped.
 */
class OngoingDrugsPagingSource(private val userId: String?, private val api: ApiEHR) :
    PagingSource<Int, ModelOngoingDrugs>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ModelOngoingDrugs> {
        val page = params.key ?: 1
        return try {
            // The request is a Single; it is waited for on the IO dispatcher.
            val response = withContext(Dispatchers.IO) { api.getOngoingDrugs(userId, page, params.loadSize).blockingGet() }
            val items = response.drugs.orEmpty().filterNotNull()
            // Page 1 has no previous key, and an empty page ends the list.
            LoadResult.Page(items, if (page == 1) null else page - 1, if (items.isEmpty()) null else page + 1)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, ModelOngoingDrugs>): Int? {
        val anchor = state.anchorPosition ?: return null
        val page = state.closestPageToPosition(anchor) ?: return null
        return page.prevKey?.plus(1) ?: page.nextKey?.minus(1)
    }
}
