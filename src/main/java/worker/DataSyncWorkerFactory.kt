package worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import app.data.local.LocalDataRepository
import app.startup.usecase.SplashScreenUseCase
import com.alsatix.doctime.service.ActiveInsuranceCachingWorker
import com.alsatix.doctime.service.AnalyticsWorker
import com.alsatix.doctime.service.OperatingProfileCachingWorker
import com.alsatix.doctime.ui.fragments.login.splash_screen.DataSyncUpWorker
import javax.inject.Inject

/**
 * The WorkerFactory DocTimeApp gives WorkManager. It builds the app's workers, handing
 * DataSyncUpWorker the use cases and local repository it needs.
 */
class DataSyncWorkerFactory @Inject constructor(
    private val splashScreenUseCase: SplashScreenUseCase,
    private val roomHelper: LocalDataRepository
) : WorkerFactory() {

    /**
     * Returns null for a class it does not know, so WorkManager falls back to its default
     * factory.
     */
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        return when (workerClassName) {
            DataSyncUpWorker::class.java.name ->
                DataSyncUpWorker(appContext, workerParameters, splashScreenUseCase, roomHelper)
            OperatingProfileCachingWorker::class.java.name ->
                OperatingProfileCachingWorker(appContext, workerParameters)
            ActiveInsuranceCachingWorker::class.java.name ->
                ActiveInsuranceCachingWorker(appContext, workerParameters)
            AnalyticsWorker::class.java.name ->
                AnalyticsWorker(appContext, workerParameters)
            else -> null
        }
    }
}
