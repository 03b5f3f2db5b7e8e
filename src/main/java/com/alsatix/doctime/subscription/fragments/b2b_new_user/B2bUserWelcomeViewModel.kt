/*
 * Prepares data for a B2B welcome screen: it caches legal documents by type, passes legals
 * acceptance and active-subscription requests to the repository, and turns an active subscription
 * into a list of localized benefit rows. The locale starts as EN and should be set through
 * setUpLocate before getSubscriptionsBenefits runs. Every text branch compares it with EN,
 * ignoring case, and any other value produces Bengali text. executeMapOperationForLegals fills the
 * legals cache, and getLegalsByType, map and getMap read it; all of them work on the same HashMap
 * instance.
 */
package com.alsatix.doctime.subscription.fragments.b2b_new_user

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import app.network.Resource

import app.b2b.terms.LegalsModel
import app.b2b.terms.SubscriptionBenefitModel
import app.b2b.terms.SubscriptionRepository

import app.resources2.DrawableIds

import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.subscription.models.ModelActiveSubscriptionResponse
import com.alsatix.doctime.subscription.models.ModelSub
import com.alsatix.doctime.utilities.LocaleTextUtils
import com.alsatix.doctime.utilities.FormatUtils
import com.alsatix.doctime.utilities.objectToString

