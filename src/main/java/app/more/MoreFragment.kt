/*
 * Builds the "more" menu screen: labels are pulled from a locale cache into string fields, then
 * setLocaleToUI turns them into a role-dependent list of ItemRecord rows shown in a RecyclerView
 * through ExpertSelectionAdapter. Any label still empty falls back to the matching string
 * resource, so setLocaleToUI gives localized text only if getLocaleTextFromCache has filled the
 * fields first. A tap comes back through onOptionClick, which dispatches on the row's subtitle
 * code to add a fragment or start an activity. The home-test row runs a Play services check and
 * then a location permission check. A denied request ends in onRequestPermissionsResult, which can
 * show a snackbar that onStop dismisses. The language buttons store the new locale and then reload
 * fields through the presenter while a loading dialog is shown.
 */
package app.more

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApplicationPresenter
import app.adapters.ExpertSelectionAdapter
import app.cart.listener.ToastHelper
import app.constants.FormSection
import app.constants.UserRole
import app.databinding.FragmentMoreBinding
import app.dialogs.LoadingDialog
import app.model.ItemRecord
import app.network2.AppPreferences
import app.network2.CallState
import app.patient.ui.PatientProfileFragment
import app.paymenthistory.PaymentHistoryFragment
import app.resources2.StringResourceIds
import app.subscription.ui.EntLandingFragment
import app.subscription.ui.ManagePatientFragment
import app.ui.base.BaseViewBindingFragment
import appointment.BookedAppointmentsFragment
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.snackbar.Snackbar
import com.alsatix.doctime.diagnostic.ui.activity.DiagnosticActivity
import com.alsatix.doctime.diagnostic.ui.activity.DiagnosticHistoryActivity
import com.alsatix.doctime.models.ModelUser
import com.alsatix.doctime.ui.fragments.more.favourite_doctors.presentations.FavouritesFragment
import com.alsatix.doctime.utilities.AvatarGenerator
import com.alsatix.doctime.utilities.ImageLoader
import com.alsatix.doctime.utilities.placeholderText
import navigation.NavigationSource
import otpverify.SetPasswordOtpVerifyFragment
import referral.ui.ReferralFragment

/**
 * Screen fragment that also serves as the adapter's listener, so row taps and the language buttons
 * are delivered straight to the overrides below.
 */
