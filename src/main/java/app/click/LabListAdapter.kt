/*
 * Binds each lab offered for a diagnostic order into a card showing its logo, total price,
 * discount badge, unavailable-test count and the packages it can perform. Labels come from the
 * texts map set through setAdapterTexts, and the discount formats fall back to string resources.
 * The locale passed in drives currency formatting and text locale. For each row, LabTextBuilder
 * turns the available and unavailable investigations into summary text and a package list, which a
 * nested InvestigationAdapter shows. Taps on the breakdown and choose buttons go to the
 * LabsListener with that row's lab.
 */
package app.click

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.alsatix.doctime.diagnostic.model.lab.ModelLabsList
import com.alsatix.doctime.utilities.AvatarGenerator
import com.alsatix.doctime.utilities.FormatUtils
import com.alsatix.doctime.utilities.ImageLoader
import com.alsatix.doctime.utilities.TextViewUtils as LocaleTextUtils
import com.alsatix.doctime.utilities.LocaleTextUtils as StringFormatUtils
import com.alsatix.doctime.utilities.placeholderText
import com.alsatix.doctime.utilities.strikeThrough
import app.constants.UserRole
import app.databinding.LabItemBinding
import app.lab2.LabTextBuilder
import app.resources2.StringResourceIds
import app.ui.base.BindingAdapter
import diagnostic.LabsListener

class LabListAdapter(@JvmField val listener: LabsListener, private val locale: String) :
    BindingAdapter<LabItemBinding, ModelLabsList>() {

    private val summaryBuilder = LabTextBuilder()

    /**
     * Replaced as a whole by setAdapterTexts and nothing is re-bound here, so rows already on
     * screen keep their old labels until they are bound again.
     */
    private var texts: Map<String, String> = HashMap()

    fun setAdapterTexts(adapterTexts: Map<String, String>) {
        texts = adapterTexts
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val lab = data[position]
        with(holder) {
            ImageLoader.loadImageWithErrorPlaceHolder(
                binding.root.context,
                binding.imageIcon,
                lab.lab!!.logo,
                AvatarGenerator.generateAvatar(
                    binding.root.context,
                    lab.lab?.name.placeholderText(UserRole.LAB),
                )
            )
            Log.d("DiagnosticLab", "onBindViewHolder: ${Gson().toJson(lab)}")
            // Both charges and totalAmount must be non-null for every lab, or binding throws.
            val totalPrice = lab.charges!!.totalAmount!!
            binding.tvPrice.text = FormatUtils.makeCurrencyWithFloat(totalPrice, true, locale)
            binding.tvName.text = lab.lab!!.name
            binding.tvUnavailable.visibility =
                if (lab.unavailableInvestigations.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The badge reads the count, then a space, then the label_unavailable text; two
            // missing tests give "2 " followed by that label.
            if (!lab.unavailableInvestigations.isNullOrEmpty()) {
                val notAvailableCount = lab.unavailableInvestigations!!.size
                binding.tvUnavailable.text = notAvailableCount.toString() + " " + texts["label_unavailable"].toString()
                LocaleTextUtils.changeLocale(binding.tvUnavailable, locale)
            }

            val summary = summaryBuilder(holder.itemView.context, lab.availableInvestigations, lab.unavailableInvestigations)

            binding.tvListOfTest.text = summary.testsText
            // A new nested adapter and layout manager are set on every bind, so a recycled card
            // never shows the previous lab's packages. A null package list becomes an empty list.
            binding.rvPackages.adapter =
                InvestigationAdapter(summary.availableInvestigationPackage ?: emptyList())
            binding.rvPackages.layoutManager = LinearLayoutManager(
                itemView.context,
                RecyclerView.VERTICAL,
                false
            )
            // Cleared first because it is only filled when there is a discountable amount.
            // Otherwise a recycled card could keep another lab's struck-through price.
            binding.tvDiscountedPrice.text = ""
            if (lab.charges!!.discountText != null) {
                binding.tvDiscount.visibility = View.VISIBLE
                // More than one available investigation picks the "up to" format, otherwise the
                // plain percent format. A texts entry is used unless it is missing or empty, in
                // which case the string resource is used. The percent is truncated, so 12.7
                // becomes "12%", and a missing value gives "0%".
                val discountText = if ((lab.availableInvestigations?.size ?: 0) > 1) {
                    if (texts["fmt_discount_upto"].isNullOrEmpty()) {
                        itemView.context.getString(StringResourceIds.fmt_discount_upto, "${lab.charges!!.maxDiscountPercent?.toInt() ?: 0}%")
                    } else {
                        StringFormatUtils.getFormattedString(
                            texts["fmt_discount_upto"],
                            "${lab.charges!!.maxDiscountPercent?.toInt() ?: 0}%"
                        )
                    }
                } else {
                    if (texts["fmt_percent_discount"].isNullOrEmpty()) {
                        itemView.context.getString(StringResourceIds.fmt_percent_discount, "${lab.charges!!.maxDiscountPercent?.toInt() ?: 0}%")
                    } else {
                        StringFormatUtils.getFormattedString(
                            texts["fmt_percent_discount"],
                            "${lab.charges!!.maxDiscountPercent?.toInt() ?: 0}%"
                        )
                    }
                }
                binding.tvDiscount.text = discountText
                LocaleTextUtils.changeLocale(binding.tvDiscount, locale)
                // The pre-discount total is shown struck through only when some of the amount is
                // discountable, and totalBeforeDiscount must then be non-null.
                if (lab.charges!!.discountableAmount > 0) {
                    val price2 = FormatUtils.makeCurrencyWithFloat(lab.charges!!.totalBeforeDiscount!!, true, locale)
                    binding.tvDiscountedPrice.text = price2
                    binding.tvDiscountedPrice.strikeThrough(price2)

                }
            } else {
                binding.tvDiscount.visibility = View.GONE
            }

            LocaleTextUtils.setLocaleText(binding.test, texts["label_tests"])
            LocaleTextUtils.setLocaleText(binding.textViewBreakdown, texts["label_view_breakdown"])
            LocaleTextUtils.setLocaleText(binding.textChooseLab, texts["label_choose_lab"])
            // Each click lambda captures this row's lab and is replaced on every bind, so a
            // recycled card reports the lab it now shows.
            binding.btnViewBreakdown.setOnClickListener {
                // item click
                listener.onViewBreakdown(lab)
            }
            binding.btnChooseLab.setOnClickListener {
                // button click
                listener.onClick(lab)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = LabItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(binding)
    }
}
