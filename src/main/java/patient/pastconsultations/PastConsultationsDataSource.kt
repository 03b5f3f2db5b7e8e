/*
 * Loads a person's past visits page by page from the patient API for the Paging library, with page
 * keys starting at 1. load fetches one page, turns a null body or null list into an error result,
 * and sets neighbour keys only within 1 to lastPage. getRefreshKey picks a key next to the page
 * nearest the anchor position.
 */
package patient.pastconsultations

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.alsatix.doctime.models.ModelVisit
import timber.log.Timber
import network.api.PatientApiService

class PastConsultationsDataSource(
    private val apiInterface: PatientApiService,
    private val personID: String
) : PagingSource<Int, ModelVisit>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ModelVisit> {
        try {
            val page = params.key ?: 1
            val response = apiInterface.fetchPastVisits(personID, page)
            Timber.Forest.d("load--> $response")
            val data = response.body()?.data?.toList()
            return if (data != null) {
                val prevKey = if (page > 1) page - 1 else null
                // Example: page 3 with lastPage 3 gives nextKey null, and a missing meta counts as
                // lastPage 1.
                val nextKey = if (page < (response.body()?.meta?.lastPage ?: 1)) page + 1 else null
                LoadResult.Page(data, prevKey, nextKey)
            } else {
                LoadResult.Error(Exception("Data is null or empty"))
            }
        } catch (e: Exception) {
            Timber.Forest.d("Exception--> $e")
            return LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, ModelVisit>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val closestPage = state.closestPageToPosition(anchorPosition)
        return closestPage?.prevKey?.plus(1) ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
    }
}
