/*
 * Reads every stored symptom on the IO dispatcher, then copies each one into a new ModelSymptom.
 * The list is capped at 12 unless the caller asks for all of them.
 */
package com.alsatix.doctime.patienthome.ui.video_consultation.symptoms

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import app.data.local.LocalDataRepository

import com.alsatix.doctime.models.ModelSymptom

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SymptomsViewModel(application: Application) : AndroidViewModel(application) {
    suspend fun getSymptoms(shouldShowAll: Boolean): ArrayList<ModelSymptom> {
        val symptomsResult = withContext(Dispatchers.IO) {
            val applicationContext = getApplication<Application>().applicationContext
            val localDataRepository = LocalDataRepository(applicationContext)
            localDataRepository.getAllSymptoms()
        }
        val list = ArrayList<ModelSymptom>()

        // Only the first 12 symptoms are shown unless all were requested
        var size = symptomsResult.size
        // For example, 20 stored symptoms give 12 when shouldShowAll is false and 20 when it is
        // true; 5 stored give 5 either way.
        if (!shouldShowAll && symptomsResult.size > 12)
            size = 12

        for (i in 0 until size) {
            val symptom = symptomsResult[i]
            val name = symptom.name.toString()
            val value = symptom.value.toString()
            val iconUrl = symptom.icon?.src.toString()
            // An isVisible whose string form is empty falls back to 1; otherwise the stored value
            // is kept.
            val isVisible = if (symptom.isVisible.toString().isNotEmpty()) symptom.isVisible else 1
            val modelSymptom = ModelSymptom(name, value, iconUrl, isVisible)
            list.add(modelSymptom)
        }
        return list
    }
}
