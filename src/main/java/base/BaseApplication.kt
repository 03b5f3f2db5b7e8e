package base

import android.app.Application
import com.alsatix.doctime.app.DocTimeApp
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * The application's base. It becomes the Hilt root (@HiltAndroidApp(Application::class), extending the
 * Hilt_BaseApplication that Hilt's processor writes) once every binding the entry points ask for is provided;
 * until then Dagger's graph check would stop the build. The members of DocTimeApp (its WorkManager factory) are
 * injected here, before DocTimeApp's own onCreate goes on.
 */
open class BaseApplication : Application() {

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
