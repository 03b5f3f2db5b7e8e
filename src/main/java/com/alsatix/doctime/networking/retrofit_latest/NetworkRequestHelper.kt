/*
 * Runs an Rx request for a BaseModel subtype and publishes loading, then its outcome, as Resource
 * values on one LiveData. Request failures that reach onErrorReturn become a model with st false
 * and fields from the error body, so they pass through the same map step as normal responses. The
 * subscriber then republishes any non-success status as an error.
 */
package com.alsatix.doctime.networking.retrofit_latest

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alsatix.doctime.R
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.models.BkashPaymentExecutionResponse
import com.alsatix.doctime.models.QuizSubmissionResponse
import com.alsatix.doctime.networking.retrofit_latest.RxExtensions.applySchedulers
import com.alsatix.doctime.networking.retrofit_latest.RxExtensions.mapToResource
import com.alsatix.doctime.utilities.objectToString
import app.model.BkashPaymentUrlResponse
import app.network.Resource
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import timber.log.Timber
import io.reactivex.rxjava3.core.Observable
import app.network2.NetworkUtils
import kotlin.reflect.full.primaryConstructor

/**
 * When modelClass is given, its primary constructor must be callable with no arguments, because
 * the error fallback builds the model that way.
 */
open class NetworkRequestHelper<T : BaseModel> @JvmOverloads constructor(private val application: Application, private val modelClass: Class<T>? = null) {
    private val tag = "Q#_RequestHelper"
    private val resultLiveData: MutableLiveData<Resource<T>> = MutableLiveData()
    open val response: LiveData<Resource<T>>
        get() = resultLiveData

    fun networkCall(observable: Observable<T>): LiveData<Resource<T>> {
        Timber.d("Network call started ------------> ")
        // Setting value directly requires the main thread, so networkCall must be called there,
        // and observers see loading before any result.
        resultLiveData.value = Resource.loading()

        // When the connectivity check returns 0, the observable is never subscribed and only this
        // error is posted.
        if (NetworkUtils.getConnectivityStatus(application) == 0) {
            resultLiveData.value = Resource.networkError(application.getString(R.string.label_something_went_wrong))
        } else {
            RxExtensions.retryWithDelay(observable.applySchedulers())
                .onErrorReturn { throwable ->
                    // Falls back to a plain BaseModel when the model class can't be instantiated
                    val digiDocError: T = modelClass?.kotlin?.primaryConstructor?.call() ?: BaseModel() as T
                    digiDocError.st = false
                    when (throwable) {
                        is HttpException -> {
                            try {
                                // string() reads the error body once. Text that is not JSON goes
                                // to the JSONException branch, and a missing response or body
                                // throws from !! into the generic branch.
                                throwable.response()!!.errorBody()!!.let {
                                    val jsonObj = JSONObject(it.string())

                                    if (jsonObj.has("message"))
                                        digiDocError.message = jsonObj["message"].toString()

                                    // For a 401 with body {"message":"Invalid token"} this sets
                                    // that message and statusCode 401.
                                    digiDocError.statusCode = throwable.response()!!.code()

                                    // errors is kept as raw JSON text, so an object becomes its
                                    // serialized string, and an empty string leaves errors unset.
                                    if (jsonObj.has("errors")) {
                                        jsonObj["errors"].toString().run {
                                            if (this.isNotEmpty())
                                                digiDocError.errors = this
                                        }
                                    }
                                }
                            } catch (e: JSONException) {
                                digiDocError.message = "Malformed data received"
                            } catch (e: Exception) {
                                Timber.d("matchSchedule <NetworkHelper> e = ${e.message}")
                                digiDocError.message = "An error occurred"
                            }
                        }
                        else -> {
                            if (throwable?.localizedMessage != null) {
                                digiDocError.message = throwable.localizedMessage
                            } else {
                                digiDocError.message = "Unknown error"
                            }
                        }
                    }
                    return@onErrorReturn digiDocError
                }
                .map {
                    Log.d(tag, "networkCall: ${it.st}, ${it.message}")
                    // True when st is true, when the message equals that exact text, or when the
                    // response is one of the three listed types even with st false.
                    val AllowOtherWrapper =
                        (it.st || (it.message == "Upcoming match schedule") || (it is BkashPaymentUrlResponse) || (it is BkashPaymentExecutionResponse) || (it is QuizSubmissionResponse))
                    return@map it.mapToResource(AllowOtherWrapper, it.message)
                }
                .subscribe({
                    Timber.d("matchSchedule <NetworkHelper> status = ${it.status}")

                    // Only SUCCESS passes through unchanged. Any other status becomes an error
                    // with the same data and its message, or the generic label if the message is
                    // null.
                    when (it.status) {
                        Resource.Status.SUCCESS -> {
                            resultLiveData.value = it
                        }
                        else -> {
                            resultLiveData.value = Resource.error(
                                it.data as T,
                                it!!.message
                                    ?: application.getString(R.string.label_something_went_wrong)
                            )
                        }
                    }
                }, { throwable ->
                    Log.d(tag, "Throwable: ${throwable?.localizedMessage} ")
                    Timber.d("stackTrace: ${throwable.stackTrace.objectToString()}")
                    // Reached only when the fallback or the map step itself throws, since request
                    // failures were already converted, and data is null here.
                    resultLiveData.value = Resource.Error(
                        null,
                        "${application.getString(R.string.label_something_went_wrong)}. ${
                            RxExtensions.checkErrorCodes(throwable.localizedMessage)
                        }"
                    )
                })
        }
        return resultLiveData
    }
}
