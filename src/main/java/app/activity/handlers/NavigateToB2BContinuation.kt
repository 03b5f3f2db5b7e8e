/*
 * Fetches legal data for a B2B user from the given JSON payload, then shows the B2B new-user
 * screen built from that result.
 */
package app.activity.handlers

import android.util.Log
import app.b2b.terms.B2bNewUserFragment
import app.b2b.terms.LegalsModel as ModelLegals
import com.alsatix.doctime.ui.activities.PatientActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class NavigateToB2BContinuation(private val activity: PatientActivity, private val jsonObject: JSONObject) {
    suspend fun invokeNavigation() {
        val result = activity.getLegalsForB2BUser(jsonObject)
        Log.d(activity.TAG, "legalsOnSuccess: $result")
        // Replacing a fragment must happen on the main thread, so only this step switches to
        // Dispatchers.Main.
        withContext(Dispatchers.Main) {
            // navigate to b2b
            activity.replaceFragment(
                B2bNewUserFragment.newInstance(result),
                "fragment_b2b_new_user"
            )
        }
    }
}
