/*
 * Exposes a paged stream of one user's EHR consultations. A Pager builds an
 * EhrConsultationPagingSource over the injected ApiEHR, and its flow is cached in viewModelScope
 * so collectors share the loaded pages until the view model is cleared.
 */
package com.alsatix.doctime.ehr.ui.consultation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.alsatix.doctime.models.ehr.consultation_list.ModelEHRConsultation
import com.alsatix.doctime.networking.retrofit_latest.api.ehr.ApiEHR
import ehr.EhrConsultationPagingSource
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

@HiltViewModel
class EHRConsultationsViewModel @Inject constructor(val api: ApiEHR) : ViewModel() {
    /**
     * Each call builds a new Pager and cache. Pages hold 15 items, and the next page is requested
     * when 5 items remain unseen. At most 45 items, or three pages, stay in memory.
     */
    fun getConsultations(userId: String): Flow<PagingData<ModelEHRConsultation>> =
        Pager(
            PagingConfig(
                pageSize = 15,
                prefetchDistance = 5,
                enablePlaceholders = true,
                initialLoadSize = 15,
                maxSize = 45
            )
        ) {
            // The factory runs again on each invalidation, because a PagingSource cannot be reused
            // once it has been invalidated.
            EhrConsultationPagingSource(userId, api)
        }.flow.cachedIn(viewModelScope)
}
