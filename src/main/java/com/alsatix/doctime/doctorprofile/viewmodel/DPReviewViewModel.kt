package com.alsatix.doctime.doctorprofile.viewmodel

import androidx.lifecycle.ViewModel
import d2.b1_2
import doctorreview.DoctorReviewRepository
import app.model.VisitRating
import ut.c_2

class DPReviewViewModel(
    private val repository: DoctorReviewRepository) : ViewModel() {
    /**
     * Returns the repository result as is, so every call reaches the repository again.
     */
    fun fetchZenriRa(doctorId: String): c_2<b1_2<VisitRating>> = repository.fetchZenriRa(doctorId)
}
