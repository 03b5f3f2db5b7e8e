/*
 * Handles the outcomes of the add or edit family member flow for AddFamilyMemberFragment. It acts
 * as the completion and error callback for the save request, and as the activity result callback
 * for photo picking. A successful save shows a toast chosen by edit mode and isLaunchedFromIfl,
 * preferring the fragment's label fields over string resources. A new entry also raises the stored
 * operating profile count, then the screen pops and the active subscription is re-cached. Errors
 * show the JSON "message" when present, and a picked photo URI is stored on the fragment and shown
 * with Glide.
 */
package app.subscription.ui

import android.app.Activity
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.cart.listener.ToastHelper
import app.databinding.AddFamilyMemberBinding
import app.network2.AppPreferences
import app.resources2.StringResourceIds
import com.bumptech.glide.Glide
import com.alsatix.doctime.ui.activities.PatientActivity
import network.api2.ApiCallHelper
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import com.google.gson.internal.LinkedTreeMap
import java.io.IOException

/**
 * action chooses the onActivityResult branch: 0 reads a single URI from the result intent's data,
 * and any other value reads the first clipData item.
 */
class FamilyMemberResultHandler(
    val fragment: AddFamilyMemberFragment,
    val action: Int
) : ActivityResultCallback<Any>, ApiCallHelper.CompletionCallback,
    ApiCallHelper.ErrorCallback {
    /**
     * A null response skips the toast, the counter and navigation, but the progress dialog is
     * still dismissed at the end.
     */
    override fun completed(response: LinkedTreeMap<*, *>?) {
        if (response != null) {
            if (fragment.isEditMode) {
                val mContext = fragment.mContext
                ToastHelper.success(
                    mContext, if (fragment.isLaunchedFromIfl) {
                        if (fragment.familyMemberUpdateSuccessMessage.isNullOrEmpty()) {
                            fragment.mContext?.getString(StringResourceIds.message_family_member_update_success)
                        } else {
                            fragment.familyMemberUpdateSuccessMessage
                        }
                    } else {
                        if (fragment.patientUpdateSuccessMessage.isNullOrEmpty()) {
                            fragment.mContext?.getString(StringResourceIds.message_patient_update_success)
                        } else {
                            fragment.patientUpdateSuccessMessage
                        }
                    }
                )
            } else {
                // Only new members, not edits, raise the stored count. For example, a stored 2
                // becomes 3 after a successful add.
                var operatingProfileCount = AppPreferences.getOperatingProfileCount(fragment.mContext)
                operatingProfileCount++
                AppPreferences.setOperatingProfileCount(fragment.mContext, operatingProfileCount)
                val mContext = fragment.mContext
                ToastHelper.success(
                    mContext, if (fragment.isLaunchedFromIfl) {
                        if (fragment.familyMemberAddSuccessMessage.isNullOrEmpty()) {
                            fragment.mContext?.getString(StringResourceIds.message_family_member_add_success)
                        } else {
                            fragment.familyMemberAddSuccessMessage
                        }
                    } else {
                        if (fragment.patientAddSuccessMessage.isNullOrEmpty()) {
                            fragment.mContext?.getString(StringResourceIds.message_patient_add_success)
                        } else {
                            fragment.patientAddSuccessMessage
                        }
                    }
                )
            }
            // The isAdded check matters because parentFragmentManager and requireActivity throw on
            // a detached fragment. The cast requires the host activity to be PatientActivity.
            if (fragment.isAdded) {
                fragment.parentFragmentManager.popBackStack()
                (fragment.requireActivity() as PatientActivity).cacheActiveSubscription()
            }
        }
        // Sits outside the null check, so the dialog closes for both null and non-null responses.
        fragment.dismissDialog()
    }

    override fun error(errorBody: ResponseBody, err: String?) {
        Log.e("Q#_add_family_member", "response error")
        // Dismissed before the body is parsed, so the dialog closes whichever branch below ends up
        // showing the toast.
        fragment.dismissDialog()
        try {
            val jObjError =
                JSONObject(errorBody.string())
            // Message precedence is the body's "message", then err, then the generic resource. For
            // example, {"message":"Phone exists"} shows "Phone exists", while {} with a null or
            // empty err shows the generic text.
            val error_message = if (jObjError.has("message")) {
                jObjError.getString("message")
            } else {
                if (err.isNullOrEmpty()) fragment.mContext?.getString(StringResourceIds.message_something_went_wrong_try_again_later) else err
            }
            ToastHelper.error(fragment.mContext, error_message)
        } catch (e2: IOException) {
            e2.printStackTrace()
            Log.e("Q#_add_family_member", "response error try catch")
            ToastHelper.error(
                fragment.mContext, if (fragment.somethingWentWrongLabel.isNullOrEmpty()) {
                    fragment.mContext?.getString(StringResourceIds.message_something_went_wrong_try_again_later)
                } else {
                    fragment.somethingWentWrongLabel
                }
            )
        } catch (e2: JSONException) {
            e2.printStackTrace()
            Log.e("Q#_add_family_member", "response error try catch")
            ToastHelper.error(
                fragment.mContext, if (fragment.somethingWentWrongLabel.isNullOrEmpty()) {
                    fragment.mContext?.getString(StringResourceIds.message_something_went_wrong_try_again_later)
                } else {
                    fragment.somethingWentWrongLabel
                }
            )
        }
    }

    /**
     * result arrives as Any and is cast to ActivityResult. Any result code other than RESULT_OK is
     * ignored and leaves photoUri as it was.
     */
    override fun onActivityResult(result: Any) {
        when (action) {
            0 -> {
                val r = result as ActivityResult
                if (r.resultCode == Activity.RESULT_OK) {
                    val data = r.data
                    try {
                        // photoUri is overwritten even when the intent carries no URI, so a null
                        // here clears the earlier choice. Glide only runs for a non-null URI, and
                        // mContext!! requires the fragment to be attached.
                        fragment.photoUri = data?.data
                        if (fragment.photoUri != null) {
                            Glide.with(fragment.mContext!!)
                                .load(fragment.photoUri)
                                .into(fragment.binding.ivPhoto)
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        ToastHelper.error(
                            fragment.mContext, if (fragment.somethingWentWrongLabel.isNullOrEmpty()) {
                                fragment.mContext?.getString(StringResourceIds.message_something_went_wrong_try_again_later)
                            } else {
                                fragment.somethingWentWrongLabel
                            }
                        )
                    }
                }
            }
            else -> {
                val r = result as ActivityResult
                if (r.resultCode == Activity.RESULT_OK) {
                    val data = r.data
                    val clipData = data?.clipData
                    try {
                        // Only the first clip item is used. A missing or empty clipData leaves
                        // photoUri unchanged.
                        if (clipData != null && clipData.itemCount > 0) {
                            val uri = clipData.getItemAt(0)?.uri
                            fragment.photoUri = uri
                            if (fragment.photoUri != null) {
                                Glide.with(fragment.mContext!!)
                                    .load(fragment.photoUri)
                                    .into(fragment.binding.ivPhoto)
                            }
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        ToastHelper.error(
                            fragment.mContext, if (fragment.somethingWentWrongLabel.isNullOrEmpty()) {
                                fragment.mContext?.getString(StringResourceIds.message_something_went_wrong_try_again_later)
                            } else {
                                fragment.somethingWentWrongLabel
                            }
                        )
                    }
                }
            }
        }
    }

}
