package app.patient.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View

/**
 * Clicks on the post-prescription screen. 0 opens the app settings (location permission), 1 books
 * the prescribed tests, 2 orders the medicines, 3 (proceed) and 4 (skip) go on to the rating
 * screen.
 */
class PostPrescriptionClickListener(private val fragment: PostPrescriptionFragment, private val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val context = fragment.mContext ?: return
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", context.packageName, null)
                fragment.startActivity(intent)
            }
            1 -> if (fragment.checkPlayServices()) fragment.requestLocationPermission(1002)
            2 -> if (fragment.checkPlayServices()) fragment.requestLocationPermission(1001)
            else -> {
                val bundle = Bundle()
                bundle.putString("cf", "PP")
                bundle.putSerializable("pp", fragment.postPrescription)
                fragment.replaceScreen(RatingFragment.newInstance(bundle), "AD")
            }
        }
    }
}
