/*
 * Binds each subscription plan to a card in a list, filling labels from a key-to-text map and
 * falling back to a string resource for the per-month suffix. onCreateViewHolder inflates the card
 * and gives it its own nested adapter for facility lines. onBindViewHolder fills those lines from
 * the plan's facility description. It also shows the price as a monthly amount and toggles badges
 * and buttons by priority, member count, targeted group and activation state. Finally it attaches
 * click listeners that carry the plan back through this adapter. Call setAdapterTexts before rows
 * are bound, since it does not refresh rows already on screen.
 */
package app.subscription

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.GenericClickListener
import app.databinding.ItemSubscriptionPlanBinding
import app.resources2.DrawableIds
import app.resources2.StringResourceIds
import app.ui.base.BindingAdapter
import app.util.SubscriptionUtils
import com.alsatix.doctime.models.ModelUser
import com.alsatix.doctime.models.b2c.ModelSubPlan
import com.alsatix.doctime.utilities.FormatUtils
import com.alsatix.doctime.utilities.ImageLoader
import com.alsatix.doctime.utilities.TextViewUtils
import java.util.HashMap
import kotlin.math.roundToInt

class SubscriptionPlanAdapter(
    @JvmField val listener: OnPlanClickListener,
    @JvmField val user: ModelUser?,
    private val locale: String
) :
    BindingAdapter<ItemSubscriptionPlanBinding, ModelSubPlan>() {
    /**
     * Label texts by key; until setAdapterTexts runs this map is empty, so every lookup below
     * returns null.
     */
    private var texts: Map<String, String> = HashMap()
    /**
     * Holds only the nested adapter made by the most recent onCreateViewHolder; each card keeps
     * its own through rvFacilityDetails.
     */
    private var sectionAdapter: SubscriptionSubSectionAdapter? = null

    fun setAdapterTexts(adapterTexts: Map<String, String>) {
        texts = adapterTexts
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val plan = data.get(position)
        TextViewUtils.setLocaleText(holder.binding.tvMostPopular, texts.get("label_most_popular"))
        TextViewUtils.setLocaleText(
            holder.binding.tvSubscribeNow,
            texts.get("btn_subscribe_now")
        )
        TextViewUtils.setLocaleText(
            holder.binding.tvTapToSee,
            texts.get("label_tap_to_see_full_details")
        )
        TextViewUtils.setLocaleText(
            holder.binding.tvThisOfferOnlyFor,
            texts.get("label_this_offer_only_for_eligible")
        )
        ImageLoader.loadImage(holder.binding.root.context, holder.binding.ivBadge, plan.icon)
        holder.binding.tvPlanName.text = plan.name
        // Priority 1 marks the most popular plan: the badge is shown and the card gets the
        // highlighted background.
        if (plan.priority != null && plan.priority == 1) {
            holder.binding.tvMostPopular.visibility = View.VISIBLE
            holder.binding.subPlanCardContent.setBackgroundResource(DrawableIds.popular_subscription_bg_white_padding)
        } else {
            holder.binding.tvMostPopular.visibility = View.GONE
        }
        // A missing or empty label_slash_month entry falls back to the string resource; the
        // leading space separates the suffix from the amount.
        holder.binding.tvSlashMonth.text = " " + (if (texts["label_slash_month"].isNullOrEmpty())
            holder.itemView.context.getString(StringResourceIds.label_slash_month) else texts["label_slash_month"])

        // A null targetedGroup throws here; this comparison ignores case.
        if (plan.targetedGroup!!.lowercase() == "banglalink") {
            holder.binding.tvThisOfferOnlyFor.visibility = View.VISIBLE
        } else {
            holder.binding.tvThisOfferOnlyFor.visibility = View.GONE
        }
        // Converts the fee to a per-month figure: a yearly 1200 becomes 100, a quarterly 300
        // becomes 100, and any other frequency is shown as is. The frequency match is
        // case-sensitive and a null fee throws. The result is rounded to the nearest whole unit,
        // so a yearly 1000 gives 83.33 and shows 83.
        var fee = plan.fee!!
        if (plan.paymentFrequency.equals("yearly")) {
            fee /= 12
        } else if (plan.paymentFrequency.equals("quarterly")) {
            fee /= 3
        }
        holder.binding.tvAmount.text = FormatUtils.makeCurrencyWithFloat(fee.roundToInt(), true,locale)

        // check if max-member is greater than 1
        Log.d("MaxMember", plan.maxMember.toString())
        // Plans for more than one member show the description in parentheses; a null maxMember
        // throws.
        if (plan.maxMember!! > 1) {
            holder.binding.tvTwoMember.visibility = View.VISIBLE
            holder.binding.tvTwoMember.text = "(${plan.description})"
        } else{
            holder.binding.tvTwoMember.visibility = View.GONE
            holder.binding.tvTwoMember.text = "(${plan.description})"
        }

        // An active plan swaps the subscribe button and details hint for the currently-active
        // button and hides the eligibility note.
        if (plan.isActivated) {
            holder.binding.tvSubscribeNow.visibility = View.GONE

            holder.binding.tvThisOfferOnlyFor.visibility = View.GONE
            holder.binding.btnCurrentlyActivePlan.visibility = View.VISIBLE
            holder.binding.tvTapToSee.visibility = View.GONE
        } else {
            holder.binding.tvSubscribeNow.visibility = View.VISIBLE
            holder.binding.btnCurrentlyActivePlan.visibility = View.GONE
            holder.binding.tvTapToSee.visibility = View.VISIBLE

            // Plans not meant for everyone show the eligibility note
            val targetedGroup = data.get(position).targetedGroup!!
            // This match is case-sensitive, and its result replaces the note visibility set
            // earlier from the group check.
            if (targetedGroup == "general") {
                holder.binding.tvThisOfferOnlyFor.visibility = View.GONE
            } else {
                holder.binding.tvThisOfferOnlyFor.visibility = View.VISIBLE
            }

        }
        (holder.binding.rvFacilityDetails.adapter as? SubscriptionSubSectionAdapter)
            ?.setValue(SubscriptionUtils.INSTANCE.getSubscriptionFrontDescription(plan.facilityDescription))

        holder.binding.ivBadge.visibility = View.VISIBLE
        // Listeners are set again on every bind so a recycled card reports the plan it now shows.
        // The subscribe button uses GenericClickListener with the holder and code 1, while the
        // other three targets use PlanClickListener with codes 0, 1 and 2.
        holder.binding.tvSubscribeNow.setOnClickListener(
            GenericClickListener(this, holder, 1, plan)
        )
        holder.binding.btnCurrentlyActivePlan.setOnClickListener(
            PlanClickListener(
                this,
                plan,
                0
            )
        )
        holder.binding.tvTapToSee.setOnClickListener(
            PlanClickListener(
                this,
                plan,
                1
            )
        )
        holder.binding.subPlanCardContent.setOnClickListener(
            PlanClickListener(
                this,
                plan,
                2
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = ItemSubscriptionPlanBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        sectionAdapter = SubscriptionSubSectionAdapter()
        // Each inflated card gets a fresh vertical list, so the facility lines of one plan never
        // share an adapter with another card.
        binding.rvFacilityDetails.setLayoutManager(LinearLayoutManager(binding.root.context))
        binding.rvFacilityDetails.adapter = sectionAdapter
        return BindingViewHolder(binding)
    }

    interface OnPlanClickListener {
        fun onClick(plan: ModelSubPlan, action: PlanAction)
    }

    enum class PlanAction {
        SUBSCRIBE, DETAILS
    }
}
