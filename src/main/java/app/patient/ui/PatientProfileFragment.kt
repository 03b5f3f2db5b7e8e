/*
 * Shows the signed-in patient's profile and lets the patient replace the profile photo. init takes
 * the user from preferences, then either shows the cached CallState user or fetches the profile
 * through ProfileService, whose callback is given this fragment. showProfile then fills the
 * personal-information views from the user field. The photo path is requestCameraPermissions, then
 * the picker options, then a camera or gallery launch of ImagePickerActivity with request code
 * 100, then onActivityResult and finally uploadPhoto, which posts a multipart request. Labels are
 * loaded by getLocaleTextFromCache and applied by setLocaleToUI, and several messages fall back to
 * a bundled string resource while their label is still empty.
 */
package app.patient.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import api.ProfileService
import app.ui.base.BaseViewBindingFragment
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.alsatix.doctime.models.ModelUser
import com.alsatix.doctime.models.fields.District
import com.alsatix.doctime.ui.activities.ImagePickerActivity
import com.alsatix.doctime.utilities.AvatarGenerator
import com.alsatix.doctime.utilities.DateTimeUtils
import com.alsatix.doctime.utilities.FileUtils
import com.alsatix.doctime.utilities.ImageLoader
import com.alsatix.doctime.utilities.ImageUtils
import com.alsatix.doctime.utilities.LocaleTextUtils
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.gone
import com.alsatix.doctime.utilities.placeholderText
import app.constants.UserRole
import app.databinding.FragmentPatientProfileBinding
import app.dialogs.LoadingDialog
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.api2.ApiCallHelper
import network.api2.ApiService
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import app.resources2.StringResourceIds
import app.network2.AppPreferences
import app.network2.CallState
import app.cart.listener.ToastHelper

class PatientProfileFragment : BaseViewBindingFragment<FragmentPatientProfileBinding>() {
    @JvmField var user: ModelUser? = null
    /**
     * This list and districtValues are parallel: setUpDistrict appends to both in the same loop,
     * so index i in one matches index i in the other.
     */
    var districtNames: ArrayList<String>? = null
    var districtValues: ArrayList<String>? = null
    /**
     * The localized texts start empty until getLocaleTextFromCache fills them. Most message fields
     * are tested with isEmpty before use, and an empty one is replaced by a string resource.
     */
    var profileTitle: String=""
    var changePhotoLabel: String=""
    var personalInfoLabel: String=""
    var nameLabel: String=""
    var dateOfBirthLabel: String=""
    var genderHint: String=""
    var nidLabel: String=""
    var registrationNumberLabel: String=""
    var phoneHint: String=""
    var emailLabel: String=""
    var loadingLabel: String=""
    var notAvailableLabel: String=""
    var bitmapNullMessage: String=""
    var uploadingMessage: String=""
    @JvmField var genericErrorMessage: String=""
    var permissionDeniedMessage: String=""
    var districtHint: String=""

    /**
     * Both lists are allocated before the superclass onCreate, so setUpDistrict finds them
     * non-null when it appends to them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        districtNames = ArrayList()
        districtValues = ArrayList()
        super.onCreate(savedInstanceState)
    }

    /**
     * attachToRoot is false because the framework adds a fragment's view to its container itself.
     */
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPatientProfileBinding =
        FragmentPatientProfileBinding.inflate(inflater, container, false)

    /**
     * Each value is looked up by a fixed key through getSingleLocale. Being suspend, this must be
     * called from a coroutine.
     */
    override suspend fun getLocaleTextFromCache() {
        profileTitle=getSingleLocale("label_profile_dashboard")
        changePhotoLabel=getSingleLocale("label_change_photo")
        personalInfoLabel=getSingleLocale("label_personal_information")
        nameLabel=getSingleLocale("label_name")
        dateOfBirthLabel=getSingleLocale("label_date_of_birth")
        genderHint=getSingleLocale("hint_gender")
        nidLabel=getSingleLocale("label_national_id_passport_number")
        registrationNumberLabel=getSingleLocale("label_registration_number_bmdc")
        phoneHint=getSingleLocale("hint_phone_number")
        emailLabel=getSingleLocale("label_email")
        loadingLabel=getSingleLocale("label_loading")
        notAvailableLabel=getSingleLocale("label_n_a")
        bitmapNullMessage=getSingleLocale("message_bitmap_is_null")
        uploadingMessage=getSingleLocale("label_uploading")
        genericErrorMessage=getSingleLocale("message_something_went_wrong_please_try_again_later")
        permissionDeniedMessage=getSingleLocale("message_permission_permanently_denied")
        districtHint=getSingleLocale("hint_district")
    }

