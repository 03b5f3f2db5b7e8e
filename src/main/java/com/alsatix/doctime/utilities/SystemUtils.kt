/*
 * Holds Context helpers for opening URLs and copying text, a background lookup of the advertising
 * id, and extraction of a six-digit code from text. determineAdvertisingInfo does the lookup on
 * the IO dispatcher, then hands the id to AppPreferences on the main dispatcher. A failed lookup
 * stores null.
 */
package com.alsatix.doctime.utilities

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import app.network2.AppPreferences
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.IOException

object SystemUtils {

    fun Context.browse(url: String, newTask: Boolean): Boolean {
        return try {
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
                // NEW_TASK is needed when the receiver is not an Activity context.
                if (newTask) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }.also { startActivity(it) }
            true
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            false
        }
    }

    fun Context.copyToClipboard(clipLabel: String, text: CharSequence) {
        ContextCompat.getSystemService(this, ClipboardManager::class.java)?.setPrimaryClip(ClipData.newPlainText(clipLabel, text))
    }

    fun determineAdvertisingInfo(context: Context) {
        // This is a fresh scope, not tied to any lifecycle, so nothing cancels the lookup.
        CoroutineScope(Dispatchers.IO).launch {
            val adInfo = try {
                AdvertisingIdClient.getAdvertisingIdInfo(context)
            } catch (e: GooglePlayServicesNotAvailableException) {
                e.printStackTrace()
                null
            } catch (e: GooglePlayServicesRepairableException) {
                e.printStackTrace()
                null
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }

            var adId: String? = null

            try {
                // A null adInfo from any caught failure ends in the NullPointerException catch and
                // leaves adId null.
                adId = adInfo!!.id
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
            CoroutineScope(Dispatchers.Main).launch {
                AppPreferences.setAdsId(context, adId)
            }
        }
    }

    fun fetchVerificationCode(message: String): String {
        // Returns the first run of six digits, so "1234567" gives "123456", and an empty string
        // when none is found.
        return Regex("(\\d{6})").find(message)?.value ?: ""
    }

}
