/*
 * A screen that lists the user's patient profiles and sends a tapped profile, or the add button,
 * to an add, edit or information screen. init reads the user and the from-list flag, shows a
 * loading dialog, and starts two requests: subscription info, only for a user with an active
 * subscription, and the operating-profile list. Both requests use callbacks that receive this
 * fragment. dismissDialog counts calls so the dialog stays open until the expected number of loads
 * has arrived. Locale strings load in getLocaleTextFromCache and are applied, with a key map for
 * other consumers, in setLocaleToUI.
 */
package app.subscription.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsTracker
import api.AccountService
import api.PatientService
import app.constants.EntryPoint
import app.databinding.FamilyMemberListBinding
import app.listeners2.ItemClickListener
import app.network2.AppPreferences
import app.patient.ui.AddMemberFragment
import app.patient.ui.EditMemberFragment
import app.patient.ui2.PatientInformationFragment
import app.resources2.StringResourceIds
import app.subscription.PatientSelectionAdapter
import app.subscription.contract.SubscriptionContractRevamp
import app.ui.base.BaseViewBindingFragment
import com.alsatix.doctime.models.ModelPatient
import com.alsatix.doctime.models.ModelUser
import com.alsatix.doctime.utilities.TextViewUtils
import subplan.ModelSubscription

class ManagePatientFragment : BaseViewBindingFragment<FamilyMemberListBinding>(), ItemClickListener {
    /**
     * Created with an empty list in init and cleared before the profile request, so it is null
     * until init runs.
     */
    @JvmField var adapter: PatientSelectionAdapter? = null
    private var isFromList: Boolean = false
    private var presenter: SubscriptionContractRevamp.Presenter? = null
    /**
     * Counts dismissDialog calls since the last init; it is compared with the number of loads
     * expected.
     */
    private var dismissCount = 0
    @JvmField var subscriptionInfo: ModelSubscription? = null
    private var user: ModelUser? = null

