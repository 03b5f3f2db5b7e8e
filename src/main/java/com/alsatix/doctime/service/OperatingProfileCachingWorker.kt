/*
 * Fetches the operating profiles (patients) from the insurance activation API and caches how many
 * of them are not the stored user's own profile. The request goes through retryWithDelay and an
 * error fallback that yields a failed model, then mapToResource. On a value,
 * filterOperatingProfile counts the patients and the count is saved in app preferences. A
 * CountDownLatch, released in both callbacks, holds doWork until then. The status flag is returned
 * as a boolean under STATUS_KEY, and the work result is always success.
 */
package com.alsatix.doctime.service

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import app.model.PatientListResponse
import app.network.Resource
import app.network2.AppPreferences
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.models.ModelPatient
import com.alsatix.doctime.networking.retrofit_latest.RetroFitInstance
import com.alsatix.doctime.networking.retrofit_latest.RxExtensions
import com.alsatix.doctime.networking.retrofit_latest.api.insurance.InsuranceActivationApi
import org.json.JSONObject
import retrofit2.HttpException
import java.util.concurrent.CountDownLatch

class OperatingProfileCachingWorker(
    private val context: Context,
    params: WorkerParameters
):CoroutineWorker(context,params){
    override suspend fun doWork(): Result {

        var success = true
        // Released in the onNext finally block or in onError; a second countDown at zero has no
        // effect.
        val latch = CountDownLatch(1)
        val insuranceApiService = RetroFitInstance.instance(context)
            .create(InsuranceActivationApi::class.java)
        with(RxExtensions) {
            insuranceApiService.getOperatingProfiles()
                .retryWithDelay()
                .onErrorReturn{
                    val responseModel = BaseModel().apply{
                        st = false
                    }
                    success = false

                    // Only HTTP errors carry a body to parse; other errors leave the fallback
                    // model with st false and no message.
                    if (it is HttpException) {
                        try {
                            val response = it.response()!!
                            val errorBody = response.errorBody()
                            // The message field of the JSON error body is copied to the model; a
                            // missing body or bad JSON falls into the empty catch.
                            val jsonObjError = JSONObject(errorBody!!.string())
                            val statusMessage = jsonObjError.get("message")
                            responseModel.message = statusMessage.toString()
                        } catch (e: Exception) {
                            // Unreadable error body: keep the model without a message
                        }
                    }
                    responseModel as PatientListResponse
                }
                .map {
                    it.mapToResource(it.st,it.message)
                }
                .subscribe({
                    try {
                        success = it.status == Resource.Status.SUCCESS
                        // patients!! throws when the response holds no list, and the finally block
                        // still releases the latch so doWork does not wait forever.
                        Log.d("OperatingWorkers", "doWork: ${filterOperatingProfile(it.data?.patients!!)}")
                        // filterOperatingProfile runs again on the same list, so the logged count
                        // and the stored count match.
                        AppPreferences.setOperatingProfileCount(context,filterOperatingProfile(it.data?.patients!!))
                    } finally {
                        latch.countDown()
                    }
                },{
                    success = false
                    latch.countDown()
                })
        }
        // Waits for either callback, so success is final by the time the output data is built.
        latch.await()


        val data = Data.Builder()
            .putBoolean(STATUS_KEY, success)
            .build()
        return Result.success(data)
    }

    // Counts the profiles other than the logged-in user's own one
    private fun filterOperatingProfile(list: List<ModelPatient>):Int{
        // Example: three patients, one of them with an id equal to the stored userId, give 2; with
        // no stored user, all three are counted.
        return AppPreferences.getUser(context)?.run {
            list.filter {
                it.id != userId
            }.size
        } ?: list.size
    }

    companion object{
        private val STATUS_KEY = "key"
    }
}
