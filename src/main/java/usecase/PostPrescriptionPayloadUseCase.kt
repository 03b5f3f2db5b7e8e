package usecase

import com.alsatix.doctime.models.PostPrescription
import com.alsatix.doctime.ui.fragments.quickAccess.domain.model.QuickAccessVisitData

/**
 * Builds the prescription payload the medicine order screen takes from a quick-access visit. The
 * prescription link is the media source; hasDrugs and hasInvestigations are 1 when the visit has
 * available items and 2 otherwise. The visit carries no doctor or patient names, so those stay null.
 */
class PostPrescriptionPayloadUseCase {
    operator fun invoke(visitData: QuickAccessVisitData): PostPrescription {
        return PostPrescription(
            visitData.doctorId ?: 0,
            visitData.id ?: 0,
            visitData.patientId ?: 0,
            null,
            null,
            visitData.prescription?.media?.src,
            visitData.prescription?.ref,
            false,
            false,
            false,
            if (visitData.medicine?.availableDrugs.isNullOrEmpty()) 2 else 1,
            if (visitData.investigation?.availableInvestigations.isNullOrEmpty()) 2 else 1,
            null,
            null,
            null,
            null,
            "doctor"
        )
    }
}