class MoreFragment : BaseViewBindingFragment<FragmentMoreBinding>(),
    ExpertSelectionAdapter.ExpertSelectionListener {
    /**
     * Rebuilt from scratch on each setLocaleToUI call, and read by index in onOptionClick. A tap
     * before the first build throws UninitializedPropertyAccessException, because the property is
     * lateinit.
     */
    lateinit var optionList: ArrayList<ItemRecord>
    var layoutManager: LinearLayoutManager? = null
    var adapter: ExpertSelectionAdapter? = null
    /**
     * Taken from AppPreferences in both init and setLocaleToUI, so it reflects the stored user at
     * the time of the last call.
     */
    var user: ModelUser? = null
    /**
     * Kept as a field so that onStop can dismiss a snackbar shown after a permission denial.
     */
    private var settingsSnackbar: Snackbar? = null

    /**
     * Every label starts empty. An empty or null value makes the UI code use the bundled string
     * resource instead, so a missing cache entry still shows readable text.
     */
    private var editProfileLabel: String? = ""
    /**
     * These three labels are plain JVM fields rather than properties with accessors.
     */
    @JvmField var logoutLabel: String? = ""
    @JvmField var logoutMessage: String? = ""
    @JvmField var cancelLabel: String? = ""
    private var yourAccountLabel: String? = ""
    private var profileDashboardLabel: String? = ""
    private var changePasswordLabel: String? = ""
    private var setPasswordLabel: String? = ""
    private var managePatientLabel: String? = ""
    private var enterpriseHealthPlanLabel: String? = ""
    private var evriTorLabel: String? = ""
    private var paymentsLabel: String? = ""
    private var earningLabel: String? = ""
    private var withdrawDetailsLabel: String? = ""
    private var addWithdrawDetailsLabel: String? = ""
    private var paymentHistoryLabel: String? = ""
    private var medicineLabel: String? = ""
    private var medicineRemindersLabel: String? = ""
    private var diagnosticLabel: String? = ""
    private var orderTestFromHomeLabel: String? = ""
    private var testReportsLabel: String? = ""
    private var legalsAndSupportLabel: String? = ""
    private var termsAndConditionLabel: String? = ""
    private var privacyPolicyLabel: String? = ""
    private var paymentTermsLabel: String? = ""
    private var changeLanguageLabel: String? = ""
    private var faqLabel: String? = ""
    private var aboutUsLabel: String? = ""
    private var contactUsLabel: String? = ""

    private var mapRequestErrorMessage: String? = ""
    private var locationPermissionMessage: String? = ""
    private var settingsButtonLabel: String? = ""
    private var loadingLabel: String? = ""

    private var doctimeBalanceLabel: String? = ""

    /**
     * Legal content is requested through the presenter singleton. The response goes to
     * LegalsCallback, which holds a reference to this fragment. mContext must not be null here,
     * because the !! throws.
     */
    fun getLegals() {
        ApplicationPresenter.getInstance(mContext!!)?.getLegalsData(LegalsCallback(this))
    }

    /**
     * errorType does not affect the output. The message is shown as an error toast on the UI
     * thread. When the fragment has no activity, for example after it is detached, nothing is
     * shown, which avoids requireActivity throwing.
     */
    fun showErrorDialog(errorType: FormSection, message: String?) {
        if (activity != null) {
            requireActivity().runOnUiThread {
                ToastHelper.error(mContext, message, false)
            }
        }
    }

    /**
     * Each key is looked up once and stored in its field. A few lookups have their results
     * dropped, and label_doctime_balance is read twice. The field reads in setLocaleToUI only see
     * localized text if this suspend call has finished before them.
     */
    override suspend fun getLocaleTextFromCache() {
        doctimeBalanceLabel = getSingleLocale("label_doctime_balance")
        editProfileLabel = getSingleLocale("label_edit_profile")
        logoutLabel = getSingleLocale("btn_logout")
        logoutMessage = getSingleLocale("message_are_you_sure_logout")
        cancelLabel = getSingleLocale("btn_cancel")
        getSingleLocale("label_app_notifications")
        yourAccountLabel = getSingleLocale("label_your_account")
        profileDashboardLabel = getSingleLocale("label_profile_dashboard")
        changePasswordLabel = getSingleLocale("label_change_password")
        setPasswordLabel = getSingleLocale("label_set_password")
        managePatientLabel = getSingleLocale("label_manage_patient")
        enterpriseHealthPlanLabel = getSingleLocale("label_enterprise_health_plan")
        // The favourites label goes into the field named evriTorLabel, which the "n" row uses.
        evriTorLabel = getSingleLocale("label_favourite_doctors")
        paymentsLabel = getSingleLocale("payments")
        earningLabel = getSingleLocale("label_my_earning")
        getSingleLocale("label_my_withdraw")
        getSingleLocale("label_my_withdraw_details")
        withdrawDetailsLabel = getSingleLocale("label_withdraw_details")
        addWithdrawDetailsLabel = getSingleLocale("label_add_withdraw_details")
        paymentHistoryLabel = getSingleLocale("label_payment_history")
        getSingleLocale("label_doctime_balance")
        medicineLabel = getSingleLocale("label_medicine")
        medicineRemindersLabel = getSingleLocale("label_medicine_reminders")
        getSingleLocale("label_medicine_calender")
        diagnosticLabel = getSingleLocale("label_diagnostic")
        orderTestFromHomeLabel = getSingleLocale("label_order_test_from_home")
        testReportsLabel = getSingleLocale("label_test_reports")
        legalsAndSupportLabel = getSingleLocale("label_legals_and_support")
        termsAndConditionLabel = getSingleLocale("label_terms_and_condition")
        privacyPolicyLabel = getSingleLocale("label_privacy_policy")
        paymentTermsLabel = getSingleLocale("label_payment_terms")
        changeLanguageLabel = getSingleLocale("label_change_language")
        faqLabel = getSingleLocale("label_faq")
        aboutUsLabel = getSingleLocale("label_about_us")
        contactUsLabel = getSingleLocale("label_contact_us")
        // These three messages serve the location and permission flow in onOptionClick and
        // onRequestPermissionsResult, rather than list rows.
        locationPermissionMessage = getSingleLocale("label_we_require_location_permission")
        settingsButtonLabel = getSingleLocale("btn_settings")
        mapRequestErrorMessage = getSingleLocale("message_you_cant_make_map_requests")
        loadingLabel = getSingleLocale("label_loading")
    }

    /**
     * Fills the header from the stored user, then wires the edit and logout buttons. The user is
     * fetched twice: once for the null check and again for the assignment.
     */
    override fun init() {
        if (AppPreferences.getUser(mContext) != null) {
            user = AppPreferences.getUser(mContext)
            // When the name is null or empty, the phone number is shown instead. For example, name
            // "" with phone "0170…" shows the phone.
            binding.nameView.text =
                if (user?.name.isNullOrEmpty()) user?.phone else user?.name
            // The avatar built from the user's name is used only as the placeholder when the photo
            // fails to load. user!! is reached only inside the non-null branch.
            ImageLoader.loadImageWithErrorPlaceHolder(
                context = mContext!!, imageView = binding.imgProfile, model = user!!.photo,
                errorPlaceHolder = AvatarGenerator.generateAvatar(
                    context = mContext!!, name = placeholderText(user?.name, UserRole.USER)
                )
            )
        }
        // Both buttons share one listener type. The integer picks the action: 0 for edit profile
        // and 1 for logout. The snackbar action later uses 2.
        binding.editProfileView.setOnClickListener(ActionClickListener(this, 0))
        binding.logoutButton.setOnClickListener(ActionClickListener(this, 1))
    }

    /**
     * A cached loading label is preferred, and the bundled string is used when the label is empty.
     * The dialog is shown before the request and handed to FieldsCallback along with the fragment.
     */
    fun loadFields() {
        val loadingDialog = LoadingDialog(
            mContext, false,
            if (loadingLabel.isNullOrEmpty()) mContext!!.getString(StringResourceIds.label_loading) else loadingLabel,
        )
        loadingDialog.show()

        ApplicationPresenter.getInstance(mContext!!)?.getFieldsData(FieldsCallback(this, loadingDialog))
    }

    /**
     * Only a real change of locale triggers a reload. Tapping the already-active language does
     * nothing, which avoids a needless network call and dialog.
     */
    override fun onBnClick() {
        // The comparison uses mContext while the write uses context. Both resolve to the
        // fragment's context when it is attached.
        if (AppPreferences.getLocale(mContext) != "bn") {
            AppPreferences.setLocale(context, "bn")
            loadFields()
        }
    }

    /**
     * This is the English counterpart of onBnClick, with the same guard against reloading an
     * unchanged locale.
     */
    override fun onEnClick() {
        if (AppPreferences.getLocale(mContext) != "en") {
            AppPreferences.setLocale(mContext, "en")
            loadFields()
        }
    }

    // ExpertList Item Click Listener
    override fun onOptionClick(position: Int) {
        // The subtitle is the routing code set in setLocaleToUI. Heading rows have a null
        // subtitle, so tapping one does nothing. Codes with no matching branch also do nothing.
        val subtitle = optionList[position].subtitle
        if (subtitle != null) {
            when (subtitle) {
                "b" -> addScreen(PatientProfileFragment.newInstance(), "AQ")
                "c" -> addScreen(ChangePasswordFragment.newInstance(), "AT")
                "d" -> {
                    // Terms and conditions open AppInfoFragment with page 0 for doctors and page 1
                    // for any other role, read from CallState's user.
                    if (CallState.getInstance().user.userRole == "doctor") addScreen(
                        AppInfoFragment.newInstance(0), "APPIN"
                    )
                    else addScreen(AppInfoFragment.newInstance(1), "APPIN")
                }
                "e" -> addScreen(AppInfoFragment.newInstance(2), "APPIN")
                "i" -> { addScreen(PaymentHistoryFragment.newInstance(), "AO") }
                "j" -> {
                    // Payment terms follow the same split: page 3 for doctors and page 4
                    // otherwise. Privacy ("e") uses 2 and about ("l") uses 5.
                    if (CallState.getInstance().user.userRole == "doctor") addScreen(
                        AppInfoFragment.newInstance(3), "APPIN"
                    )
                    else addScreen(AppInfoFragment.newInstance(4), "APPIN")
                }
                "k" -> addScreen(FaqFragment.newInstance(), "AI")
                "l" -> addScreen(AppInfoFragment.newInstance(5), "APPIN")
                "m" -> addScreen(ContactUsFragment.newInstance(), "AJ")
                "n" -> addScreen(FavouritesFragment.newInstance(), "AW")
                "p" -> addScreen(EntLandingFragment.newInstance(true), "EL")
                "q" -> addScreen(ManagePatientFragment.newInstance(false), "EFML")
                "t" -> {}
                "DH" -> {
                    startActivity(Intent(mContext!!, DiagnosticHistoryActivity::class.java))
                }
                "MOT" -> {
                    // The home test order goes through two gates: Google Play services must be
                    // usable, and then both location permissions must be held. locationAvailable
                    // records whether the first gate passed.
                    val googleAPI = GoogleApiAvailability.getInstance()
                    var locationAvailable = true
                    val int: Int = googleAPI.isGooglePlayServicesAvailable(mContext!!)

                    // check if services is ok
                    if (int == ConnectionResult.SUCCESS) {
                        // Only ConnectionResult.SUCCESS lets the flow continue. The resolvable and
                        // unresolvable branches below both clear locationAvailable.
                        Log.e("Q#_services", "isServicesOk: Google play services is working.")
                    } else if (GoogleApiAvailability.getInstance().isUserResolvableError(int)) {
                        Log.e("Q#_services", "isServicesOk: an error occurred but can be resolved.")
                        // For a resolvable error, Play services supplies its own dialog, using
                        // request code 9001. The !! throws if no dialog is returned for that code.
                        val dialog = GoogleApiAvailability.getInstance()
                            .getErrorDialog(requireActivity(), int, 9001)
                        dialog!!.show()
                        locationAvailable = false
                    } else {
                        // When the error can't be resolved, the cached map-request message is
                        // shown, or the resource text if that message is empty.
                        ToastHelper.error(
                            mContext,
                            if (mapRequestErrorMessage.isNullOrEmpty()) {
                                mContext!!.getString(StringResourceIds.message_you_cant_make_map_requests)
                            } else mapRequestErrorMessage, false
                        )
                        locationAvailable = false
                    }

                    if (locationAvailable) {
                        val permissions = arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                        // The diagnostic screen opens directly only when fine and coarse location
                        // are both granted. Otherwise the two permissions are requested together.
                        if (ContextCompat.checkSelfPermission(
                                mContext!!,
                                Manifest.permission.ACCESS_FINE_LOCATION
                            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                                mContext!!, Manifest.permission.ACCESS_COARSE_LOCATION
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            DiagnosticActivity.newInstance(NavigationSource.MORE, mContext!!)
                        } else if (activity != null) {
                            // The fragment-level request delivers its result to this fragment's
                            // onRequestPermissionsResult under code 1002. The activity check keeps
                            // the request from running while detached.
                            requestPermissions(permissions, 1002)
                        }
                    }
                }
                "sp" -> addScreen(SetPasswordOtpVerifyFragment.newInstance(), "FSP")
                "ta" -> addScreen(BookedAppointmentsFragment.newInstance(true), "AJ")
                "mua" -> addScreen(BookedAppointmentsFragment.newInstance(false), "AJ")
                "mdb" -> addScreen(ReferralFragment.newInstance(), "FDP")
            }
        }
    }

    /**
     * Handles only code 1002, which comes from the home-test row. Other codes pass through with no
     * action.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        when (requestCode) {
            1002 -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty()) {
                    // Only the first result is checked, which is fine location because it is first
                    // in the requested array. For example, results [GRANTED, DENIED] still open
                    // the diagnostic screen.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        DiagnosticActivity.newInstance(NavigationSource.MORE, mContext!!)
                    } else if (isAdded) {
                        // The snackbar appears when the system reports no rationale for at least
                        // one of the two permissions. That is the case where asking again in-app
                        // would not show a prompt, so the user is pointed to settings instead.
                        if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) || !shouldShowRequestPermissionRationale(
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            )
                        ) {
                            // The snackbar is anchored to contentLayout and uses the cached
                            // message and button text, falling back to resources when they are
                            // empty. The action is the listener with code 2.
                            settingsSnackbar = Snackbar.make(
                                binding.contentLayout,
                                if (locationPermissionMessage.isNullOrEmpty()) {
                                    mContext!!.getString(StringResourceIds.label_we_require_location_permission)
                                } else locationPermissionMessage!!,
                                Snackbar.LENGTH_SHORT
                            ).setActionTextColor(Color.WHITE).setAction(
                                if (settingsButtonLabel.isNullOrEmpty()) {
                                    mContext!!.getString(StringResourceIds.btn_settings)
                                } else settingsButtonLabel, ActionClickListener(this, 2)
                            )
                            // The text view is found by the Material library's snackbar_text id.
                            // It is set to white and allowed up to three lines so that a long
                            // permission message isn't cut to one line.
                            val snackTv = settingsSnackbar!!.view.findViewById<TextView>(
                                com.google.android.material.R.id.snackbar_text
                            )
                            snackTv.setTextColor(Color.WHITE)
                            snackTv.maxLines = 3
                            settingsSnackbar!!.show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Dismissing before super.onStop keeps a pending settings prompt from staying on screen after
     * the fragment stops.
     */
    override fun onStop() {
        settingsSnackbar?.dismiss()
        super.onStop()
    }

    /**
     * Rebuilds the whole menu on each call. The row kind passed to ItemRecord.create is 1 for
     * section headings, 2 for tappable options and 3 for the final row. The third argument is the
     * routing code read by onOptionClick, and the fourth is an icon name.
     */
    override fun setLocaleToUI() {
        user = AppPreferences.getUser(mContext)
        optionList = ArrayList()
        // The opening heading carries a literal as its subtitle rather than null. That means a tap
        // on it reaches the when in onOptionClick, but no branch matches it.
        optionList.add(
            ItemRecord.create(
                1,
                if (yourAccountLabel.isNullOrEmpty()) mContext!!.getString(StringResourceIds.label_your_account) else yourAccountLabel,
                "v0.28.22", null
            )
        )
        optionList.add(
            ItemRecord.create(
                2,
                if (profileDashboardLabel.isNullOrEmpty()) mContext!!.getString(StringResourceIds.label_my_profile) else profileDashboardLabel,
                "b", "ic_edit_profile"
            )
        )

        // The password row depends on the stored user. A patient without a password gets "sp",
        // which leads to the OTP set-password screen, and every other case gets "c". Only patients
        // also get the balance row "mdb".
        if (user?.userRole == "patient") {
            if (user?.hasPassword == false) {
                optionList.add(
                    ItemRecord.create(
                        2,
                        if (setPasswordLabel.isNullOrEmpty()) mContext!!.getString(StringResourceIds.label_set_password) else setPasswordLabel,
                        "sp", "ic_change_password"
                    )
                )
            } else {
                optionList.add(
                    ItemRecord.create(
                        2,
                        if (changePasswordLabel.isNullOrEmpty()) {
                            mContext!!.getString(StringResourceIds.label_change_password)
                        } else changePasswordLabel,
                        "c", "ic_change_password"
                    )
                )
            }
            optionList.add(
                ItemRecord.create(
                    2,
                    if (doctimeBalanceLabel.isNullOrEmpty()) {
                        mContext!!.getString(StringResourceIds.label_check_my_doctime_balance)
                    } else doctimeBalanceLabel,
                    "mdb", "icon_doctime_balance"
                )
            )
        } else {
            optionList.add(
                ItemRecord.create(
                    2,
                    if (changePasswordLabel.isNullOrEmpty()) {
                        mContext!!.getString(StringResourceIds.label_change_password)
                    } else changePasswordLabel,
                    "c", "ic_change_password"
                )
            )
        }

        // From here on, the role is read from CallState's user rather than the stored one, so the
        // two sources can select different rows if they disagree.
        if (CallState.getInstance().user?.userRole == "patient") {
            optionList.add(
                ItemRecord.create(
                    2, if (managePatientLabel.isNullOrEmpty()) {
                        mContext!!.getString(StringResourceIds.label_manage_patient)
                    } else managePatientLabel, "q", "ic_manage_patients"
                )
            )
            // The enterprise plan row appears only when the stored user has an active
            // subscription.
            if (AppPreferences.getUser(mContext).hasActiveSubscription) optionList.add(
                ItemRecord.create(
                    2, if (enterpriseHealthPlanLabel.isNullOrEmpty()) {
                        mContext!!.getString(StringResourceIds.label_enterprise_health_plan)
                    } else enterpriseHealthPlanLabel, "p", "ic_enterprise_health_plan"
                )
            )
            optionList.add(
                ItemRecord.create(
                    2, if (evriTorLabel.isNullOrEmpty()) {
                        mContext!!.getString(StringResourceIds.label_favourite_doctors)
                    } else evriTorLabel, "n", "ic_grey_heart"
                )
            )

            if (CallState.getInstance().user?.userRole == "patient") {
                optionList.add(
                    ItemRecord.create(
                        2, if (changeLanguageLabel.isNullOrEmpty()) {
                            mContext!!.getString(StringResourceIds.label_change_language)
                        } else changeLanguageLabel, "f", ""
                    )
                )
            }
        }

        // The payments heading is always added. The rows under it depend on role: doctors get
        // earnings, appointments and withdraw details, while everyone else gets payment history
        // ("i").
        optionList.add(
            ItemRecord.create(
                1,
                if (paymentsLabel.isNullOrEmpty()) mContext!!.getString(StringResourceIds.payments) else paymentsLabel,
                null, null
            )
        )

        if (CallState.getInstance().user?.userRole == "doctor") {
            optionList.add(
                ItemRecord.create(
                    2, if (earningLabel.isNullOrEmpty()) {
                        mContext!!.getString(StringResourceIds.label_my_earning)
                    } else earningLabel, "g", "ic_earning"
                )
            )
            // These two appointment titles are fixed English text and are not localized. They
            // route to BookedAppointmentsFragment with true for today and false for upcoming.
            optionList.add(ItemRecord.create(2, "Today's Appointments", "ta", "ic_todays_appointment"))
            optionList.add(ItemRecord.create(2, "Upcoming Appointments", "mua", "ic_upcoming_appointment1"))
            // The withdraw row keeps code "h" either way. Only its label changes with
            // isPaymentMethodAdded, between update and add wording.
            if (CallState.getInstance().user.isPaymentMethodAdded) optionList.add(
                ItemRecord.create(
                    2, if (withdrawDetailsLabel.isNullOrEmpty()) {
                        mContext!!.getString(StringResourceIds.label_update_withdraw_details)
                    } else withdrawDetailsLabel, "h", "ic_withdraw"
                )
            )
            else optionList.add(
                ItemRecord.create(
                    2, if (addWithdrawDetailsLabel.isNullOrEmpty()) {
                        mContext!!.getString(StringResourceIds.label_add_withdraw_details)
                    } else addWithdrawDetailsLabel, "h", "ic_withdraw"
                )
            )
        } else {
            optionList.add(
                ItemRecord.create(
                    2, if (paymentHistoryLabel.isNullOrEmpty()) {
                        mContext!!.getString(StringResourceIds.label_payment_history)
                    } else paymentHistoryLabel, "i", "ic_earning"
                )
            )
        }

        // The medicine section is shown only to patients. Its reminders row uses code "t", which
        // onOptionClick handles with an empty branch.
        if (CallState.getInstance().user?.userRole == "patient") {
            // Medicine
            optionList.add(ItemRecord.create(1,
                    if (medicineLabel.isNullOrEmpty()) mContext!!.getString(StringResourceIds.label_medicine) else medicineLabel,
                    null, null))
            optionList.add(ItemRecord.create(2,
                if (medicineRemindersLabel.isNullOrEmpty()) {
                    mContext!!.getString(StringResourceIds.label_medicine_reminders)
                } else medicineRemindersLabel, "t", "ic_bell_ringing"))
        }

        // Diagnostic
        if (AppPreferences.getUser(mContext).userRole == "patient") {
            optionList.add(ItemRecord.create(1,
                if (diagnosticLabel.isNullOrEmpty()) mContext!!.getString(StringResourceIds.label_diagnostic) else diagnosticLabel,
                null, null))
            optionList.add(ItemRecord.create(2,
                if (orderTestFromHomeLabel.isNullOrEmpty()) {
                    mContext!!.getString(StringResourceIds.label_order_test_from_home)
                } else orderTestFromHomeLabel, "MOT", "ic_vaccine"))
            optionList.add(ItemRecord.create(2,
                if (testReportsLabel.isNullOrEmpty()) mContext!!.getString(StringResourceIds.label_test_reports) else testReportsLabel,
                "DH", "ic_diagnostic_report"))
        }

        // The legal and support section is added for every role and comes last, before the fixed
        // footer row of kind 3.
        optionList.add(
            ItemRecord.create(
                1, if (legalsAndSupportLabel.isNullOrEmpty()) {
                    mContext!!.getString(StringResourceIds.label_legals_and_support)
                } else legalsAndSupportLabel, null, null
            )
        )
        optionList.add(
            ItemRecord.create(
                2, if (termsAndConditionLabel.isNullOrEmpty()) {
                    mContext!!.getString(StringResourceIds.label_terms_and_condition)
                } else termsAndConditionLabel, "d", "ic_terms_and_condition"
            )
        )
        optionList.add(
            ItemRecord.create(
                2,
                if (privacyPolicyLabel.isNullOrEmpty()) mContext!!.getString(StringResourceIds.label_privacy_policy) else privacyPolicyLabel,
                "e", "ic_privacy_policy"
            )
        )
        optionList.add(
            ItemRecord.create(
                2,
                if (paymentTermsLabel.isNullOrEmpty()) mContext!!.getString(StringResourceIds.label_payment_terms) else paymentTermsLabel,
                "j", "ic_payment_terms"
            )
        )
        optionList.add(
            ItemRecord.create(
                2, if (faqLabel.isNullOrEmpty()) mContext!!.getString(StringResourceIds.label_faq) else faqLabel, "k", "ic_faq"
            )
        )
        optionList.add(
            ItemRecord.create(
                2,
                if (aboutUsLabel.isNullOrEmpty()) mContext!!.getString(StringResourceIds.label_about_us) else aboutUsLabel, "l",
                "ic_about_us"
            )
        )
        optionList.add(
            ItemRecord.create(
                2, if (contactUsLabel.isNullOrEmpty()) {
                    mContext!!.getString(StringResourceIds.label_contact_us)
                } else contactUsLabel,
                "m", "ic_contact_us"
            )
        )
        optionList.add(ItemRecord.create(3, "Version Code", "v0.28.22", null))

        // A new layout manager and adapter are created on each rebuild. This replaces the old
        // ones, so a language change re-renders the full list with the new labels.
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter = ExpertSelectionAdapter(mContext, this, optionList)
        binding.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        // setHasFixedSize lets the RecyclerView skip remeasuring itself when the adapter contents
        // change.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // Called right after the adapter is attached. It forces a full redraw, even though the
        // adapter is newly bound.
        adapter!!.notifyDataSetChanged()
        // The edit profile button text is refreshed here as well, so it follows a language change
        // together with the list.
        binding.editProfileView.text =
            if (editProfileLabel.isNullOrEmpty()) mContext!!.getString(StringResourceIds.label_edit_profile) else editProfileLabel
    }

    /**
     * Inflates the layout without attaching it to the container, leaving the attach step to the
     * fragment system.
     */
    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentMoreBinding {
        return FragmentMoreBinding.inflate(inflater, container, false)
    }

    companion object {
        const val DEFAULT_OPTION = 0
    }
}
