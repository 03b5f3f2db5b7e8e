/*
 * Binds paged product records into search-result rows showing dosage form, name, a generic or type
 * label, price with an optional discount, and an image. onCreateViewHolder stores the parent
 * context in the context field, and onBindViewHolder later uses it for the placeholder drawable,
 * so a holder must be created before any bind. Binding the first row also passes that item's
 * metadata and request body to the click listener. The paging diff uses toString equality for
 * identity and equals for content.
 */
package app.ecommerce.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.callbacks2.ProductClickListener
import app.databinding.ItemSearchProductBinding
import app.resources2.DrawableIds
import app.resources2.StringResourceIds
import com.alsatix.doctime.ecommerce.model.ModelProduct
import com.alsatix.doctime.utilities.FormatUtils
import com.alsatix.doctime.utilities.ImageLoader
import com.alsatix.doctime.utilities.removeUnnecessaryFraction
import com.alsatix.doctime.utilities.strikeThrough

class ProductListAdapter(
    private val clickListener: ProductClickListener,
) :
    PagingDataAdapter<ModelProduct, ProductListAdapter.ProductViewHolder>(ProductDiffCallback.DIFF_CALLBACK) {

    lateinit var context: Context

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        // getItem returns a nullable item, so every read below is null-safe; a null item clears
        // the texts, hides the type label, hides the discount views and empties the price.
        val modelProduct = getItem(position)
        // This fires every time position 0 is bound, so it can run again when the first row is
        // rebound after scrolling.
        if (position == 0) {
            clickListener.shareMetaData(modelProduct?.metaData, modelProduct?.requestBody)
        }
        holder.tvDoseForm.text = modelProduct?.product?.dosageForm
        // "N/A" is removed case-insensitively anywhere in the name, so "Syrup n/a" becomes "Syrup
        // " with its trailing space kept.
        holder.tvProductName.text =
            modelProduct?.product?.productName?.replace("N/A", "", true)
        // The generic name takes priority over the product type, and the label is hidden only when
        // both are empty.
        if (modelProduct?.product?.genericName.isNullOrEmpty()) {
            if (modelProduct?.product?.productType.isNullOrEmpty()) {
                holder.tvProductType.visibility = View.GONE
            } else {
                holder.tvProductType.visibility = View.VISIBLE
                holder.tvProductType.text = modelProduct?.product?.productType
            }

        } else {
            holder.tvProductType.visibility = View.VISIBLE
            holder.tvProductType.text = modelProduct?.product?.genericName
        }
        // Only the first entry of this list drives the discount and price shown.
        if (modelProduct?.inventory?.listOfOsudPotro.isNullOrEmpty().not()) {
            val osudPotro = modelProduct?.inventory?.listOfOsudPotro?.get(0)
            // A missing percentage counts as 0.0, which takes the no-discount branch.
            if ((osudPotro?.discountPercentage ?: 0.0) > 0.0) {
                holder.discount.visibility = View.VISIBLE
                holder.tvPreviousAmount.visibility = View.VISIBLE
                holder.discount.text =
                    "${osudPotro?.discountPercentage?.removeUnnecessaryFraction()}% ${
                        holder.itemView.context.getString(StringResourceIds.label_off_adapter)
                    }"
                // The regular price is shown struck through as the old price beside the current
                // one.
                holder.tvPreviousAmount.text =
                    FormatUtils.makeCurrencyWithCeiling(osudPotro?.regularPrice!!, true)
                holder.tvPreviousAmount.strikeThrough()
            } else {
                holder.discount.visibility = View.GONE
                holder.tvPreviousAmount.visibility = View.GONE
            }
            // The price reads as the formatted current price, then "/", then the variation option
            // name.
            holder.tvProductPrice.text =
                FormatUtils.makeCurrencyWithCeiling(
                    osudPotro?.currentPrice!!,
                    true
                ) + "/${osudPotro?.variationOptionName}"
        } else {
            // Visibility and text are reset in every branch because recycled holders keep whatever
            // the previous item set.
            holder.discount.visibility = View.GONE
            holder.tvPreviousAmount.visibility = View.GONE
            holder.tvProductPrice.text = ""
        }

        // The image loads with the holder's context, while the error placeholder comes from the
        // context field set in onCreateViewHolder.
        ImageLoader.loadImageWithErrorPlaceHolder(
            holder.itemView.context,
            holder.ivProduct,
            modelProduct?.product?.imageUrl,
            ContextCompat.getDrawable(context, DrawableIds.ic_medicine_placeholder)!!
        )

        // The listener captures this bind's item, so each rebind replaces it, and a null item
        // reports a null reference.
        holder.itemView.setOnClickListener {
            clickListener.onProductClicked(modelProduct?.product?.productRef)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        // This is overwritten on each holder creation, and onBindViewHolder reads it.
        context = parent.context

        val binding =
            ItemSearchProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductViewHolder(binding)
    }


    /**
     * The holder looks up each row view once from the binding so binds can reuse them.
     */
    inner class ProductViewHolder(itemBinding: ItemSearchProductBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val tvDoseForm = itemBinding.tvDoseForm
        val tvProductName = itemBinding.tvProductName
        val tvProductType = itemBinding.tvProductType
        val tvProductPrice = itemBinding.tvProductPrice
        val ivProduct = itemBinding.ivProduct
        val discount = itemBinding.tvOff
        val tvPreviousAmount = itemBinding.tvPreviousAmount
    }

    private class ProductDiffCallback : DiffUtil.ItemCallback<ModelProduct>() {
        companion object {
            @JvmField
            val DIFF_CALLBACK: DiffUtil.ItemCallback<ModelProduct> = ProductDiffCallback()
        }

        /**
         * Two products count as the same item only when their string forms match exactly.
         */
        override fun areItemsTheSame(oldItem: ModelProduct, newItem: ModelProduct): Boolean {
            return oldItem.toString() == newItem.toString()
        }

        override fun areContentsTheSame(oldItem: ModelProduct, newItem: ModelProduct): Boolean {
            // Content equality falls back to equals, so a changed row is rebound only when this
            // returns false.
            return oldItem == newItem
        }
    }

}
