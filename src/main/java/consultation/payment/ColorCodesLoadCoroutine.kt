package consultation.payment

import app.data.local.LocalDataRepository

// Loads the instant video consultation and consult a specialist color codes from the cached app settings
// Retrieves the app settings from the local data repository and updates the corresponding color hex values
internal suspend fun ConsultationPaymentFragment.loadColorCodes() {
    // Throws when the fragment has no context.
    val settings = LocalDataRepository(mContext!!).getAppSettings()
    // Each color changes only when its own code is present; otherwise the current value stays.
    if (settings?.colorCodes?.instantVideoConsultation != null) {
        regularColorHex = settings.colorCodes?.instantVideoConsultation ?: regularColorHex
    }
    if (settings?.colorCodes?.consultASpecialist != null) {
        specialistColorHex = settings.colorCodes?.consultASpecialist!!
    }
}
