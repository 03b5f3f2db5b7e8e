/*
 * Clears the local store, then fetches localizations, fields and legal texts through the splash
 * screen use cases and saves each one through the local repository, as a WorkManager job. doWork
 * fires one trigger per fetch. Each trigger feeds a flatMapLatest flow that is held as a StateFlow
 * on the worker's own IO scope. A collector per StateFlow inserts the data on SUCCESS and posts
 * true or false to a matching saved flag. A zip over the three flags turns their first values into
 * success or retry, and doWork cancels the shared scope before returning.
 */
package com.alsatix.doctime.ui.fragments.login.splash_screen

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.data.local.LocalDataRepository
import app.network.Resource.Status as Status2
import app.network2.AppPreferences
import app.startup.usecase.SplashScreenUseCase
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.models.ModelLocalisation
import com.alsatix.doctime.utilities.objectToString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.zip
import timber.log.Timber

/**
 * The constructor takes a use case and a repository besides Context and WorkerParameters, so
 * WorkManager can build it only through a WorkerFactory that supplies them.
 */
class DataSyncUpWorker(
    private val context: Context, workerParameters: WorkerParameters,
    private val splashScreenUseCase: SplashScreenUseCase,
    private val roomHelper: LocalDataRepository
) : CoroutineWorker(context, workerParameters) {


    /**
     * Declared above the StateFlow properties because their stateIn calls read this scope while
     * the instance initializes; properties initialize top to bottom, so placing it below them
     * would hand stateIn a null.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    override suspend fun doWork(): Result {
        Timber.Forest.d("DataSyncUpWorker started working --------")

        // Joined so the tables are empty before any collector below inserts; otherwise the clear
        // could wipe freshly saved rows.
        scope.launch {
            roomHelper.clearAllTable()
        }.join()

        // The triggers replay 1, so these emissions are kept even though no StateFlow is collected
        // yet. WhileSubscribed starts each upstream only when a collector arrives, which then
        // receives the replayed value and starts the fetch.
        scope.launch {
            fetchLocalizationTrigger.tryEmit(Unit)
        }

        scope.launch {
            localizationUpdateTrigger.tryEmit(null)
        }

        scope.launch {
            fetchFieldsTrigger.tryEmit(Unit)
        }

        scope.launch {
            fetchLegalsTrigger.tryEmit(Unit)
        }

        // Runs the locale update for the stored locale and ignores its values; the job is joined
        // near the end.
        val localeUpdate = scope.launch {
            val lang = AppPreferences.getLocale(context)
            splashScreenUseCase.localizationUpdatingUseCase.invoke(lang).collect {

            }
        }

        scope.launch {
            localizationState.collect {
                // it is null for the StateFlow's initial value, and any status other than SUCCESS
                // or ERROR also falls to the empty branch, so no flag is set until a final status
                // arrives.
                when (it?.status) {
                    Status2.SUCCESS -> {
                        // If data is null, or localizationData is null so the inner let yields
                        // null, the elvis below posts false. tryEmit on a DROP_OLDEST replay flow
                        // always returns true, so a finished insert never reaches the elvis.
                        it.data?.let {
                            it.localizationData?.let { localizationData ->
                                val locals = arrayListOf<ModelLocalisation>()

                                // Each fetched item is copied field by field into a
                                // ModelLocalisation, so all rows go in one insertMultipleLocale
                                // call.
                                localizationData.forEach {

                                    locals.add(
                                        ModelLocalisation(
                                            group = it.group,
                                            key = it.key,
                                            locale = it.locale,
                                            value = it.value
                                        )
                                    )
                                }

                                // On an exception, localizationsSaved gets false.
                                try {
                                    roomHelper.insertMultipleLocale(locals)
                                    localizationsSaved.tryEmit(true)
                                } catch (ex: Exception) {
                                    Timber.Forest.d("insertFields exception : ${ex.message}")
                                    localizationsSaved.tryEmit(false)
                                }
                            }
                        } ?: localizationsSaved.tryEmit(false)
                        Timber.Forest.d("localizations SUCCESS")
                    }
                    Status2.ERROR -> {
                        localizationsSaved.tryEmit(false)
                    }
                    else -> {}
                }
            }
        }

        scope.launch {
            legalsState.collect {
                when (it?.status) {
                    Status2.SUCCESS -> {
                        Timber.Forest.d("legals SUCCESS")
                        it.data?.let {
                            // legalsData is stored as the string from objectToString; a null data
                            // or legalsData ends in legalsSaved false through the elvis below.
                            it.legalsData?.objectToString()?.let {
                                try {
                                    roomHelper.insertLegals(it)
                                    legalsSaved.tryEmit(true)
                                } catch (ex: Exception) {
                                    Timber.Forest.d("insertFields exception : ${ex.message}")
                                    legalsSaved.tryEmit(false)
                                }
                            }

                        } ?: legalsSaved.tryEmit(false)
                    }
                    Status2.ERROR -> {
                        legalsSaved.tryEmit(false)
                    }
                    else -> {}
                }
            }
        }



        scope.launch {
            fieldsState.collect {
                when (it?.status) {
                    Status2.SUCCESS -> {
                        it.data?.let {
                            // Same path as legals: fields are stored as a string, and a null data
                            // or fieldsData ends in fieldsSaved false.
                            it.fieldsData?.objectToString()?.let {
                                try {
                                    roomHelper.insertFields(it)
                                    fieldsSaved.tryEmit(true)
                                } catch (ex: Exception) {
                                    Timber.Forest.d("insertFields exception : ${ex.message}")
                                    fieldsSaved.tryEmit(false)
                                }
                            }

                        } ?: fieldsSaved.tryEmit(false)
                        Timber.Forest.d("fields SUCCESS")
                    }
                    Status2.ERROR -> {
                        fieldsSaved.tryEmit(false)
                    }
                    else -> {}
                }
            }
        }

        // Written from inside the async coroutine and read after it ends.
        var retFinal: Result? = null


        try {
            // Waits for the first result of all three saves, then cancels its own coroutine.
            scope.async {

                // zip pairs the first value from each flag, so one save ending in false yields
                // retry. If SUCCESS carries null data or the insert throws, that flag emits false.
                localizationsSaved.zip(fieldsSaved) { l, f ->
                    Timber.Forest.d("l = $l f = $f")
                    // Example: localizations true and fields true give true here; with legals
                    // false the next zip gives retry, and only true on all three flags gives
                    // success.
                    l && f
                }.zip(legalsSaved) { lAndF, l ->
                    Timber.Forest.d("lAndF = $lAndF leg = $l")
                    when {
                        lAndF && l -> Result.success()
                        else -> Result.retry()
                    }
                }.collect {
                    retFinal = it
                    // Ending here after the first combined value makes await throw a
                    // CancellationException, which the catch below logs; retFinal is already set
                    // by then.
                    cancel()
                }


            }.await()
        } catch (ex: Exception) {
            Timber.Forest.d(ex.message)
        }

        Timber.Forest.d(    "isRetry = ${retFinal == Result.retry()}")
        Timber.Forest.d("isSuccess = ${retFinal == Result.success()}")
        // retFinal is still null if the wait ended through an exception before any result arrived.
        // The locale change request is let finish before the scope is cancelled.
        localeUpdate.join()
        // Stops the three collectors, which never finish on their own because StateFlows do not
        // complete, and stops the upstream fetches with them.
        scope.cancel()
        return retFinal ?: Result.retry()
    }


    /**
     * Replay 1 keeps a flag that was posted before the zip subscribes, so an early save result is
     * not lost; all three flags share this setup.
     */
    private val localizationsSaved =
        MutableSharedFlow<Boolean>(
            replay = 1,
            extraBufferCapacity = 0,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )


    private val fieldsSaved =
        MutableSharedFlow<Boolean>(
            replay = 1,
            extraBufferCapacity = 0,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    private val legalsSaved =
        MutableSharedFlow<Boolean>(
            replay = 1,
            extraBufferCapacity = 0,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )


    private val fetchLegalsTrigger =
        MutableSharedFlow<Unit>(
            replay = 1,
            extraBufferCapacity = 0,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    /**
     * flatMapLatest restarts the use case for each trigger value and cancels the previous run.
     * stateIn keeps the newest Resource, starts at null and stops the upstream five seconds after
     * the last collector leaves.
     */
    private val legalsState = fetchLegalsTrigger.flatMapLatest {
        splashScreenUseCase.legalsUseCase.invoke("2021-08-23")
    }.stateIn(scope, SharingStarted.WhileSubscribed(5000), null)

    private val fetchFieldsTrigger =
        MutableSharedFlow<Unit>(
            replay = 1,
            extraBufferCapacity = 0,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    private val fieldsState = fetchFieldsTrigger.flatMapLatest {
        splashScreenUseCase.fieldsUseCase.invoke(Unit)
    }.stateIn(
        scope, SharingStarted.WhileSubscribed(5000), null
    )

    private val localizationUpdateTrigger =
        MutableSharedFlow<BaseModel?>(
            replay = 1,
            extraBufferCapacity = 0,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    private val localizationUpdateState = localizationUpdateTrigger.flatMapLatest {
        Log.d("DataSyncWorker", ": Localisation Called")
        splashScreenUseCase.localizationUpdatingUseCase.invoke("en")
    }.stateIn(scope, SharingStarted.WhileSubscribed(5000), null)

    private val fetchLocalizationTrigger =
        MutableSharedFlow<Unit>(
            replay = 1,
            extraBufferCapacity = 0,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    /**
     * Feeds the localization collector in doWork; fetchLocalizationTrigger must be declared above
     * it because this initializer reads it.
     */
    private val localizationState = fetchLocalizationTrigger.flatMapLatest {
        splashScreenUseCase.localizationFetchingUseCase.invoke(Unit)
    }.stateIn(
        scope, SharingStarted.WhileSubscribed(5000), null
    )
}
