/*
 * Hilt-injected view model that hands a doctor's id to the repository and returns its visit
 * ratings as an RxJava stream of paged data.
 */
package com.alsatix.doctime.doctorprofile.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import doctorreview.DoctorReviewRepository
import app.model.VisitRating
import io.reactivex.rxjava3.core.Flowable

@HiltViewModel
class DPReviewViewModel @Inject constructor(
    private val repository: DoctorReviewRepository) : ViewModel() {
    fun fetchZenriRa(doctorId: String): Flowable<PagingData<VisitRating>> = repository.fetchZenriRa(doctorId)
}
