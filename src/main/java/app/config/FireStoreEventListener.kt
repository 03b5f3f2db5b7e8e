/*
 * Listens to Firestore document snapshots and turns each one into stored preferences or a screen
 * reaction, picking the handling from the integer kind given at construction. Kinds 0, 1 and 2
 * treat the target as a RemoteConfigRepository and write parsed fields through AppPreferences with
 * that repository's context. Any other kind, including the default -1, treats the target as a
 * BaseViewBindingActivity and shows or clears an outage notice. A listener error is only logged,
 * and a missing document is ignored.
 */
package app.config

import android.content.Intent
import android.util.Log
import app.dialogs.TitleDescriptionDialog
import app.model.MedicineService
import app.model.NewUserCampaign
import app.network2.AppPreferences
import app.ui.base.BaseViewBindingActivity
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.alsatix.doctime.ui.activities.LoginActivity
import com.alsatix.doctime.utilities.DialogHelper
import timber.log.Timber

/**
 * kind selects the branch in onEvent, and target is kept as Any? and cast on every event, so the
 * target's type must match the kind or the cast throws.
 */
class FireStoreEventListener(private val target: Any?, private val kind: Int = -1) :
    EventListener<DocumentSnapshot?> {
    override fun onEvent(value: DocumentSnapshot?, error: FirebaseFirestoreException?) {
        when (kind) {
            // Inside run, context and isVisibleKey resolve against the repository.
            0 -> (target as RemoteConfigRepository)?.run {
                if (error != null) {
                    Timber.tag("MyFireStore")
                        .d("onBoardingSpecialFeeOffer: %s", error.localizedMessage)
                } else if (value != null && value.exists()) {
                    val data = value.data ?: return
                    try {
                        // The Boolean cast comes first, so a missing or non-Boolean visibility
                        // field throws before any preference is written, and the exception is only
                        // logged.
                        val isVisible = data[isVisibleKey] as Boolean
                        // toString on an absent field gives the text "null", so a missing title is
                        // stored as "null" rather than skipped.
                        val title = data["title"].toString()
                        val subtitle = data["subtitle"].toString()
                        AppPreferences.setIsOnboardingSpecialFeeVisible(context, isVisible)
                        AppPreferences.setOnboardingSpecialFeeTitle(context, title)
                        AppPreferences.setOnboardingSpecialFeeSubTitle(context, subtitle)
                    } catch (e: Exception) {
                        Timber.tag("FireStoreError")
                            .d("onBoardingSpecialFeeOffer: %s", e.localizedMessage)
                    }
                }
            }

            1 -> (target as RemoteConfigRepository)?.run {
                if (error != null) {
                    Timber.d("newUserCampaign: %s", error.localizedMessage)
                    // Because run is inline, this return leaves onEvent itself.
                    return
                } else {
                    if (value != null && value.exists()) {
                        val docData = value.data ?: return
                        try {
                            // Only is_active is cast strictly; the other fields go through
                            // toString, so absent ones become the text "null" inside the campaign
                            // instead of failing.
                            val isActive = (docData["is_active"] as Boolean)
                            val currentFee = docData["current_fee"].toString()
                            val fee = docData["fee"].toString()
                            val imageSrc = docData["image_src"].toString()
                            val titleBn = docData["title_bn"].toString()
                            val titleEn = docData["title_en"].toString()
                            val specialFeeSpecialityId =
                                docData["special_fee_speciality_id"].toString()

                            val newUserCampaign = NewUserCampaign(
                                currentFee, fee, imageSrc, isActive, specialFeeSpecialityId,
                                titleBn, titleEn
                            )
                            // Once is_active parses, the whole campaign is saved as one model,
                            // even if other fields were absent.
                            AppPreferences.setNewUserCampaignModel(context, newUserCampaign)
                            Timber.d("newUserCampaign: $newUserCampaign")

                        } catch (e: Exception) {
                            Timber.d(
                                "newUserCampaign: %s",
                                e.localizedMessage
                            )
                        }

                    }
                }

            }
            2 -> (target as RemoteConfigRepository)?.run {
                if (error != null) {
                    Timber.tag("MyFireStore")
                        .d("onBoardingSpecialFeeOffer: %s", error.localizedMessage)
                } else if (value != null && value.exists()) {
                    val data = value.data ?: return
                    try {
                        // Both Boolean casts must succeed before MedicineService is built; if
                        // either fails, the save is skipped and the failure is only logged.
                        val isActive = data["is_active"] as Boolean
                        val availableDoctimeMedicine = data["available_doctime_medicine"] as Boolean
                        val partnerUrl = data["partner_url"].toString()
                        val medicineService = MedicineService(availableDoctimeMedicine, isActive, partnerUrl)
                        Timber.tag("MyFireStore")
                            .d("onBoardingSpecialFeeOffer: $medicineService")
                        AppPreferences.setMedicineService(context, medicineService)
                    } catch (e: Exception) {
                        Timber.tag("FireStoreError")
                            .d("onBoardingSpecialFeeOffer: %s", e.localizedMessage)
                    }
                }
            }
            else -> (target as BaseViewBindingActivity<*>).apply {
                if (error != null) {
                    Log.w("BaseActivity", "Listen failed.", error)
                } else if (value != null && value.exists()) {
                    val body = value.data ?: return
                    Log.d("BaseActivity", "showFireStoreData: " + value.data)

                    // This branch has no try, so a missing or mistyped is_down, title or
                    // description field throws out of onEvent.
                    val isDown = (body["is_down"] as Boolean)

                    if (!isDown) {
                        // Service is up again: restart from login if the notice dialog is still showing
                        if (extraState?.isVisible == true) {
                            // extraState holds the last notice dialog this branch opened; if it is
                            // still visible when is_down turns false, LoginActivity is started as
                            // a new task with the back stack cleared.
                            val intent = Intent(this, LoginActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                            // The process is terminated right after the start request, so nothing
                            // held in memory by the current process survives the restart.
                            Runtime.getRuntime().exit(0)
                        }

                    } else {
                        // Bangla text is the default; only locale "en" swaps both fields, so a
                        // locale of "bn" or anything else keeps title_bn and description_bn.
                        var title = (body["title_bn"] as String)
                        var description = (body["description_bn"] as String)

                        if (AppPreferences.getLocale(this) == "en") {
                            title = (body["title_en"] as String)
                            description = (body["description_en"] as String)
                        }

                        val dialog = TitleDescriptionDialog.newInstance(title, description)
                        // The dialog is stored before it opens so that a later is_down false event
                        // can check whether it is visible; each outage event replaces the
                        // reference with a new dialog.
                        extraState = dialog
                        DialogHelper.openDialogFragment(this, dialog!!)
                    }
                }
            }
        }
    }
}
