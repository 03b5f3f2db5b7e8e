/*
 * Handles an ApiClient result by filling a ReceiptDetailsFragment: an error shows a toast, and a
 * non-empty success body is parsed as JSON. The whole body becomes the fragment's payment, and the
 * nested visit.doctor object supplies the name, photo, online flag, rating and specialties for the
 * doctor-profile view. State is written straight into the fragment's fields and binding, so both
 * must be ready when the callback runs.
 */
package app.receiptdetails

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import app.cart.listener.ToastHelper
import app.constants.UserRole
import app.model.PaymentTransaction
import app.network2.AppPreferences
import app.resources2.DrawableIds
import app.ui.base.ApiClient
import com.alsatix.doctime.models.ModelSpecialty
import com.alsatix.doctime.models.ModelVisit
import com.alsatix.doctime.utilities.AvatarGenerator
import com.alsatix.doctime.utilities.ImageLoader
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.placeholderText
import org.json.JSONException
import org.json.JSONObject

class VisitDetailsCallback(
    private val fragment: ReceiptDetailsFragment
) : ApiClient.ResultCallback {

    override fun onError(message: String, error: String) {
        ToastHelper.error(fragment.mContext, message)
    }

    override fun onSuccess(message: String, data: String) {
        // An empty body does nothing: no error is shown and the fragment is left as it was.
        if (data.isNotEmpty()) {
            try {

                val json = JSONObject(data)
                fragment.payment = AppPreferences.gson().fromJson(json.toString(), PaymentTransaction::class.java)
                // The payment widget is set up before the visit is read, so a missing visit or
                // doctor key later still leaves the payment shown.
                fragment.settingPaymentDetailsWidget()

                // Each get call throws JSONException if its key is missing or has the wrong type,
                // which skips all the profile updates below.
                val visit = json.getJSONObject("visit")

                val doctor = visit.getJSONObject("doctor")
                val specialities = doctor.getJSONArray("specialities");
                val review = doctor.getJSONObject("review")


                // specialtyIndex receives the doctor's id field, and specialtyName holds the
                // doctor's name, which is shown as the name and used for the avatar.
                fragment.specialtyIndex = doctor.getInt("id")
                val specialtyName = doctor.getString("name")
                val isOnline = doctor.getInt("is_online")
                val profilePhoto = doctor.getString("profile_photo")
                val averageRating = review.getString("average_rating")

                // A visit that Gson can't map gives null here instead of failing the whole update;
                // the status icon is then shown.
                val modelVisit = try {
                    AppPreferences.gson().fromJson(visit.toString(), ModelVisit::class.java)

                } catch (e: Exception) {
                    null
                }

                val modelSpecialties = ArrayList<ModelSpecialty>()
                // The fragment holds this same list object, so entries added in the loop are
                // visible through fragment.specialties.
                fragment.specialties = modelSpecialties

                for (i in 0 until specialities.length()) {
                    val speciality = specialities.getJSONObject(i);
                    val specialty =
                        AppPreferences.gson().fromJson(speciality.toString(), ModelSpecialty::class.java)
                    modelSpecialties.add(specialty)
                }

                fragment.binding.run {
                    viewDoctorProfile.txtDoctorName.text = specialtyName

                    // mContext!! throws NullPointerException if the fragment has no context, and
                    // the JSONException handler does not catch that.
                    ImageLoader.loadImageWithErrorPlaceHolder(
                        context = fragment.mContext!!,
                        imageView = viewDoctorProfile.imgDoctor,
                        model = profilePhoto,
                        errorPlaceHolder = AvatarGenerator.generateAvatar(
                            context = fragment.mContext!!,
                            name = placeholderText(specialtyName, UserRole.DOCTOR)
                        )
                    )

                    // A scheduled-virtual visit hides the status icon; otherwise is_online 1 shows
                    // the online icon and any other value shows the offline one.
                    val hideStatus = modelVisit?.visitingMethod == "scheduled-virtual"
                    if (hideStatus) {
                        viewDoctorProfile.imgOnlineStatus.visibility = View.GONE
                    } else {
                        viewDoctorProfile.imgOnlineStatus.visibility = View.VISIBLE
                        viewDoctorProfile.imgOnlineStatus.setImageDrawable(
                            ContextCompat.getDrawable(
                                fragment.mContext!!,
                                if (isOnline == 1) DrawableIds.ic_online_border_white else DrawableIds.ic_offline,
                            )
                        )
                    }

                    // A specialist is labelled by professionName and others by name; for example,
                    // a specialist Cardiologist and a non-specialist Medicine give "Cardiologist,
                    // Medicine".
                    if (fragment.specialties!=null&&fragment.specialties!!.isNotEmpty()){
                        val text = fragment.specialties!!.map { specialty ->
                            if(specialty.isSpecialist==1)
                                specialty.professionName
                                else
                                    specialty.name
                        }
                        viewDoctorProfile.txtSpecialties.text = TextUtils.join(", ", text).toString()
                    }

                    if (fragment.specialties!!.size > 0) {
                        val allspecialtystring = StringBuilder()
                        for (i in 0 until fragment.specialties!!.size) {
                            if (i == 0) allspecialtystring.append(fragment.specialties!![i].let { if (it.isSpecialist == 1) it.professionName else it.name }) else {
                                allspecialtystring.append(", ")
                                allspecialtystring.append(fragment.specialties!![i].let { if (it.isSpecialist == 1) it.professionName else it.name })
                            }
                        }
                        viewDoctorProfile.txtSpecialties.text = allspecialtystring.toString()
                    }

                    // A doctor without reviews may have an empty or null rating: the bar then
                    // shows no stars.
                    viewDoctorProfile.ratingBar.rating = averageRating.toFloatOrNull() ?: 0f
                    // The raw string is shown as given, so a rating of "4.5" appears as 4.5 beside
                    // a bar set to 4.5.
                    viewDoctorProfile.txtRatingPoint.text = averageRating

                    TextViewUtils.changeLocale(
                        viewDoctorProfile.txtRatingPoint,
                        fragment.locale
                    )

                }
            } catch (e: JSONException) {
                // Parse errors are only printed: the user sees no message, and anything set before
                // the failing call stays in place.
                e.printStackTrace()
            }
        }
    }
}