    override fun init() {
        // The stored user is only a starting value and may be replaced below by the CallState
        // user.
        if (AppPreferences.getUser(mContext) != null) user = AppPreferences.getUser(mContext)
        // District loading runs in a lifecycle-bound coroutine and finishes after init returns;
        // the lines below do not wait for it.
        lifecycleScope.launch(Dispatchers.Main) {
            setUpDistrict()
        }

        // Sub-district, NID and registration rows are hidden on this screen, while the district
        // row is forced visible.
        gone(binding.personalInfoLayout.tvSubDistrictLabel)
        gone(binding.personalInfoLayout.tvSubDistrictValue)
        binding.personalInfoLayout.txtNid.visibility = View.GONE
        binding.personalInfoLayout.txtNidValue.visibility = View.GONE
        binding.personalInfoLayout.txtRegistrationNumber.visibility = View.GONE
        binding.personalInfoLayout.txtRegistrationNumberValue.visibility = View.GONE
        binding.personalInfoLayout.tvDistrictLabel.visibility = View.VISIBLE
        binding.personalInfoLayout.tvDistrictValue.visibility = View.VISIBLE
        // When CallState sets shouldFetch, the profile always comes from the network. Otherwise
        // the cached CallState user is reused only if it has a district. A cached user with no
        // district, or no cached user at all, also leads to fetchProfile.
        if (CallState.getInstance().shouldFetch) fetchProfile() else if (CallState.getInstance().user != null && CallState.getInstance().user!!
                .district != null
        ) {
            user = CallState.getInstance().user
            showProfile()
        } else fetchProfile()
        // The camera icon and the photo layer start the same permission flow.
        binding.imgCamera.setOnClickListener {
            requestCameraPermissions()
        }
        binding.layerPhoto.setOnClickListener {
            requestCameraPermissions()
        }
        binding.personalInfoLayout.districtContainer.setOnClickListener {
        }
        // Back is handed to the host activity rather than handled here.
        binding.imgBackButton.setOnClickListener {
            // Back Listener
            requireActivity().onBackPressed()
        }
    }

    /**
     * Reads every district on the IO dispatcher, then appends names and values on the caller's
     * dispatcher, which is Main when called from init. It never clears the lists, so a second call
     * would add duplicate entries.
     */
    private suspend fun setUpDistrict() {
        var districts: List<District> = ArrayList()
        withContext(Dispatchers.IO) {
            districts = app.data.local.LocalDataRepository(mContext!!).fetchAllDistrict()
        }

        for (district in districts) {
            districtNames?.add(district.name.toString())
            districtValues?.add(district.value.toString())
        }
    }

    /**
     * The photo loads with a generated avatar as the error placeholder, built from the user's name
     * and the USER role. The !! accesses below throw if user is null.
     */
    fun showProfile() {
        ImageLoader.loadImageWithErrorPlaceHolder(
            mContext!!, binding.imgUser,
            user?.photo, AvatarGenerator.generateAvatar(
                mContext!!,
                placeholderText(
                    user?.name,
                    UserRole.USER
                )
            )
        )
        binding.personalInfoLayout.txtNameValue.text = user!!.name
        // Date of birth and gender are set only when non-null; otherwise the view keeps whatever
        // text it already had.
        if (user!!.dateOfBirth != null) binding.personalInfoLayout.txtDobValue.setText(
            DateTimeUtils.getFormattedDate(
                user!!.dateOfBirth
            )
        )
        // A null or empty district name shows the localized N/A label, or the bundled label_n_a
        // while that label is empty.
        if (user?.district?.name.isNullOrEmpty()) {
            binding.personalInfoLayout.tvDistrictValue.setText(
                if (notAvailableLabel.isEmpty()) {
                    mContext!!.getString(StringResourceIds.label_n_a)
                } else {
                    notAvailableLabel
                }
            )
        } else {
            binding.personalInfoLayout.tvDistrictValue.text =
                user?.district?.name
        }
        // Gender text goes through LocaleTextUtils with the current locale before display.
        if (user!!.gender != null) binding.personalInfoLayout.txtGenderValue.setText(
            LocaleTextUtils.convertGenderToBengali(user!!.gender, locale)
        )
        binding.personalInfoLayout.txtPhoneNumberValue.text = user!!.phone
        binding.personalInfoLayout.txtEmailValue.text = user!!.email
    }

