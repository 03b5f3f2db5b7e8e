/*
 * Restarts the app from a broadcast. When a broadcast arrives, it waits 1.5 seconds on an IO
 * coroutine, then starts the launcher activity of the fixed package name through the package
 * manager.
 */
package com.alsatix.doctime.ui.fragments.error_screen

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import app.error.screen.InjectingReceiver

class AppLauncher : InjectingReceiver() {
    val scope = CoroutineScope(Dispatchers.IO)
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        Timber.Forest.d("msg received------------------>")
        scope.launch {
            delay(1500)
            val packageName = "com.alsatix.doctime"
            // Get the LaunchIntent for package
            val launchIntent: Intent? =
                context?.packageManager?.getLaunchIntentForPackage(packageName)
            // A null context skips this call. Cancelling the scope afterwards ends it for good, so
            // this instance starts no further launches.
            context?.startActivity(launchIntent)
            scope.cancel()
        }

    }
}
