/*
 * Sends one analytics event, built from the worker's input data, to the analytics API. The id,
 * type and action are wrapped in an AnalyticModel and posted through retryWithDelay. Errors left
 * after that become a BaseModel with st false, which may carry the server's message, and
 * mapToResource turns the outcome into a Resource. blockingSubscribe holds doWork until the call
 * ends. The outcome is returned as a boolean under "key", while the work itself always reports
 * success.
 */
package com.alsatix.doctime.service

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import app.model.AnalyticModel
import app.network.Resource
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.networking.retrofit_latest.RetroFitInstance
import com.alsatix.doctime.networking.retrofit_latest.RxExtensions
import com.alsatix.doctime.networking.retrofit_latest.api.AnalyticsApi
import org.json.JSONObject
import retrofit2.HttpException

class AnalyticsWorker(private val context: Context, params: WorkerParameters):CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // A missing id defaults to 0, and the type and action strings are null when absent.
        val analyticAbleId = inputData.getInt("analyticAbleId",0)
        val analyticAbleType = inputData.getString("analyticAbleType")
        val analyticAction = inputData.getString("action")
        val analyticsData = AnalyticModel(
            analyticAbleId,analyticAbleType,analyticAction
        )

        Log.d("MyWorker", "Worker Started ${analyticsData.analyticAbleType}")

        var success = true
        val insuranceApiService = RetroFitInstance.instance(context)
            .create(AnalyticsApi::class.java)
        with(RxExtensions) {
            insuranceApiService.submitAnalyticsData(analyticsData)
                .retryWithDelay()
                .onErrorReturn{
                    val responseModel = BaseModel().apply{
                        st = false
                    }
                    // Set before the fallback model is emitted, then overwritten by the onNext
                    // callback from the mapped status.
                    success = false

                    if (it is HttpException) {
                        try {
                            val response = it.response()!!
                            val errorBody = response.errorBody()
                            // The message field of a JSON error body becomes the model's message;
                            // anything that fails to parse leaves it unset.
                            val jsonObjError = JSONObject(errorBody!!.string())
                            val statusMessage = jsonObjError.get("message")
                            responseModel.message = statusMessage.toString()
                        } catch (e: Exception) {
                            // Unreadable error body: keep the model without a message
                        }
                    }
                    responseModel
                }
                .map {
                    it.mapToResource(it.st,it.message)
                }
                .blockingSubscribe({
                    // blockingSubscribe runs these callbacks before it returns, so no latch is
                    // needed before the output is built.
                    success = it.status == Resource.Status.SUCCESS
                },{
                    success = false
                })
        }


        val data = Data.Builder()
            .putBoolean("key", success)
            .build()
        return Result.success(data)
    }

    companion object
}