    /**
     * Shows a loading dialog, then requests the "patient" profile. The dialog and this fragment
     * are handed to ProfileSaveCallback.
     */
    fun fetchProfile() {
        val loadingDialog = LoadingDialog(
            mContext,
            false,
            if (loadingLabel.isEmpty()) {
                mContext!!.getString(StringResourceIds.label_loading)
            } else {
                loadingLabel
            }
        )
        loadingDialog.show()
        // The ?. skips the request when getInstance returns null.
        ProfileService.getInstance(mContext!!)
            ?.getProfile("patient", ProfileSaveCallback(loadingDialog, this))
    }

    /**
     * CAMERA and WRITE_EXTERNAL_STORAGE are requested together, and nothing happens while the
     * fragment has no activity.
     */
    fun requestCameraPermissions() {
        activity?.let { act ->
            Dexter.withActivity(act)
                .withPermissions(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                        // The picker opens only when both permissions are granted. A partial grant
                        // shows neither the picker nor a toast unless a permission is permanently
                        // denied.
                        if (report.areAllPermissionsGranted()) {
                            // Permission granted, show image picker options
                            showImagePickerOptions()
                        }

                        if (report.isAnyPermissionPermanentlyDenied) {
                            // Unlike the other messages, this toast has no string-resource
                            // fallback when permissionDeniedMessage is empty.
                            ToastHelper.error(mContext, permissionDeniedMessage)
                        }
                    }

                    // No rationale UI is shown; the request simply continues.
                    override fun onPermissionRationaleShouldBeShown(
                        permissions: MutableList<PermissionRequest>,
                        token: PermissionToken
                    ) {
                        // Continue the permission request flow
                        token.continuePermissionRequest()
                    }
                }).check()
        }
    }

    /**
     * The picker dialog gets a ProfileImagePickerCallbacks that holds this fragment.
     */
    private fun showImagePickerOptions() {
        if (activity != null) {
            ImagePickerActivity.showImagePickerOptions(
                activity,
                false,
                ProfileImagePickerCallbacks(this)
            )
        }
    }

    fun launchCameraIntent() {
        if (activity != null) {
            val intent = Intent(activity, ImagePickerActivity::class.java)
            // picker option: 0 for the camera, 1 for the gallery
            intent.putExtra("a", 0)
            intent.putExtra("d", true)
            intent.putExtra("b", 1)
            intent.putExtra("c", 1)
            intent.putExtra("i", false)
            // Request code 100 must match the check in onActivityResult, or the result is ignored.
            startActivityForResult(intent, 100)
        }
    }

    fun launchGalleryIntent() {
        if (activity != null) {
            val intent = Intent(activity, ImagePickerActivity::class.java)
            // Same extras as launchCameraIntent except "a", which is 1 here.
            intent.putExtra("a", 1)
            intent.putExtra("d", true)
            intent.putExtra("b", 1)
            intent.putExtra("c", 1)
            intent.putExtra("i", false)
            startActivityForResult(intent, 100)
        }
    }

    /**
     * Copies the cached labels into their views.
     */
    override fun setLocaleToUI() {
        TextViewUtils.setLocaleText(binding.txtTitle,profileTitle)
        TextViewUtils.setLocaleText(binding.txtChangePhoto,changePhotoLabel)
        TextViewUtils.setLocaleText(binding.personalInfoLayout.txtPersonalInformation,personalInfoLabel)
        TextViewUtils.setLocaleText(binding.personalInfoLayout.txtName,nameLabel)
        TextViewUtils.setLocaleText(binding.personalInfoLayout.txtDob,dateOfBirthLabel)
        TextViewUtils.setLocaleText(binding.personalInfoLayout.txtGender,genderHint)
        TextViewUtils.setLocaleText(binding.personalInfoLayout.txtPhoneNumber,phoneHint)
        TextViewUtils.setLocaleText(binding.personalInfoLayout.txtNid,nidLabel)
        TextViewUtils.setLocaleText(binding.personalInfoLayout.txtRegistrationNumber,registrationNumberLabel)
        TextViewUtils.setLocaleText(binding.personalInfoLayout.txtEmail, emailLabel)
        TextViewUtils.setLocaleText(binding.personalInfoLayout.tvDistrictLabel, districtHint)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request code 100 with RESULT_OK are handled. Cancelled or other results
        // fall through and the current photo stays.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            try {
                val contentResolver = mContext!!.contentResolver
                val uri = data!!.getParcelableExtra<Uri>("path")
                val bitmap = ImageUtils.getBitmap(contentResolver, uri)
                // The image view is updated before the null check, so a null bitmap also clears
                // the shown photo.
                binding.imgUser.setImageBitmap(bitmap)
                if (bitmap == null) {
                    ToastHelper.error(
                        mContext,
                        if (bitmapNullMessage.isEmpty()) {
                            mContext!!.getString(StringResourceIds.message_bitmap_null)
                        } else {
                            bitmapNullMessage
                        }
                    )
                } else {
                    // The bitmap is scaled with 500 and 500 as its size arguments, then saved, and
                    // the saved copy's path is uploaded rather than the original.
                    val scaledBitmap = ImageUtils.scaleBitmap(bitmap, 500, 500)
                    val path = ImageUtils.saveImage(mContext, scaledBitmap)
                    uploadPhoto(path)
                }
            } catch (e: IOException) {
                // On an IOException the view is refilled from user when one exists, which restores
                // the previous photo, and then an error toast is shown.
                e.printStackTrace()
                if (user != null) showProfile()
                ToastHelper.error(
                    mContext,
                    if (genericErrorMessage.isEmpty()) {
                        mContext!!.getString(StringResourceIds.message_something_went_wrong_try_again_later)
                    } else {
                        genericErrorMessage
                    }
                )
            }
        }
    }

    private fun uploadPhoto(path: String) {
        val loadingDialog = LoadingDialog(
            mContext!!,
            false,
            if (uploadingMessage.isEmpty()) {
                mContext!!.getString(StringResourceIds.uploading)
            } else {
                uploadingMessage
            }
        )
        loadingDialog.show()
        val imageUri = Uri.fromFile(File(path))
        val file = FileUtils.getFile(mContext, imageUri)
            // Parsing any Media type file
        val backPartMedia =
            "image/*".toMediaTypeOrNull()
        val requestFile =
            RequestBody.create(backPartMedia, file)
        val fileToUpload = MultipartBody.Part.createFormData("profile_photo", file.name, requestFile)

        // create upload service client
        val service = ApiCallHelper.getClientMultipart(
            mContext
        ).create(
            ApiService::class.java
        )
        val call = service.uploadProfilePhoto(fileToUpload)
        val dataCallback = PatientProfileUploadCallback(loadingDialog, this)
        // ApiCallHelper.call receives two separate PatientProfileUploadCallback instances, each
        // holding the same dialog.
        ApiCallHelper.call(call, dataCallback, PatientProfileUploadCallback(loadingDialog, this))
    }

    override fun onBackPressed(): Boolean {
        // Returns true after popping the back stack, so the caller treats back as handled. It
        // returns false when no fragment manager is available.
        if (fragmentManager != null) {
            requireFragmentManager().popBackStack()
            return true
        }
        return false
    }

    companion object {
        /**
         * Takes no parameters and attaches an empty arguments bundle.
         */
        fun newInstance(): PatientProfileFragment {
            val args = Bundle()
            val fragment = PatientProfileFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
