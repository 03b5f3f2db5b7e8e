package com.alsatix.doctime.networking.retrofit_latest

import app.network.Resource
import com.alsatix.doctime.diagnostic.model.BaseModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Helpers for the Rx calls made through RetroFitInstance: threading, retry on network failures and
 * the mapping of a response model to a Resource.
 */
object RxExtensions {

    /** Subscribes on the IO scheduler and delivers on the main thread. */
    fun <T : Any> Observable<T>.applySchedulers(): Observable<T> =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * Resubscribes after an IOException (no connection, timeout) up to maxRetries times, waiting
     * delayMillis times the attempt number; any other error, or the last one, goes downstream.
     */
    fun <T : Any> Observable<T>.retryWithDelay(maxRetries: Int = 3, delayMillis: Long = 1000): Observable<T> =
        retryWhen { errors ->
            errors.zipWith(Observable.range(1, maxRetries + 1)) { error, attempt ->
                if (error !is IOException || attempt > maxRetries) throw error
                attempt
            }.flatMap { attempt -> Observable.timer(delayMillis * attempt, TimeUnit.MILLISECONDS) }
        }

    /** The plain-call form of retryWithDelay. */
    fun <T : Any> retryWithDelay(observable: Observable<T>): Observable<T> = observable.retryWithDelay()

    /** A success Resource holding the model when success is true, otherwise an error one. */
    fun <T : BaseModel> T.mapToResource(success: Boolean, message: String?): Resource<T> =
        if (success) Resource.success(this, message) else Resource.error(this, message)

    /** The text added after "something went wrong" for a failure: the failure's own message. */
    fun checkErrorCodes(message: String?): String = message ?: ""
}