    companion object {
        fun newInstance(isFromList: Boolean): ManagePatientFragment {
            val args = Bundle()
            val fragment = ManagePatientFragment()
            args.putBoolean("ifl", isFromList)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Picks the next screen for a profile, or for a new one when patient is null.
     */
    fun redirectForPatient(patient: ModelPatient?) {
        val activeSub = AppPreferences.getActiveSubscription(mContext)
        val pkg = activeSub?.insurancePackage
        val condition = (pkg == null) || (pkg.totalDependent != null && pkg.totalDependent == 0)
        Log.d("TAG", "checkForRedirection: condition = $condition")
        
        // If there is no package, or totalDependent is exactly 0, the enterprise add-member screen
        // wins even for an existing patient. For example, totalDependent = 0 with a non-null
        // patient still opens AddFamilyMemberFragment. If totalDependent is null and a package
        // exists, the code falls through to the branches below.
        if (pkg == null || (pkg.totalDependent != null && pkg.totalDependent == 0)) {
            Log.d(
                "TAG",
                "redirectToEntAddFamilyMember called"
            )
            // Only this branch uses addScreen; the others use replaceScreen.
            addScreen(
                AddFamilyMemberFragment.newInstance(
                    isFromList,
                    patient
                ), "EAFM"
            )
        } else if (patient == null) {
            Log.d("TAG", "Patient Null")
            // A null user also counts as having no name, so it goes to the patient information
            // screen before any member can be added.
            if (user?.name.isNullOrEmpty()) {
                replaceScreen(
                    PatientInformationFragment.newInstance(
                        EntryPoint.MANAGE_PATIENT.value,
                        isFromList
                    ),
                    "FPI"
                )
            } else {
                replaceScreen(AddMemberFragment.newInstance(isFromList), "FAM")
            }
        } else {
            Log.d("TAG", "Edit Member")
            replaceScreen(EditMemberFragment.newInstance(isFromList, patient), "FEM")
        }
    }


    override fun dismissDialog() {
        // Opened from the list with an active subscription, the dialog waits for a second load
        // callback before closing
        dismissCount++
        val needed = if (isFromList && user?.hasActiveSubscription == true) 2 else 1
        // For example, with isFromList true and an active subscription, needed is 2: the first
        // call raises the count to 1 and keeps the dialog open, and the second raises it to 2 and
        // closes it. In every other case the first call closes it.
        if (dismissCount >= needed) {
            super.dismissDialog()
        }
    }

    /**
     * These labels hold translated text from getLocaleTextFromCache and stay empty until it has
     * run.
     */
    private var manageTitle: String = ""
    @JvmField var familyHintText: String = ""
    @JvmField var remainInFamilyText: String = ""
    private var manageFamilyTitle: String = ""
    private var addMemberText: String = ""
    private var healthBenefitText: String = ""
    private var deletionHintText: String = ""
    private var consultationText: String = ""
    private val kgLabel: String = ""


    /**
     * Each key is looked up in turn inside this suspend function, and only the fields are set
     * here; the views are updated in setLocaleToUI.
     */
    override suspend fun getLocaleTextFromCache() {
        manageTitle = getSingleLocale(
            "label_manage_patient"
        )
        familyHintText = getSingleLocale(
            "fmt_family_health_benefit_hint_on_manage_patient_list"
        )
        remainInFamilyText = getSingleLocale(
            "fmt_patient_remain_in_family"
        )
        manageFamilyTitle = getSingleLocale(
            "label_manage_family_members"
        )
        addMemberText = getSingleLocale(
            "label_add_family_member"
        )
        healthBenefitText = getSingleLocale(
            "label_this_patients_gets_health_benefits_from_your_employer"
        )
        deletionHintText = getSingleLocale(
            "hint_note_you_can_t_delete_any_member_after_add_in_enterprise_health_plan"
        )
        consultationText = getSingleLocale(
            "fmt_tap_here_to_make_a_consultation_as"
        )

    }

    override fun init() {
        user = AppPreferences.getUser(mContext)
        // Reset so that a repeated init counts its own load callbacks from zero.
        dismissCount = 0
        if (arguments != null) {
            isFromList = requireArguments().getBoolean("ifl")
        }
        // The dialog is shown before either request starts, so the callbacks' dismissDialog calls
        // have something to close.
        initLoadingDialog()
        showLoadingDialog()
        val user = AppPreferences.getUser(mContext)
        // Only a user with an active subscription triggers this second request, which is why
        // dismissDialog then expects two calls in list mode.
        if (user != null && user.hasActiveSubscription) AccountService.getInstance(mContext)
            .getSubscriptionInfo(FamilyBenefitCallback(this))
        if (isFromList) {
            // The cached text may still be empty during init, so the string resource is used as a
            // fallback for the title and the add label.
            binding!!.tvTitle.text =
                if (manageFamilyTitle.isNullOrEmpty()) mContext?.getString(
                    StringResourceIds.label_manage_family_members
                ) else manageFamilyTitle
            binding!!.includeAddButton.tvAdd.text =
                if (addMemberText.isNullOrEmpty()) mContext?.getString(
                    StringResourceIds.label_add_family_member
                ) else addMemberText
            // The deletion hint is shown only when the screen is opened from the list.
            binding!!.includeAddButton.tvDeletionHint.visibility = View.VISIBLE
        }
        val mLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        adapter = PatientSelectionAdapter(
            mContext,
            ArrayList(),
            this
        )
        binding!!.rvMember.overScrollMode = View.OVER_SCROLL_NEVER
        binding!!.rvMember.isNestedScrollingEnabled = false
        binding!!.rvMember.setHasFixedSize(true)
        binding!!.rvMember.layoutManager = mLayoutManager
        binding!!.rvMember.adapter = adapter
        // The back button and the add button share one listener class, told apart by the codes 0
        // and 1.
        binding!!.ivBackButton.setOnClickListener(
            FamilyFragmentClickListener(
                this,
                0
            )
        )
        binding!!.includeAddButton.btnAdd.setOnClickListener(
            FamilyFragmentClickListener(
                this,
                1
            )
        )
        AnalyticsTracker.trackPageView(
            mContext,
            "ManagePatient"
        )
        // Emptied before the request so the list starts blank until PatientListCallback fills it.
        adapter!!.clear()
        PatientService.getInstance(
            mContext
        ).getListOperatingProfiles(PatientListCallback(this))
    }

    /**
     * Only ModelPatient items lead anywhere; clicks on other item types are ignored.
     */
    override fun onItemClicked(item: Any) {
        if (item is ModelPatient) {
            redirectForPatient(item)
        }
    }

    /**
     * Maps locale keys to translated text; it is rebuilt on every setLocaleToUI call.
     */
    @JvmField var localeMap: Map<String, String> = HashMap()

    override fun setLocaleToUI() {
        TextViewUtils.setLocaleText(
            binding!!.tvTitle,
            manageTitle
        )
        TextViewUtils.setLocaleText(
            binding!!.includeAddButton.tvDeletionHint,
            deletionHintText
        )
        TextViewUtils.setLocaleText(
            binding!!.includeAddButton.tvAdd,
            addMemberText
        )
        // kgLabel is a val initialised to an empty string, so "label_kg" always maps to an empty
        // string here.
        localeMap = mapOf(
            "label_this_patients_gets_health_benefits_from_your_employer" to healthBenefitText,
            "label_kg" to kgLabel,
            "fmt_tap_here_to_make_a_consultation_as" to consultationText,
        )
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    )
            : FamilyMemberListBinding {
        return FamilyMemberListBinding.inflate(inflater, parent, false)
    }
}
