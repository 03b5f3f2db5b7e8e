package com.alsatix.doctime.ehr.ui.ongoing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.alsatix.doctime.models.ehr.ModelOngoingDrugs
import com.alsatix.doctime.networking.retrofit_latest.api.ehr.ApiEHR
import dagger.hilt.android.lifecycle.HiltViewModel
import ehr.OngoingDrugsPagingSource
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Same paging setup as EHRConsultationsViewModel: each call builds a new Pager, so callers collect
 * one returned flow. cachedIn keeps loaded pages for as long as the view model lives.
 */
@HiltViewModel
class OngoingMedicationsViewModel @Inject constructor(val api: ApiEHR) : ViewModel() {
    fun getMedications(userId: String?): Flow<PagingData<ModelOngoingDrugs>> =
        Pager(
            PagingConfig(
                pageSize = 15,
                prefetchDistance = 5,
                enablePlaceholders = true,
                initialLoadSize = 15,
                maxSize = 45
            )
        ) {
            OngoingDrugsPagingSource(userId, api)
        }.flow.cachedIn(viewModelScope)
}
