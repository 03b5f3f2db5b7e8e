/*
 * Click handler for AddFamilyMemberFragment whose action value decides the behaviour. Action 1
 * validates the entry inside a main-thread coroutine. Action 0 opens the image picker when photo
 * read permission is already held, and otherwise requests camera plus photo permission. Any other
 * value replaces the screen with ManagePatientFragment.
 */
package app.subscription.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import com.alsatix.doctime.ui.activities.ImagePickerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PermissionClickListener(
    val fragment: AddFamilyMemberFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            1 -> {
                // The scope is created per click and is not bound to the fragment's lifecycle.
                CoroutineScope(Dispatchers.Main).launch {
                    fragment.validateEntry()
                }
            }
            0 -> if (fragment.activity != null) {
                // On Android 13 (TIRAMISU) and above, image access needs READ_MEDIA_IMAGES.
                // Earlier versions use READ_EXTERNAL_STORAGE.
                val photoPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Manifest.permission.READ_MEDIA_IMAGES
                } else {
                    Manifest.permission.READ_EXTERNAL_STORAGE
                }
                // Only the photo permission is checked here. Camera permission is not required to
                // open the picker.
                if (ContextCompat.checkSelfPermission(
                        fragment.mContext!!,
                        photoPermission
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    if (fragment.activity != null) {
                        ImagePickerActivity.showImagePickerOptions(
                            fragment.activity!!,
                            false,
                            ImagePickerCallback(fragment)
                        )
                    }
                } else {
                    // If permissionRequester is null, the click does nothing. Otherwise
                    // EntPermissionCallback receives the outcome for both requested permissions.
                    fragment.permissionRequester?.requestPermissions(
                        arrayOf(
                            Manifest.permission.CAMERA, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                Manifest.permission.READ_MEDIA_IMAGES
                            } else {
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            }
                        ),
                        EntPermissionCallback(fragment)
                    )
                }
            }
            else -> fragment.replaceScreen(
                ManagePatientFragment.newInstance(fragment.isLaunchedFromIfl),
                "EFML"
            )
        }
    }

}
