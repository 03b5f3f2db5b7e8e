package com.alsatix.doctime.diagnostic.model.prescription

import androidx.annotation.Keep
import of.b_2

/**
 * Every field is nullable, so the prescription and both refs may be absent.
 */
@Keep
data class Data(

    @b_2("doctor_ref")
    val doctorRef: String?,

    @b_2("prescription")
    val prescription: Prescription?,

    @b_2("visit_ref")
    val visitRef: String?
)
