/*
 * loadSingle fetches one page of a doctor's reviews on the io scheduler and wraps it with
 * neighbour keys, turning a failed call into LoadResult.Error; getRefreshKey picks the page to
 * reload near the user's position.
 */
package zenrira

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.rxjava3.RxPagingSource
import app.api.DoctorReviewApi
import app.model.VisitRating
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Pages through one doctor's reviews. Keys are 1-based page numbers; a page without a "next" link
 * ends paging.
 */
class ZenriRaPagingSource(
    private val doctorId: String,
    private val api: DoctorReviewApi
) : RxPagingSource<Int, VisitRating>() {

    override fun loadSingle(params: PagingSource.LoadParams<Int>): Single<PagingSource.LoadResult<Int, VisitRating>> {
        val page = params.key ?: 1
        return api.fetchZenriRa(doctorId, page)
            .subscribeOn(Schedulers.io())
            .map<PagingSource.LoadResult<Int, VisitRating>> { response ->
                val reviews = response.reviewsData?.reviews ?: emptyList()
                // Page 1 has no previous key, and an empty page ends paging even with a next link;
                // e.g. page 3 with reviews and a next link gives keys 2 and 4.
                PagingSource.LoadResult.Page(
                    reviews,
                    if (page == 1) null else page - 1,
                    if (response.links?.next != null && reviews.isNotEmpty()) page + 1 else null
                )
            }
            .onErrorReturn { PagingSource.LoadResult.Error(it) }
    }

    override fun getRefreshKey(state: PagingState<Int, VisitRating>): Int? {
        // Takes the page nearest the anchor: prevKey plus one, else nextKey minus one, so prevKey
        // 2 or nextKey 4 both give 3.
        return state.anchorPosition?.let { position ->
            state.closestPageToPosition(position)?.let { page ->
                page.prevKey?.plus(1) ?: page.nextKey?.minus(1)
            }
        }
    }
}