class B2bUserWelcomeViewModel(
    private val repo: SubscriptionRepository,
    application: Application
) : AndroidViewModel(application) {
    /**
     * The getters return this instance itself, so a caller that edits the returned map also
     * changes what getLegalsByType sees.
     */
    private val legalsMap: HashMap<String, LegalsModel?> = HashMap()
    val map: HashMap<String, LegalsModel?> get() = legalsMap
    private var locale = "EN"
    private val tag: String = "B2bUserWelcomeViewModel"

    /**
     * A later entry with the same legalsType overwrites an earlier one. Nothing is ever removed,
     * so types from earlier calls stay in the map.
     */
    fun executeMapOperationForLegals(list: List<LegalsModel>): HashMap<String, LegalsModel?> {
        list.forEach {
            legalsMap[it.legalsType] = it
            Log.d(tag,"key: ${it.legalsType} value = $it ")
        }
        return legalsMap
    }


    fun postAcceptLegals(list: ArrayList<LegalsModel>) {
        repo.acceptLegalsFroB2B(list)
    }

    fun getLegalsByType(type: String): LegalsModel?{
        Log.d(tag,"getLegalsByType: $type")
        Log.d(tag,"getLegalsByType: $legalsMap")
        return legalsMap[type]
    }

    fun setUpLocate(locate:String){
        locale = locate
    }

    fun observeActiveSubscription(): LiveData<Resource<ModelActiveSubscriptionResponse>> = repo.observeActiveSubscription()
    fun getActiveSubscription() = repo.getActiveSubscription()
    fun observeAcceptLegals(): LiveData<Resource<BaseModel>> = repo.observeAcceptLegalsB2B()

    /**
     * Builds the rows in a fixed order: specialist video, regular doctor (unless its limit is 0),
     * insurance (only if the total amount is nonzero), then one row per plan service. A null
     * argument throws NullPointerException at the !! below.
     */
    fun getSubscriptionsBenefits(activeSubscriptionData: ModelSub?): List<SubscriptionBenefitModel> {
        val list = ArrayList<SubscriptionBenefitModel>()

        //Specialist video consultation benefit
        val specialistBenefit: SubscriptionBenefitModel?
        val maxSpecialVisitDetail = activeSubscriptionData!!.maxSpecialVisitDetail.toString()
        if (locale.equals("EN", true)){
            // A null maxUsableSpecialFeeVisit means no limit and is shown as unlimited.
            val totalSpecialistVideo = if (activeSubscriptionData.maxUsableSpecialFeeVisit != null) {
                "${activeSubscriptionData.maxUsableSpecialFeeVisit} free video consultations"
            } else {
                "Unlimited free video consultations"
            }
            specialistBenefit = SubscriptionBenefitModel(
                totalSpecialistVideo,
                DrawableIds.ic_video_calling,
                maxSpecialVisitDetail
            )
        }else{
            val totalSpecialistVideo = if (activeSubscriptionData.maxUsableSpecialFeeVisit != null) {
                "${activeSubscriptionData.maxUsableSpecialFeeVisit} টি ফ্রি ভিডিও পরামর্শ"
            } else {
                "আনলিমিটেড ফ্রি তাৎক্ষনিক ভিডিওকলে পরামর্শ"
            }
            specialistBenefit = SubscriptionBenefitModel(
                totalSpecialistVideo,
                DrawableIds.ic_video_calling,
                maxSpecialVisitDetail+""
            )
        }
        list.add(specialistBenefit)
        Log.d(tag, "generateSecondBenefitItem: ${activeSubscriptionData.objectToString()}")
        //User can book Regular Doctor consultation
        val maxRegularVisitDetail = activeSubscriptionData.maxRegularVisitDetail.toString()
        val regularDoctorBenefit: SubscriptionBenefitModel?
        if (locale.equals("EN", true)) {
            // A null visit count reads as unlimited; for example, 3 with monthly gives "Free 3
            // consultations with specialists in monthly".
            val paymentFrequency = "Free ${activeSubscriptionData.maxUsableRegularFeeVisit ?: "unlimited"} consultations with specialists in ${activeSubscriptionData.paymentFrequency}"
             regularDoctorBenefit =  SubscriptionBenefitModel(
                paymentFrequency,
                DrawableIds.ic_specialist_b2b,
                maxRegularVisitDetail
            )
        }else{
            // Null becomes the Bengali word for unlimited; only numeric text has its digits
            // converted on the next lines.
            val totalConsultation = activeSubscriptionData.maxUsableRegularFeeVisit?.toString() ?: "আনলিমিটেড"
            val freeConsultaionType = ""+activeSubscriptionData.paymentFrequency
            val frequency = mapOf(
                "monthly" to "মাসিক",
                "quarterly" to "ত্রৈমাসিক",
                "yearly" to "বার্ষিক",
                "half yearly" to "অর্ধ বার্ষিক",
                "daily" to "দৈনিক"
            )

            // A paymentFrequency outside the five keys makes the lookup return null, which the
            // template prints as the text null.
            val freeConsultationPlan = "${frequency[freeConsultaionType]}  ${LocaleTextUtils.getDigitBanglaFromEnglish(totalConsultation)} টি ফ্রি পরামর্শ বিশেষজ্ঞ ডাক্তারের সাথে"
            regularDoctorBenefit =  SubscriptionBenefitModel (
                freeConsultationPlan,
                DrawableIds.ic_specialist_b2b,
                maxRegularVisitDetail)
        }

        // A null limit passes this check, so unlimited plans still show the row; only an explicit
        // 0 hides it.
        if (activeSubscriptionData.maxUsableRegularFeeVisit!=0){
            list.add(regularDoctorBenefit)
        }

        //Insurance Benefit service
        var insurance: SubscriptionBenefitModel? = null
        val insuranceBenefits = activeSubscriptionData.packageBenefits
        // Used to place the separators: with three benefits A, B and C, count reaches 1 (adds ",
        // "), then 2 (adds " and "), then 3 (adds nothing), which gives "A, B and C".
        val arraySize = insuranceBenefits?.size ?: 0
        var insuranceTitleBuilder: String = ""
        var insurancePayableTotal = 0
        var insuranceTitleEN = ""
        var insuranceTitleTaka = ""
        if (locale.equals("EN", true)){
            var count = 0
            insuranceBenefits?.forEach {
                // Amounts are truncated to Int. A null amount adds 0, but that benefit's title is
                // still listed.
                val payable = it.amount?.toInt() ?: 0
                insurancePayableTotal += payable

                insuranceTitleBuilder+= it.title
                insuranceTitleEN += "${it.title} $payable taka"
                count++
                if (count == (arraySize -1)){
                    insuranceTitleBuilder+=" and "
                    insuranceTitleEN += " and "
                }else if(count < (arraySize -1)){
                    insuranceTitleBuilder+=", "
                    insuranceTitleEN += ", "
                }
            }
            // A zero total drops the insurance row, even when titles were collected.
            insurance = if (insurancePayableTotal != 0){
                SubscriptionBenefitModel(
                    "TK $insurancePayableTotal for $insuranceTitleBuilder coverage",
                    DrawableIds.ic_health_insurance_b2b,
                    "Annually your insurance will cover  $insuranceTitleEN")
            }else{
                null
            }
        }else{
            var count = 0
            insuranceBenefits?.forEach {
                val payable = it.amount?.toInt() ?: 0
                insurancePayableTotal += payable

                insuranceTitleBuilder+= it.title

                // Each amount is first formatted as currency and then has its digits converted to
                // Bengali.
                val bengaliBenefitCoverage = FormatUtils.convertEnglishNumberToBengaliNumber(FormatUtils.makeCurrencyWithFloat(payable.toDouble(), true))
                insuranceTitleTaka += "${it.title} $bengaliBenefitCoverage টাকা"
                count++
                if (count == (arraySize -1)){
                    insuranceTitleBuilder+=" ও "
                    insuranceTitleTaka += " ও "
                }else if (count < (arraySize -1)){
                    insuranceTitleBuilder+=", "
                    insuranceTitleTaka += ", "
                }
            }
            val bengaliInsuranceTotal = FormatUtils.convertEnglishNumberToBengaliNumber(FormatUtils.makeCurrencyWithFloat(insurancePayableTotal.toDouble(), true))
            // This uses the same zero-total rule as the English branch.
            insurance = if (insurancePayableTotal != 0){
                SubscriptionBenefitModel(
                    "$insuranceTitleBuilder কভারেজ $bengaliInsuranceTotal টাকা",
                    DrawableIds.ic_health_insurance_b2b,
                    "বার্ষিক আপনার ইন্স্যুরেন্সে  $insuranceTitleTaka কভারেজ পাবেন")
            }else{
                null
            }

        }

        insurance?.let { list.add(it) }

        //Subscription services
        val servicesList = activeSubscriptionData.subscriptionPlanServices
        // Each service becomes its own row. Null title, icon src or description values become the
        // text null through the templates.
        servicesList?.forEach {
            list.add(
                SubscriptionBenefitModel(
                    "${it.title}",
                    "${it.icon?.src}",
                    "${it.description}"
                )
            )
        }

        return list
    }

    /**
     * The property map already compiles to a JVM getter named getMap(), so this name keeps the two
     * methods from clashing.
     */
    @JvmName("getMapOfLegals")
    fun getMap() = legalsMap
}
