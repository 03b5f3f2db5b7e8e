/*
 * Holds the prescription screen's logic on top of a repository it builds itself, and forwards
 * list, user and upload requests to that repository. Results come back through the repository's
 * LiveData, which the observe methods expose, so a screen observes alongside the matching request.
 * An upload accepts either a bitmap, which is first saved to a file, or a Uri. It is sent as a
 * multipart form with optional name, patient and note fields.
 */
package app.cart.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.LiveData
import app.cart.listener.ToastHelper
import app.ecommerce.api.PrescriptionApi
import app.ecommerce.repository.PrescriptionRepository
import app.model.UserListResponse
import app.network.Resource
import app.ui.base.LocalisedViewModel
import com.blankj.utilcode.util.UriUtils
import com.alsatix.doctime.ecommerce.model.prescription.EcommercePrescription
import com.alsatix.doctime.ecommerce.model.prescription.ModelEcommerceAddPrescriptionResponse
import com.alsatix.doctime.ecommerce.model.prescription.ModelEcommercePrescriptionResponse
import com.alsatix.doctime.networking.retrofit_latest.RetroFitInstance
import com.alsatix.doctime.utilities.FileUtils
import com.alsatix.doctime.utilities.ImageUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class PrescriptionManagementViewModel(
    application: Application
) : LocalisedViewModel(application) {

    /**
     * Created in init from the app's Retrofit instance, so every request and result stream of this
     * view model goes through this one repository.
     */
    val prescriptionRepository: PrescriptionRepository

    init {
        val api = RetroFitInstance.instance(application.applicationContext)
            .create(PrescriptionApi::class.java)
        prescriptionRepository = PrescriptionRepository(api, application)
        // Asks the base class for localised text for these two keys.
        getLocales(arrayListOf(
            "label_prescription_manager",
            "label_currently_stored"
        ))
    }

    fun observeAddPrescription(): LiveData<Resource<ModelEcommerceAddPrescriptionResponse>> {
        return prescriptionRepository.observeAddPrescription()
    }

    fun addPrescription(
        prescription: Any,
        name: String? = null,
        patient: String? = null,
        note: String? = null
    ) {
        val payload: MultipartBody.Part?
        val imageRequestBody: RequestBody

        val file: File
        // Any value that is not a Bitmap is cast to Uri, so callers must pass one of those two
        // types; anything else throws ClassCastException.
        when (prescription) {

            is Bitmap -> {
                val mediaType = "image/*".toMediaTypeOrNull()
                // The bitmap is written to storage and read back as a file so it can be sent as
                // the request body.
                val finalPath = ImageUtils.saveImage(
                    getApplication<Application>().applicationContext,
                    prescription,
                    1
                )
                val resizedUri = Uri.fromFile(File(finalPath))
                file = FileUtils.getFile(getApplication<Application>().applicationContext, resizedUri)
                imageRequestBody = file.asRequestBody(mediaType)

            }
            else -> {
                val uri = (prescription as Uri)

                file = UriUtils.uri2File(uri)

                // When the content resolver gives no MIME type, the body is sent with a null media
                // type.
                val mime = getApplication<Application>().applicationContext?.contentResolver?.getType(uri)

                val mediaType = mime?.let { mime.toMediaTypeOrNull() }


                imageRequestBody =  file.asRequestBody(mediaType)


            }
        }

        // The file name is URL-encoded as UTF-8 for the form part named prescription. If encoding
        // fails, a toast is shown, the part is null, and the upload is still passed to the
        // repository.
        payload = try {
            MultipartBody.Part.createFormData(
                "prescription",
                URLEncoder.encode(file.name, "utf-8"),
                imageRequestBody
            )

        } catch (e: UnsupportedEncodingException) {
            ToastHelper.error(
                getApplication<Application>().applicationContext,
                "Invalid file format",
                false
            )
            e.printStackTrace()
            null
        }

        // Null or empty strings become null bodies instead of empty form fields.
        val n = if (name.isNullOrEmpty()) null else name.toRequestBody(MultipartBody.FORM)
        val p = if (patient.isNullOrEmpty()) null else patient.toRequestBody(MultipartBody.FORM)
        val nt = if (note.isNullOrEmpty()) null else note.toRequestBody(MultipartBody.FORM)

        // The repository hands its first, third and fourth bodies on as customer_ref, prescription_name and person_ref.
        prescriptionRepository.addPrescription(
            nt,
            payload,
            n,
            p
        )
    }

    /**
     * The prescription at [position] was deleted; the list is loaded again so it no longer shows.
     */
    fun removePrescription(position: Int) {
        // Negative positions are ignored; otherwise the list is fetched again with the patient
        // left null.
        if (position >= 0) getPrescriptions()
    }

    /**
     * True when at least one prescription is chosen and every chosen one is a stored prescription
     * (it has a ref).
     */
    fun isAllProductPrescription(prescriptions: List<EcommercePrescription>): Boolean =
        prescriptions.isNotEmpty() && prescriptions.all { !it.prescriptionRef.isNullOrEmpty() }

    fun getUsers(){
        prescriptionRepository.getUsers()
    }
    fun getPrescriptions(patient: String? = null) {
        prescriptionRepository.getPrescriptions(patient)
    }

    fun observePrescription(): LiveData<Resource<ModelEcommercePrescriptionResponse>> {
        return prescriptionRepository.observePrescription()
    }

    fun observeUsers(): LiveData<Resource<UserListResponse>> {
        return prescriptionRepository.observeUsers()
    }
}
