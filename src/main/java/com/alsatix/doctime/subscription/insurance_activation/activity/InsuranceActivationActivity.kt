/*
 * Starts the insurance activation flow. init reads a route and a ModelSub from the launching
 * intent and passes the ModelSub to one InsuranceModelHelper. It then shows the first step's
 * fragment, picked by the route. The helper is exposed as insuranceModelHelper, so the step
 * fragments can share the data collected while the activity lives.
 * showInsuranceSetupStepTwoFragment moves the flow on to the nominee step, and newInstance
 * launches the activity with both extras under the keys init reads.
 */
package com.alsatix.doctime.subscription.insurance_activation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.ui.base.BaseBindingActivity
import com.facebook.appevents.AppEventsLogger
import com.alsatix.doctime.subscription.insurance_activation.model.InsuranceModelHelper
import com.alsatix.doctime.subscription.models.ModelSub
import app.databinding.InsuranceActivationBinding
import app.family.MemberCategory as InsuranceRoutingEnum
import insurance.DependentSetupFragment
import insurance.InsuranceAllViewFragment
import insurance.InsuranceSetupStep1Fragment
import insurance.InsuranceSetupNomineeFragment
import java.io.Serializable

class InsuranceActivationActivity : BaseBindingActivity<InsuranceActivationBinding>() {

    /**
     * Starts as INDIVIDUAL until init overwrites it from the intent; INDIVIDUAL and any category
     * not matched in init open step one.
     */
    var route: InsuranceRoutingEnum = InsuranceRoutingEnum.INDIVIDUAL

    private val modelHelper = InsuranceModelHelper()
    val insuranceModelHelper: InsuranceModelHelper get() {
        return modelHelper
    }

    override fun getViewBinding(): InsuranceActivationBinding {
        return InsuranceActivationBinding.inflate(layoutInflater)
    }

    override fun init(savedInstanceState: Bundle?) {
        AppEventsLogger.newLogger(this)
        intent?.also {
            // Both extras must be present with these types, as newInstance puts them.
            route = it.getSerializableExtra("ins_route") as InsuranceRoutingEnum
            modelHelper.setModelSub(it.getSerializableExtra("model_sub") as ModelSub)
        }
        // The route decides which step of the activation flow is shown first
        when (route) {
            InsuranceRoutingEnum.DEPENDENT -> replaceFragmentWithoutDelay(
                DependentSetupFragment(),
                "FIDI"
            )
            InsuranceRoutingEnum.ALL_REVIEW -> replaceFragmentWithoutDelay(
                InsuranceAllViewFragment(),
                "FIAR"
            )
            else -> replaceFragmentWithoutDelay(InsuranceSetupStep1Fragment(), "ISS1")
        }
    }

    fun showInsuranceSetupStepTwoFragment() {
        addFragment(InsuranceSetupNomineeFragment.newInstance(), "ISS2")
    }

    companion object {
        fun newInstance(
            context: Context,
            route: InsuranceRoutingEnum,
            modelSub: ModelSub
        ) {
            val intent = Intent(context, InsuranceActivationActivity::class.java)
            // The Serializable casts select the putExtra overload whose values init reads back
            // with getSerializableExtra.
            intent.putExtra("ins_route", route as Serializable)
            intent.putExtra("model_sub", modelSub as Serializable)
            context.startActivity(intent)
        }
    }


}
