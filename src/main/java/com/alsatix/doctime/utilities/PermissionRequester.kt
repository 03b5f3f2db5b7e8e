/*
 * Wraps AndroidX Activity Result permission launchers for a fragment or activity and reports
 * outcomes through one PermissionCallback. Both launchers are registered in the constructor, so
 * the instance must be created early in the owner's lifecycle, as that API requires. Each request
 * stores its callback in resultCallback and replaces any earlier one. Permissions already held are
 * answered at once, without launching a request.
 */
package com.alsatix.doctime.utilities

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

class PermissionRequester(
   @JvmField val fragment: Fragment? = null,
   @JvmField val activity: androidx.appcompat.app.AppCompatActivity? = null
) {
   /**
    * The fragment takes precedence, and requireContext throws if the fragment is not attached at
    * construction time.
    */
   private val context: Context? = fragment?.requireContext() ?: activity?.applicationContext
   @JvmField var resultCallback: PermissionCallback? = null
   
   private var singlePermissionLauncher: ActivityResultLauncher<String>? = null
   private var multiplePermissionsLauncher: ActivityResultLauncher<Array<String>>? = null

   init {
      // With neither owner given, both launchers stay null and every launch call below is skipped.
      val resultCaller: ActivityResultCaller? = fragment ?: activity
      
      singlePermissionLauncher = resultCaller?.registerForActivityResult(ActivityResultContracts.RequestPermission(), ::onPermissionResult)
      multiplePermissionsLauncher = resultCaller?.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ::onPermissionResults)
   }
   
   fun redirectToAppSettings() {
      Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
         data = Uri.fromParts("package", context?.packageName, null)
         context?.startActivity(this)
      }
   }

   fun interface PermissionCallback {
      fun onPermissionsResult(granted: Boolean, permissions: List<String>)
   }

   fun requestPermission(permission: String, callback: PermissionCallback) {
      resultCallback = callback
      // With a null context, neither the callback nor the launcher is invoked.
      context?.let {
         if (ContextCompat.checkSelfPermission(it, permission) == PackageManager.PERMISSION_GRANTED) {
            resultCallback?.onPermissionsResult(true, emptyList())
         } else {
            singlePermissionLauncher?.launch(permission)
         }
      }
   }

   fun requestPermissions(permissions: Array<String>, callback: PermissionCallback) {
      resultCallback = callback
      val toRequest = permissions.filter {
         context?.let { ctx -> ContextCompat.checkSelfPermission(ctx, it) != PackageManager.PERMISSION_GRANTED } ?: false
      }.toTypedArray()

      if (toRequest.isEmpty()) {
         resultCallback?.onPermissionsResult(true, emptyList())
      } else {
         multiplePermissionsLauncher?.launch(toRequest)
      }
   }

   private fun onPermissionResult(isGranted: Boolean) {
      // The single-permission path always reports an empty list, even on denial, so callers can
      // rely only on the flag.
      resultCallback?.onPermissionsResult(isGranted, emptyList())
   }

   private fun onPermissionResults(permissions: Map<String, Boolean>) {

      // Only denied names are kept: {CAMERA=true, RECORD_AUDIO=false} yields [RECORD_AUDIO] and
      // granted=false.
      val notGranted = permissions.filterValues { !it }.keys.toList()

      resultCallback?.onPermissionsResult(notGranted.isEmpty(), notGranted)
   }
}
