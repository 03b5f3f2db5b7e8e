/*
 * Shared helpers for dialing or reading a support number stored in LocalDataRepository, for
 * checking whether a district qualifies for services, and for posting a notification that opens a
 * downloaded file. Number lookups run on Dispatchers.IO, and dialing hops to Dispatchers.Main
 * before starting the activity. The notification path builds a FileProvider URI and wraps a view
 * intent in a PendingIntent. On API 26+ it creates the channel before posting. Exceptions are
 * caught and either logged or turned into a default result.
 */
package com.alsatix.doctime.utilities

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.FileProvider
import app.constants.SupportContactType
import app.data.local.LocalDataRepository
import app.network2.AppConstants
import app.resources2.DrawableIds
import app.resources2.StringResourceIds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Locale

object CommonUtil {
  
  private fun makePhoneCall(
    context: Context,
    number: String,
  ) {
    try {
      // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
      // needed; a failure such as having no dialer app is logged.
      val intent = Intent(Intent.ACTION_DIAL)
      intent.data = Uri.parse("tel:$number")
      context.startActivity(intent)
    }
    catch (e: Exception) {
      e.printStackTrace()
      Log.e("Q#_", e.toString())
    }
  }
  
  @JvmStatic
  fun makePhoneCall(
    context: Context?,
    phoneNumberEnum: SupportContactType,
  ) {
    // The lookup runs in a new coroutine, so this method returns before the dialer opens.
    CoroutineScope(Dispatchers.IO).launch {
      try {
        val localDataRepository = LocalDataRepository(context!!)
        var number = localDataRepository
          .getPhoneNumberByName(phoneNumberEnum.value)
          .value
        withContext(Dispatchers.Main) {
          // An empty stored number is replaced by the support label string and a non-empty one is
          // kept. A null one reaches number!! and throws, and the outer catch swallows it so no
          // dialer opens; a null context fails the same way at the repository.
          number = number?.takeIf {
            it.isEmpty()
          }?.let {
            context.getString(StringResourceIds.label_support_number)
          } ?: number!!
          
          makePhoneCall(context, number!!)
        }
      }
      catch (ex: Exception) {
        // Failures are ignored
      }
    }
  }
  
  suspend fun getSupportNumber(
    context: Context?,
    phoneNumberEnum: SupportContactType
  ): String = withContext(Dispatchers.IO) {
    try {
      val localDataRepository = LocalDataRepository(context!!)
      // A null stored value or an exception, including a null context, returns the fallback.
      localDataRepository
        .getPhoneNumberByName(phoneNumberEnum.value)
        .value?.toString() ?: "09000000000"
    } catch (ex: Exception) {
      // Fall back to the default support number
      "09000000000"
    }
  }
  
  fun isApplicableForDiagnostic(district: String?): Boolean {
    // A null district returns false. The
    // lowercasing means supportedCities is matched in lowercase.
    val district = district?.lowercase(Locale.ROOT) ?: return false
    try {
      Log.e("Q#_DIS", "District -> $district")
      // An empty district returns false without consulting supportedCities.
      return if (district.isNotEmpty()) {
        AppConstants.supportedCities.contains(district.lowercase(Locale.getDefault()))
      } else {
        false
      }
    } catch (e: Exception) {
      e.printStackTrace()
      return false
    }
  }
  
  fun isApplicableForOrderMedicine(district: String?): Boolean {
    return try {
      Log.e("Q#_DIS", "District -> $district")
      if (district.isNullOrEmpty()) {
        false
      } else {
        // Unlike the diagnostic check, this compares case-sensitively, so Dhaka matches but dhaka
        // or DHAKA return false.
        district == "Dhaka"
      }
    } catch (e: Exception) {
      e.printStackTrace()
      false
    }
  }
  
  fun showDownloadNotification(
    activity: Activity?,
    file: File,
    type: String,
    name: String?
  ) {
    if (activity == null) return
    try {
      // The authority must match a FileProvider declared as the package name plus .provider; a
      // file outside its configured paths throws and lands in the catch below.
      val uri = FileProvider.getUriForFile(
        activity,
        activity.packageName + ".provider",
        file
      )
      val pendingFlags: Int
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // FLAG_CANCEL_CURRENT replaces any earlier PendingIntent with request code 0, so the
        // notification opens the latest file.
        pendingFlags =
          PendingIntent.FLAG_CANCEL_CURRENT.or(PendingIntent.FLAG_IMMUTABLE)
      } else {
        pendingFlags = PendingIntent.FLAG_CANCEL_CURRENT
      }
      val intent = Intent(Intent.ACTION_VIEW)
      
      // Any type other than exactly pdf is opened as an image.
      if (type == "pdf") {
        intent.setDataAndType(uri, "application/pdf")
      } else {
        intent.setDataAndType(uri, "image/*")
      }
      // Grants the chosen viewer app read access to the content URI; without it the viewer could
      // not open the file.
      intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
      
      val pendingIntent = PendingIntent.getActivity(
        activity,
        0,
        intent,
        pendingFlags
      )
      
      val title = activity.getString(StringResourceIds.download_complete)
      val successMessage = activity.getString(StringResourceIds.downloaded_successfully)
      val CHANNEL_ID = AppConstants.doctimeChannelId
      
      val notificationBuilder = NotificationCompat.Builder(
        activity.applicationContext,
        CHANNEL_ID
      )
        .setSmallIcon(DrawableIds.ic_logo)
        .setLargeIcon(
          BitmapFactory.decodeResource(
            activity.applicationContext.resources,
            DrawableIds.doctime_logo
          )
        )
        .setPriority(NotificationCompat.PRIORITY_HIGH)
        .setDefaults(Notification.DEFAULT_VIBRATE)
        .setContentTitle(title)
        .setContentText("$name $successMessage")
        .setStyle(NotificationCompat.BigTextStyle().bigText(""))
        .setContentIntent(pendingIntent)
        .setAutoCancel(true)
      
      val vibrationChannel: Notification = notificationBuilder.build()
      vibrationChannel.defaults =
        vibrationChannel.defaults or Notification.DEFAULT_VIBRATE
      
      // Provide a default importance level before creating the channel
      var importance = NotificationManager.IMPORTANCE_NONE
      // Inside the API 26 branch below, this check is always true, so a created channel always
      // gets IMPORTANCE_HIGH.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        importance = NotificationManager.IMPORTANCE_HIGH
      }
      
      val notificationManager =
        NotificationManagerCompat.from(activity.applicationContext)
      
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val channelName = AppConstants.doctimeChannelName
        
        val notificationChannel = NotificationChannel(
          CHANNEL_ID,
          channelName,
          importance
        )
        
        notificationChannel.enableVibration(true)
        notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        notificationChannel.setVibrationPattern(
          longArrayOf(
            100, 200, 300, 400, 500, 400, 300, 200, 400
          )
        )
        notificationManager.createNotificationChannel(notificationChannel)
      }
      // A fixed id means each new download notification replaces the previous one rather than
      // stacking.
      val NOTIFICATION_ID = 5
      notificationManager.notify(NOTIFICATION_ID, vibrationChannel)
    }
    catch (ex: Exception) {
      Log.d("DownloadFile", "showDownloadNotification: " + ex.localizedMessage)
    }
  }
}
