/*
 * Binds one checkout row per prescribed drug, showing its image, type, name, line total and a
 * quantity-times-unit-price line. The constructor flag useDiscountPrice chooses between discounted
 * and pre-discount figures for both the total and the unit price. The row's unit word (Box, Strip
 * or Piece) is taken from text in the variation option name. Amounts go through formatAmount,
 * which fixes two decimals and wraps the number in a string resource.
 */
package app.ecommerce.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.CheckoutMedicineBinding
import app.resources2.StringResourceIds
import app.ui.base.BindingAdapter
import com.alsatix.doctime.ecommerce.model.ModelPrescribedDrug
import com.alsatix.doctime.utilities.ImageLoader
import timber.log.Timber

/**
 * With the default of true, rows show discounted prices.
 */
class CheckoutPrescribedDrugAdapter(private val useDiscountPrice: Boolean = true) :
    BindingAdapter<CheckoutMedicineBinding, ModelPrescribedDrug>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The layout is not attached to the parent here, because RecyclerView attaches the holder
        // view itself.
        val binding = CheckoutMedicineBinding.inflate(inflater, parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = data[position]
        holder.binding.apply {
            root.context.let {
                ImageLoader.loadImage(
                    it, imgMedicine,
                    item.product?.product?.imageUrl,
                )
            }

            medicineType.text = item.product?.product?.productType
            // "N/A" is removed in any letter case, so "Napa N/A" becomes "Napa " with a trailing
            // space kept.
            medicineName.text = item.product?.product?.productName?.replace("N/A", "", true)

            // Total
            medicineTotalPrice.text =
                if (useDiscountPrice) formatAmount(
                    item.product?.calculatedDetails?.price!!, holder
                )
                else formatAmount(item.product?.calculatedDetails?.priceBeforeDiscount!!, holder)

            // Unit Price
            val variation = item.product?.calculatedDetails?.variation
            // The unit price is currentPrice only when discountPercentage is above zero: 10.0
            // gives currentPrice, 0.0 gives regularPrice. A null variation makes the test false,
            // and the regularPrice!! that follows then throws.
            val itemUnitPrice = if (useDiscountPrice) {
                if (variation?.let { it.discountPercentage!! > 0.0 } == true)
                    variation?.currentPrice!!  // Use discounted price if available
                else
                    variation?.regularPrice!!  // Otherwise, show regular price
            } else {
                // Show original/regular price
                Timber.Forest.d("show original price........")
                variation?.regularPrice!!
            }

            // The branch order matters. A name holding both Box and Strip reads as Box, and one
            // holding Strip and Pc reads as Strip. For example, "Strip (10 Pc)" with quantity 2
            // gives "2 Strip x …". A name that matches none of the cases, such as "Box" alone,
            // leaves the text empty.
            stripCountAndUnitPrice.text = variation?.variationOptionName!!.let { variationOptionName->
                when {
                    variationOptionName.contains("Box", true) &&
                            variationOptionName.contains("Strip", true) ->
                        "${item.product?.calculatedDetails?.quantity} Box x ${formatAmount(itemUnitPrice,holder)}"

                    variationOptionName.contains("Strip", true) &&
                            variationOptionName.contains("Pc", true) ->
                        "${item.product?.calculatedDetails?.quantity} Strip x ${formatAmount(itemUnitPrice,holder)}"

                    variationOptionName.contains("Pc", true) &&
                            !variationOptionName.contains("Strip", true) ->
                        "${item.product?.calculatedDetails?.quantity} Piece x ${formatAmount(itemUnitPrice,holder)}"

                    else -> ""
                }
            }
        }
    }

    companion object {
        /**
         * Formats with "%.2f" in the default locale, so 12.5 becomes "12.50" before it is inserted
         * into the amount_with_taka string.
         */
        fun formatAmount(amount: Double?, holder: BindingAdapter<CheckoutMedicineBinding, ModelPrescribedDrug>.BindingViewHolder): String {
            return holder.binding.root.context.resources.getString(
                StringResourceIds.amount_with_taka, "%.2f".format(amount)
            )
        }
    }
}
