/*
 * Fetches the active insurance from the insurance activation API in the background and stores it
 * in app preferences. doWork builds the Retrofit service and sends the request through
 * retryWithDelay. Any error left after that becomes a failed model, which mapToResource turns into
 * a Resource before the subscribe callbacks run. A CountDownLatch released in doFinally makes
 * doWork wait until the stream has ended. The outcome goes back as a boolean under STATUS_KEY,
 * while the WorkManager result is success in every path.
 */
package com.alsatix.doctime.service

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import app.network.Resource
import app.network2.AppPreferences
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.networking.retrofit_latest.RetroFitInstance
import com.alsatix.doctime.networking.retrofit_latest.RxExtensions
import com.alsatix.doctime.networking.retrofit_latest.api.insurance.InsuranceActivationApi
import com.alsatix.doctime.subscription.insurance_activation.model.ModelActiveInsuranceResponse
import org.json.JSONObject
import retrofit2.HttpException
import java.util.concurrent.CountDownLatch

class ActiveInsuranceCachingWorker(
    private val context: Context,
    params: WorkerParameters
):CoroutineWorker(context,params){
    override suspend fun doWork(): Result {

        // Starts true and is set to false on the error paths, but the onNext callback overwrites
        // it with the mapped status.
        var success = true
        // One count, released by doFinally once the stream ends with either a value or an error.
        val done = CountDownLatch(1)
        val insuranceApiService = RetroFitInstance.instance(context)
            .create(InsuranceActivationApi::class.java)
        with(RxExtensions) {
            insuranceApiService.getActiveInsurance()
                .retryWithDelay()
                .onErrorReturn{
                    Log.d("ActiveInsurance", "doWork: ${it.localizedMessage}")
                    val responseModel = BaseModel().apply{
                        st = false
                    }
                    success = false

                    // Only HTTP errors have a body to read; any other error leaves the model with
                    // st false and no message.
                    if (it is HttpException) {
                        try {
                            val response = it.response()!!
                            val errorBody = response.errorBody()
                            // Reads the error body as JSON and copies its message field; a missing
                            // body, non-JSON text or a missing key throws into the catch below.
                            val jsonObjError = JSONObject(errorBody!!.string())
                            val statusMessage = jsonObjError.get("message")
                            responseModel.message = statusMessage.toString()
                        } catch (e: Exception) {
                            // Unreadable error body: keep the model without a message
                        }
                    }
                    responseModel as ModelActiveInsuranceResponse
                }
                .map {
                    it.mapToResource(it.st,it.message)
                }
                .doFinally { done.countDown() }
                .subscribe({
                    Log.d("ActiveInsurance", "doWork: ${it.data?.message}")
                    success = it.status == Resource.Status.SUCCESS
                    // Stores whatever the response holds, including null when data or
                    // activeInsurance is absent.
                    AppPreferences.setActiveInsurance(context,it.data?.activeInsurance)
                },{
                    Log.d("ActiveInsurance", "doWork: ${it.localizedMessage}")
                    success = false
                })
        }
        // Blocks the worker's thread until doFinally runs, so success is read only after the
        // callbacks have set it.
        done.await()


        val data = Data.Builder()
            .putBoolean(STATUS_KEY, success)
            .build()
        // Failure is carried only in the boolean, so callers must read STATUS_KEY rather than the
        // work state.
        return Result.success(data)
    }

    companion object{
        val STATUS_KEY = "key"
    }
}
