package base

import android.app.Application
import com.alsatix.doctime.app.DocTimeApp
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.HiltAndroidApp
import dagger.hilt.components.SingletonComponent

/**
 * The application's base and the Hilt root (Hilt's processor writes Hilt_BaseApplication). The members of DocTimeApp
 * (its WorkManager factory) are injected here, before DocTimeApp's own onCreate goes on.
 */
@HiltAndroidApp(Application::class)
open class BaseApplication : Hilt_BaseApplication() {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface DocTimeAppInjector {
        fun injectDocTimeApp(app: DocTimeApp)
    }

    override fun onCreate() {
        super.onCreate()
        if (this is DocTimeApp) {
            EntryPointAccessors.fromApplication(this, DocTimeAppInjector::class.java).injectDocTimeApp(this)
        }
    }
}
