package addlocation

import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.OnTokenCanceledListener

/**
 * Token for a one-off current-location request that is never cancelled.
 */
class LocationCancellationToken : CancellationToken() {
    override fun onCanceledRequested(onTokenCanceledListener: OnTokenCanceledListener): CancellationToken {
        return this
    }

    override fun isCancellationRequested(): Boolean {
        return false
    }
}
