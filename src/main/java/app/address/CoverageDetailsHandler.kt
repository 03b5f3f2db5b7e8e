package app.address

import android.view.View
import app.network.Resource
import com.alsatix.doctime.models.ModelOurLabsResponse

/**
 * Whether any lab serves the default address: without one the "not operating in your location"
 * notice covers the diagnostic home.
 */
class CoverageDetailsHandler(
    private val fragment: DiagnosticHomeFragment
) : (Resource<ModelOurLabsResponse>) -> Unit {
    override fun invoke(resource: Resource<ModelOurLabsResponse>) {
        if (resource.status != Resource.Status.SUCCESS) return
        val covered = !resource.data?.labs.isNullOrEmpty()
        fragment.binding.includeUnavailableInYourLocation.root.visibility = if (covered) View.GONE else View.VISIBLE
        fragment.binding.viewInactivePortion.visibility = if (covered) View.GONE else View.VISIBLE
    }
}
