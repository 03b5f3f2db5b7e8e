/*
 * Compares dotted version strings by their first three numeric parts and queries the platform for
 * keyguard and foreground process state.
 */
package com.alsatix.doctime.utilities

import android.app.ActivityManager
import android.app.KeyguardManager
import android.content.Context

object AppUtils {
    fun isVersionEqual(firstVersion: String, secondVersion: String): Boolean {
        val appVersion = firstVersion.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        val databaseVersion = secondVersion.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        return appVersion[0].toInt() == databaseVersion[0].toInt() && appVersion[1].toInt() == databaseVersion[1].toInt() && appVersion[2].toInt() == databaseVersion[2].toInt()
    }

    fun isVersionGreater(firstVersion: String, secondVersion: String): Boolean {
        val appVersion = firstVersion.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val databaseVersion = secondVersion.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        // The first differing part (major, minor, patch) decides
        for (index in 0..2) {
            val first = appVersion[index].toInt()
            val second = databaseVersion[index].toInt()
            if (first != second) return first > second
        }
        // Reached only when all three parts match, so equal versions are not greater; "1.10.0"
        // against "1.9.5" has already returned true at the minor part.
        return false
    }

    @JvmStatic
    fun isPhoneLocked(context: Context?): Boolean {
        context?.let {
            val myKM = it.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            return myKM.isKeyguardLocked
        }
        return false
    }

    @JvmStatic
    fun isAppInForeground(context: Context): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningProcesses = am.runningAppProcesses
        runningProcesses?.let {
            for (processInfo in it) {
                // Only the entry named after this app's package with IMPORTANCE_FOREGROUND counts;
                // a null process list gives false.
                if (processInfo.processName == context.packageName && processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true
                }
            }
        }
        return false
    }
}
