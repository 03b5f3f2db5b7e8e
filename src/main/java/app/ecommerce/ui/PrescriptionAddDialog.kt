/*
 * Reports a prescription back through the onResult callback set in newInstance, then closes
 * itself. onViewCreated picks the path: when a stored prescription was given it is returned at
 * once, flagged as stored, and no picker is shown. Otherwise the system content picker is launched
 * for images, and its result callback builds the reply from the chosen Uri. Both paths call
 * dismissAllowingStateLoss, so the dialog never stays on screen waiting for input.
 */
package app.ecommerce.ui

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import com.alsatix.doctime.R
import com.alsatix.doctime.ecommerce.model.prescription.EcommercePrescription

/**
 * Adds a prescription for the patient: an already stored [prescription] is handed back in select
 * mode, otherwise the user picks an image, which is handed back for upload.
 */
class PrescriptionAddDialog : DialogFragment() {
    private var patientId: Int? = null
    private var prescription: EcommercePrescription? = null
    /**
     * Arguments in order: the prescription, true only on the stored path, a bitmap that is always
     * null here, the image Uri (Uri.EMPTY on the stored path) and a last flag that is always false
     * here.
     */
    private var onResult: ((EcommercePrescription?, Boolean, Bitmap?, Uri, Boolean) -> Unit)? = null

    /**
     * The launcher is registered as a property initializer so it exists before the fragment
     * starts. A null uri means the pick was cancelled: no callback, but the dialog still closes.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) onResult?.invoke(prescription ?: EcommercePrescription(personRef = patientId), false, null, uri, false)
        dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_add_update_prescription, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A restored instance returns here, so the picker is not launched again after recreation.
        if (savedInstanceState != null) return
        val stored = prescription
        if (stored != null) {
            onResult?.invoke(stored, true, null, Uri.EMPTY, false)
            dismissAllowingStateLoss()
        } else {
            pickImage.launch("image/*")
        }
    }

    companion object {
        const val TAG = "PrescriptionAddDialog"

        /**
         * The three fields are set only here. A dialog made with the plain constructor has a null
         * onResult, so neither path reports anything.
         */
        fun newInstance(
            patientId: Int?,
            prescription: EcommercePrescription?,
            onResult: (EcommercePrescription?, Boolean, Bitmap?, Uri, Boolean) -> Unit
        ): PrescriptionAddDialog = PrescriptionAddDialog().apply {
            this.patientId = patientId
            this.prescription = prescription
            this.onResult = onResult
        }
    }
}
