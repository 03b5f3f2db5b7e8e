package sync

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.alsatix.doctime.ui.fragments.login.splash_screen.DataSyncUpWorker

object DataSyncUtils {

    /**
     * Queues one reference-data sync (localizations, fields, legals). A sync already queued or
     * running is replaced, so at most one runs.
     */
    @JvmStatic
    fun startDataSyncUpWorker(context: Context) {
        val dataSyncJob = OneTimeWorkRequest.Builder(DataSyncUpWorker::class.java).build()

        WorkManager.getInstance(context.applicationContext)
            .enqueueUniqueWork("worker_data_sync_up", ExistingWorkPolicy.REPLACE, dataSyncJob)
    }
}
