/*
 * Builds the paging stream for the referrals list and adds date header rows between users. A Pager
 * backed by ReferredUsersPagingSource loads ReferralState pages with the two filter values passed
 * straight through, and the result is cached in the view model scope. The returned flow wraps that
 * cached stream and, for each PagingData it emits, inserts a DateSelected header before the first
 * dated user and wherever the next user's creation day is earlier than the previous one's.
 */
package app.referral.tabs

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import com.alsatix.doctime.networking.retrofit_latest.RetroFitInstance
import com.alsatix.doctime.networking.retrofit_latest.api.referral.ApiDocTimeBalance
import com.alsatix.doctime.utilities.DateTimeUtils
import com.alsatix.doctime.utilities.cleanTime
import app.referral2.ReferralState
import referral.ReferredUsersPagingSource
import java.text.DateFormat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReferralsViewModel(application: Application) : AndroidViewModel(application) {
    private val api: ApiDocTimeBalance = RetroFitInstance.instance(application).create(ApiDocTimeBalance::class.java)

    fun getUsers(earnedParam: Int?, pendingParam: Int?): Flow<PagingData<ReferralState>> {

        // Pages of 20 are loaded, the next one is requested when 5 items remain, and at most 45
        // items are held before older pages are dropped; placeholders stand in for rows not yet
        // loaded.
        val paged = Pager(
            PagingConfig(
                pageSize = 20,
                prefetchDistance = 5,
                enablePlaceholders = true,
                initialLoadSize = 20,
                maxSize = 45
            ),
            pagingSourceFactory = {
                ReferredUsersPagingSource(earnedParam, pendingParam, api)
            }
        ).flow.cachedIn(viewModelScope)

        // Separators are added after cachedIn, so headers are recomputed on every collection
        // rather than stored in the cache.
        return object : Flow<PagingData<ReferralState>> {
            override suspend fun collect(collector: FlowCollector<PagingData<ReferralState>>) {
                paged.collect { pagingData ->
                    // Date header where the next user was created on an earlier day
                    collector.emit(pagingData.insertSeparators { start: ReferralState?, end: ReferralState? ->

                        val startDate = (start as? ReferralState.UserSelected)?.user?.createdAt
                        // Only UserSelected items carry a date; headers, other states and the list
                        // edges give null here.
                        val endDate = (end as? ReferralState.UserSelected)?.user?.createdAt

                        if (start == null) {
                            // A first item without a creation date gets no header.
                            if (endDate.isNullOrEmpty()) {
                                return@insertSeparators null
                            }

                            val date = DateTimeUtils.getDateInDisplayFormat(
                                endDate,
                                DateFormat.LONG,
                                getApplication<Application>()
                            )
                            ReferralState.DateSelected(date)
                        }
                        // Nothing is ever added after the last item.
                        if (end == null) return@insertSeparators null
                        if (endDate == null) return@insertSeparators null
                        // cleanTime drops the time of day so items are compared by calendar day. A
                        // missing start item or start date yields 0L, which forces a header; this
                        // is how the first user gets one. Example: a previous user from the 5th
                        // and a next one from the 4th give sD > eD and a header for the 4th; two
                        // users from the same day give equal values and no header.
                        val sD = DateTimeUtils.getCalendarFromDateTime(startDate)?.cleanTime()?.time ?: 0L
                        val eD = DateTimeUtils.getCalendarFromDateTime(endDate).cleanTime().time
                        if (sD > eD || sD == 0L) {
                            val date = DateTimeUtils.getDateInDisplayFormat(
                                endDate,
                                DateFormat.LONG,
                                getApplication<Application>()
                            )
                            ReferralState.DateSelected(date)
                        } else {
                            null
                        }
                    })
                }
            }
        }
    }
}
