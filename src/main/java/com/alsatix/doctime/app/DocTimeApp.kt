/*
 * Application class that applies the saved language to every context it hands out, creates the
 * reminder notification channel, and sets up Crisp chat, Restring and ViewPump before the base
 * class starts. It also supplies WorkManager's configuration on demand, using the injected worker
 * factory. The shared locale lives in the companion object and is read from preferences early in
 * onCreate, before the libraries that take applicationContext are set up.
 */
package com.alsatix.doctime.app

import android.app.NotificationManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import app.audio.PlatformApiFactory
import base.BaseApplication
import app.network2.AppPreferences
import platform.compat.NotificationChannelHelpers
import app.reword.inflate.ViewInflaterInterceptor
import com.alsatix.doctime.utilities.AppConfig
import com.alsatix.doctime.utilities.LocaleTextUtils
import im.crisp.client.Crisp
import java.util.Locale
import javax.inject.Inject
import dev.b3nedikt.restring.Restring
import worker.DataSyncWorkerFactory
import dev.b3nedikt.viewpump.ViewPump

class DocTimeApp : BaseApplication(), androidx.work.Configuration.Provider {


    @Inject
    lateinit var dataSyncWorkerFactory: DataSyncWorkerFactory

    /**
     * attachBaseContext runs before onCreate, so this first context uses whatever locale holds
     * then, which is "en" when the process has just started.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleTextUtils.applyLanguageContext(base, Locale(locale)))
    }

    /**
     * Wraps the context again on every call, so callers after onCreate get the locale loaded from
     * preferences.
     */
    override fun getApplicationContext(): Context {
        super.getApplicationContext().let {
            return LocaleTextUtils.applyLanguageContext(it, Locale(locale))
        }
    }


    override fun getWorkManagerConfiguration(): androidx.work.Configuration {
        return androidx.work.Configuration.Builder()
            .setMinimumLoggingLevel(android.util.Log.DEBUG)
            .setWorkerFactory(dataSyncWorkerFactory)
            .setDefaultProcessName("com.alsatix.doctime:main")
            .build()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate() {

        // Notification channels exist only from API 26, so older devices skip channel creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannelHelpers.placeholder()
            val notificationManager: NotificationManager =
                getSystemService(NotificationManager::class.java)
            // Create the NotificationChannel
            val notificationChannel = PlatformApiFactory.createReminderChannel()
            notificationManager.createNotificationChannel(notificationChannel)
        }

        val crispWebsiteID = "YOUR_CRISP_WEBSITE_ID"
        // Read before AppConfig and Crisp.configure, since Crisp receives applicationContext,
        // which is wrapped with this locale.
        locale = AppPreferences.getLocale(this)
        AppConfig.setLocale(locale)
        Crisp.configure(applicationContext, crispWebsiteID)
        Restring.init(this)
        ViewPump.init(ViewInflaterInterceptor)

        super.onCreate()

    }

    companion object {

        /**
         * Only this class can change it; other code reads it or its LOCALE alias.
         */
        var locale: String = "en"
            private set

        val LOCALE get() = locale

    }

}
