/*
 * Shows the confirmation screen after a subscription. init reads the plan from the arguments, logs
 * a view event, and shows the plan icon and name. It then builds a sectioned list of the plan's
 * services in four named groups, starts a confetti burst and wires the explore button. Locale
 * texts are cached into fields by getLocaleTextFromCache and written to the views in
 * setLocaleToUI.
 */
package app.subscription.otp

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.subscription.SubscriptionSectionAdapter
import app.subscription.SubscriptionServiceAdapter
import app.ui.base.BaseViewBindingFragment
import app.databinding.SubscriptionSuccessfulBinding
import com.bumptech.glide.Glide
import com.alsatix.doctime.models.b2c.ModelSubPlan
import com.alsatix.doctime.models.b2c.SubscriptionPlanService
import com.alsatix.doctime.subscription.models.SubscriptionSubSection
import com.alsatix.doctime.ui.activities.LoginActivity
import com.alsatix.doctime.ui.activities.PatientActivity
import com.alsatix.doctime.utilities.TextViewUtils
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size
import subplan.ModelSubPlanTitle

class SubscriptionSuccessFragment : BaseViewBindingFragment<SubscriptionSuccessfulBinding>() {
    private var subPlan: ModelSubPlan? = null
    private lateinit var adapterNew: SubscriptionSectionAdapter

    private var successMessage = ""
    private var whatYouGetText = ""
    private var exploreBenefitsText = ""

    /**
     * Gathers the services whose group exactly equals group, checking subscription services first
     * and then insurance services, which are turned into SubscriptionPlanService from their
     * description. For example, "Hospital care" with one matching subscription service and two
     * matching insurance services returns three entries. It throws if subPlan or either list is
     * null.
     */
    fun getServicesByGroup(group: String): ArrayList<SubscriptionPlanService> {
        val servicesByGroup = arrayListOf<SubscriptionPlanService>()
        subPlan?.subscriptionPlanServices!!.forEach { service ->
            if (service.group == group) servicesByGroup.add(service)
        }
        subPlan?.insurancePlanServices!!.forEach { service ->
            if (service.group == group) servicesByGroup.add(SubscriptionPlanService(service.description))
        }
        return servicesByGroup
    }

    companion object {
        /**
         * Factory method to get new instance from other class
         * @return a new instance of the fragment
         */
        fun newInstance(subscriptionPlan: ModelSubPlan): SubscriptionSuccessFragment {
            val fragment = SubscriptionSuccessFragment()

            // The plan is stored under "sp", the key that init reads back.
            Bundle().apply { putSerializable("sp", subscriptionPlan) }.also { fragment.arguments = it }
            return fragment
        }
    }

    override suspend fun getLocaleTextFromCache() {
        successMessage = getSingleLocale("label_successfully_subscribed_on")
        whatYouGetText = getSingleLocale("label_what_will_you_get")
        exploreBenefitsText = getSingleLocale("btn_explore_benefits")
    }

    override fun init() {
        arguments?.let {
            // The non-null cast throws if "sp" is absent, so the arguments must come from
            // newInstance.
            subPlan = it.getSerializable("sp") as ModelSubPlan

            try {
                if (activity is LoginActivity) {
                    (requireActivity() as LoginActivity).logFbEvent("View_Banglalink_${subPlan?.name}_Successful")
                } else if (activity is PatientActivity) {
                    (requireActivity() as PatientActivity).logAnalyticsEvent("View_Banglalink_${subPlan?.name}_Successful")
                }
            } catch (ignored: Exception) {
            }

            // Loads the plan icon into operatorLogo.
            Glide.with(mContext!!).load(subPlan?.icon).into(binding.operatorLogo)
            binding.txtPackage.text = subPlan?.name
        }

        val serviceAdapter = SubscriptionServiceAdapter()
        adapterNew = SubscriptionSectionAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext!!)
        binding.recyclerView.adapter = adapterNew

        val visitList = arrayListOf<SubscriptionPlanService>()
        val wellBeingList = arrayListOf<SubscriptionPlanService>()
        val hospitalCareList = arrayListOf<SubscriptionPlanService>()
        val lifeProtectionList = arrayListOf<SubscriptionPlanService>()

        // The special visit detail is always the first visit row, and the regular visit adds a row
        // only when its detail is non-null. Both visit objects must exist, or the !! throws.
        visitList.add(SubscriptionPlanService(subPlan!!.specialVisit!!.detail))
        if (subPlan!!.regularVisit!!.detail != null) {
            visitList.add(SubscriptionPlanService(subPlan!!.regularVisit!!.detail.toString()))
        }

        // Health care services are appended after the visit rows, so that section opens with the
        // visits.
        visitList.addAll(getServicesByGroup("Health care"))
        wellBeingList.addAll(getServicesByGroup("Wellbeing and Prevention"))
        hospitalCareList.addAll(getServicesByGroup("Hospital care"))
        lifeProtectionList.addAll(getServicesByGroup("Life protection"))

        // Each group with services gets its name as a title row, followed by a row per service.
        val testList = arrayListOf<app.model.TaggedValue>()
        // Tag 0 marks a title row and tag 1 a service row. With 2 visit items, no wellbeing items,
        // 1 hospital item and no life-protection items, the list has 5 rows: title, 2 rows, title,
        // 1 row.
        listOf("Health care" to visitList, "Wellbeing and Prevention" to wellBeingList, "Hospital care" to hospitalCareList, "Life protection" to lifeProtectionList).forEach { (group, services) ->
            if (services.isNotEmpty()) testList.add(app.model.TaggedValue(0, ModelSubPlanTitle(group)))
            services.forEach { testList.add(app.model.TaggedValue(1, SubscriptionSubSection(null, null, null, it.title))) }
        }
        // Assigning items replaces the adapter's whole list in one step.
        adapterNew.items = testList

        // Stream confetti from just above the top edge of the view
        binding.konfetti.build()
            .addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA)
            .setDirection(0.0, 359.0)
            .setSpeed(1f, 5f)
            .setFadeOutEnabled(true)
            .setTimeToLive(2000L)
            .addShapes(Shape.Circle, Shape.Square)
            .addSizes(Size(12))
            .setPosition(-50f, binding.konfetti.width + 50f, -50f, -50f)
            .streamFor(300, 5000L)

        // The explore-benefits button gets action type 0.
        binding.exploreBenefits.setOnClickListener(ActionClickListener(this, 0))
    }

    /**
     * Applies the texts cached by getLocaleTextFromCache to the success, title and button views.
     */
    override fun setLocaleToUI() {
        with(TextViewUtils) {
            binding.txtSuccess.setLocaleText(successMessage)
            binding.title.setLocaleText(whatYouGetText)
            binding.exploreBenefits.setLocaleText(exploreBenefitsText)
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): SubscriptionSuccessfulBinding {
        return SubscriptionSuccessfulBinding.inflate(inflater, container, false)
    }
}
