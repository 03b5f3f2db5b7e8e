/*
 * Serves pages of doctor search results to Paging 3 through an RxJava Single. Each load sends the
 * stored filters and a page number to the search API. The call runs on the IO scheduler, and the
 * response is mapped on the main thread. Each non-empty page carries the response metadata on its
 * first doctor. Failures become a load result through ErrorToLoadResultMapper instead of an error
 * signal.
 */
package app.doctor.search

import android.util.Log
import app.diagnostic.paging.ErrorToLoadResultMapper
import app.model.DoctorListState
import com.alsatix.doctime.networking.retrofit_latest.api.doctor_search.DoctorSearchApi
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.rxjava3.RxPagingSource

class DoctorPagingSource(
        val specialtyIds: ArrayList<Int>?,
        val doctorIds: ArrayList<Int>?,
        val city: String?,
        val minFee: Int?,
        val maxFee: Int?,
        val minExperience: Int?,
        val minRating: Int?,
        val maxRating: Int?,
        val language: String?,
        val minAge: Int?,
        val maxAge: Int?,
        val query: String?,
        val pageSize: Int?,
        val sortKeys: ArrayList<String>?,
        val filterKeys: ArrayList<String>?,
        val api: DoctorSearchApi
) : RxPagingSource<Int, DoctorListState>() {

    /**
     * The search arguments are positional, so their order has to match the parameter order of
     * searchDoctors.
     */
    override fun loadSingle(params: PagingSource.LoadParams<Int>): io.reactivex.rxjava3.core.Single<PagingSource.LoadResult<Int, DoctorListState>> {
        // A null key means the first load, and pages count from 1.
        val page = params.key ?: 1
        Log.d("TAG", "loadSingle: with param = ${params.key} loadsize= ${params.loadSize}")
        //configure query parameters
        return api.searchDoctors(
                        query,
                        city,
                        minFee,
                        maxFee,
                        maxAge,
                        minExperience,
                        language,
                        minRating,
                        maxRating,
                        minAge,
                        specialtyIds,
                        doctorIds,
                        null,
                        null,
                        pageSize,
                        page,
                        sortKeys,
                        filterKeys,
                ).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .map<PagingSource.LoadResult<Int, DoctorListState>> { docItem ->
                            val doctors = docItem.doctors
                            val metadata = docItem.metadata
                            //pass the metaInfo with the first item of Doctor List model
                            if (doctors.isNotEmpty()) {
                                // This writes into the first doctor object of the response. When a
                                // page has no doctors, its metadata is not passed on.
                                doctors[0].metaInfo = metadata
                            }
                            val result = doctors.map { DoctorListState.DoctorItem(it) }
                            // For page 3 the keys are 2 and 4. Page 1 has no previous key. An
                            // empty page gets a null next key, which stops appending.
                            PagingSource.LoadResult.Page(
                                result,
                                if (page == 1) null else page - 1,
                                if (doctors.isNotEmpty()) page + 1 else null
                            )
                        }
                        .onErrorReturn(ErrorToLoadResultMapper(8) as io.reactivex.rxjava3.functions.Function<Throwable, PagingSource.LoadResult<Int, DoctorListState>>)
    }

    /**
     * Adding 1 to prevKey, or subtracting 1 from nextKey, recovers the nearest page's own key. For
     * example, the first page (no prevKey, nextKey 2) gives 1. Without an anchor it returns null,
     * so the refresh starts at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, DoctorListState>): Int? {
        return state.anchorPosition?.let { position ->
            state.closestPageToPosition(position)?.let { page ->
                page.prevKey?.plus(1) ?: page.nextKey?.minus(1)
            }
        }
    }

}
