/*
 * Turns a picker activity result into a scaled bitmap by reading the "path" Uri through the
 * activity's content resolver and scaling it with IMAGE_SIZE for both dimensions. A non-OK result,
 * a missing Intent, no bitmap or an IOException all give null.
 */
package app.photo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.alsatix.doctime.utilities.ImageUtils
import java.io.IOException

class PhotoResultHandler(private val activity: FragmentActivity?) {

    fun handleActivityResult(resultCode: Int, data: Intent?): Bitmap? {
        if (resultCode == Activity.RESULT_OK && data != null) {
            try {
                // activity must be non-null here, since the !! throws otherwise and the
                // IOException handler does not catch that.
                val context: Context = activity!!
                return ImageUtils.getBitmap(context.contentResolver, data.getParcelableExtra<Uri>("path"))?.let {
                    ImageUtils.scaleBitmap(
                        it,
                        Defaults.IMAGE_SIZE, Defaults.IMAGE_SIZE
                    )
                }

            } catch (e: IOException) {
                // A failed bitmap read is only logged, and null is returned.
                e.printStackTrace()
            }
        }
        return null
    }

    companion object Defaults {
        private const val IMAGE_SIZE = 500
    }
}
