/*
 * Shows diagnostic packages in a list and filters them by name. setFilterList copies the inherited
 * all list into allPackages, and filter rebuilds the inherited data list from that copy, so
 * setFilterList must run before filter is called with non-empty text. onBindViewHolder fills each
 * row from its package and routes the button and row taps through click objects that capture the
 * package and the bound position.
 */
package app.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import app.constants.ServiceAction
import app.databinding.SimpleDiagnosticPackageBinding
import app.resources2.StringResourceIds
import app.ui.base.BindingAdapter
import com.alsatix.doctime.diagnostic.model.lab.AvailableInvestigation
import com.alsatix.doctime.diagnostic.model.lab.ModelLab
import com.alsatix.doctime.diagnostic.model.packages.ModelDiagnosticPackage
import com.alsatix.doctime.utilities.FormatUtils
import com.alsatix.doctime.utilities.ImageLoader
import com.alsatix.doctime.utilities.TextViewUtils
import java.util.HashMap
import java.util.Locale

class PackageListAdapter constructor(
    private val locale: String,
    @JvmField val listener: PackageClickListener
) :
    BindingAdapter<SimpleDiagnosticPackageBinding, ModelDiagnosticPackage>() {
    /**
     * Assigned in onCreateViewHolder; onBindViewHolder unwraps it with !! to load images, so a row
     * must be created before it is bound.
     */
    private var context: Context? = null
    private var allPackages: ArrayList<ModelDiagnosticPackage>? = null
    /**
     * Label lookup keyed by "label_book_now" and "label_save", read on every bind.
     */
    var texts: Map<String, String> = HashMap()
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder {
        context = parent.context
        return BindingViewHolder(
            SimpleDiagnosticPackageBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }


    /**
     * Matching is a case-insensitive substring test on the package name, using the default locale,
     * for example "cbc" matches "Basic CBC Panel". Empty text restores the whole copy, while any
     * other text needs allPackages set and every name non-null.
     */
    fun filter(text: String) {
        val filterText = text.lowercase(Locale.getDefault())
        data.clear()
        if (filterText.isEmpty()) {
            allPackages?.let {
                data.addAll(it)
            }
        } else {
            for (item in allPackages!!) {
                if (item.name!!.lowercase(Locale.getDefault()).contains(filterText)) {
                    data.add(item)
                }
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Takes a fresh copy, so filter clearing and refilling data never shrinks the source that
     * later filters read from.
     */
    fun setFilterList() {
        allPackages = ArrayList()
        allPackages!!.clear()
        all?.let {
            allPackages?.addAll(it)
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val modelDiagnosticPackage = data[position]
        holder.binding.packageName.text = modelDiagnosticPackage.name

        TextViewUtils.setLocaleText(holder.binding.tvBookNow, texts["label_book_now"])

        // The list must be non-null; each entry becomes "• name" joined by single spaces, for
        // example two tests A and B give "• A • B".
        val investigations: List<AvailableInvestigation> = modelDiagnosticPackage.investigations!!

        if (investigations.size > 3) {
            val string: String = TextUtils.join(" ", investigations.map { "\u2022 " + it.name })
            holder.binding.packageDetails.text = string
        } else {
            holder.binding.packageDetails.text = TextUtils.join(
                " ",
                investigations.map { modelInvestigation -> "\u2022 " + modelInvestigation.name }
            )
        }

        val string: String = holder.itemView.context.getString(StringResourceIds.label_tests)

        // The count comes first, for example 5 investigations give "5 " followed by the tests
        // label.
        holder.binding.totalTestCount.text = "${investigations.size} $string"

        // The saving is list price minus selling price, both including VAT and both required
        // non-null, for example 1500.0 − 1200.0 = 300.0, formatted with the adapter's locale.
        val totalSavings =
            modelDiagnosticPackage.priceIncluding!! - modelDiagnosticPackage.sellPriceIncludingVat!!
        val savings = FormatUtils.makeCurrencyWithFloat(totalSavings, true, locale)
        holder.binding.savedAmount.text = "${texts["label_save"]} $savings"
        // The lab must be non-null; its logo and the package thumbnail load through the context
        // saved at creation.
        val lab: ModelLab = modelDiagnosticPackage.lab!!
        holder.binding.labName.text = lab.name
        ImageLoader.loadImage(context!!, holder.binding.imgLabLogo, lab.logo)
        ImageLoader.loadImage(context!!, holder.binding.imgThumbnail, modelDiagnosticPackage.thumbnail)
        holder.binding.packagePrice.text =
            FormatUtils.makeCurrency(modelDiagnosticPackage.sellPriceIncludingVat ?: 0.0, true)

        // The button books the package and the whole row opens its details, with the position
        // captured at this bind.
        holder.binding.viewBtn.setOnClickListener(app.adapter.PackageClickListener(this, modelDiagnosticPackage, position, 0))
        holder.binding.root.setOnClickListener(app.adapter.PackageClickListener(this, modelDiagnosticPackage, position, 1))
    }

    /**
     * Receives the action, the package (under the parameter named context) and the row position.
     */
    interface PackageClickListener {
        fun onClick(action: ServiceAction, context: ModelDiagnosticPackage, position: Int?)
    }
}
