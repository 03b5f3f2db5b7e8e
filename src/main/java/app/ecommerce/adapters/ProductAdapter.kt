/*
 * Binds a horizontal row of product cards, each showing image, dosage form, name, an add or remove
 * cart button and prices taken from the product's inventory variation options. Cart changes come
 * in through updateCartStatus or updateCartStatusByProductRef. Each one edits the product's
 * cartItems and then calls notifyItemChanged, so onBindViewHolder runs again and swaps the two
 * buttons. Every click goes to ShopByInterestListener with an action string plus the item
 * position, categoryId and adapterPosition. Those last two come from
 * setCategoryIdAndAdapterPosition and are read when the click happens, not when the row is bound.
 */
package app.ecommerce.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.ui.base.BindingAdapter
import app.network2.AppPreferences as CacheData
import com.alsatix.doctime.ecommerce.model.ModelCart
import com.alsatix.doctime.ecommerce.model.ModelProduct
import com.alsatix.doctime.utilities.FormatUtils
import com.alsatix.doctime.utilities.ImageLoader
import com.alsatix.doctime.utilities.TextViewUtils as LocaleUtils
import com.alsatix.doctime.utilities.removeUnnecessaryFraction
import com.alsatix.doctime.utilities.strikeThrough
import app.databinding.ItemStoreHomeBinding
import app.resources2.DrawableIds
import app.resources2.StringResourceIds
import app.callbacks2.ShopByInterestListener

class ProductAdapter(val clickListener: ShopByInterestListener) :
    BindingAdapter<ItemStoreHomeBinding, ModelProduct>() {

    /**
     * Both values are passed back in click callbacks so the listener can tell which outer row this
     * adapter belongs to.
     */
    var categoryId: Int? = null
    var adapterPosition: Int = 0

    /**
     * categoryId defaults to null, so passing only adapterPosition also clears any earlier
     * category.
     */
    fun setCategoryIdAndAdapterPosition(categoryId: Int? = null, adapterPosition: Int) {
        this.categoryId = categoryId
        this.adapterPosition = adapterPosition
    }

    fun getCategoryID(): Int? = categoryId

    /**
     * A null cart replaces cartItems with an empty list, which makes bind show the add button. A
     * non-null cart is appended, which shows the remove button. If the item has no product,
     * nothing changes but the row is still redrawn.
     */
    fun updateCartStatus(cart: ModelCart?, position: Int) {
        val product = get(position)
        if (cart == null) {
            product.product?.cartItems = arrayListOf()
        } else
            product.product?.cartItems?.add(cart)

        // The item is written back at the same position. When getAll() returns null this step is
        // skipped.
        getAll()?.set(
            position, product
        )

        notifyItemChanged(position)

    }

    /**
     * Linear scan for the first item whose productRef matches. With refs [A, B, B] and "B" only
     * position 1 is updated. An empty list or no match does nothing.
     */
    fun updateCartStatusByProductRef(cart: ModelCart?, productRef: String) {
        val dataSet = getAll()
        var position: Int = 0
            var isFound: Boolean = false
        if (dataSet?.isNotEmpty() == true) {
            for (i in 0 until dataSet.size) {
                if (dataSet[i].product?.productRef == productRef) {
                    position = i
                    isFound = true
                    break
                }
            }
            if (isFound) {
                updateCartStatus(cart, position)
            }
        }
    }

    /**
     * attachToRoot is false because RecyclerView adds the item view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder(
            ItemStoreHomeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // Maps variation option id to option name. It is read only by the "strip" check after the
        // loop.
        val map: HashMap<Int?, String> = HashMap()
        val currentProduct = data[position]

        holder.binding.apply {
            val params = root.layoutParams as ViewGroup.LayoutParams

            // Card width is the screen width divided by 3.7. For example, 1080 px / 3.7 = 291.89,
            // which truncates to 291 px, so a little over three cards fit across.
            params.width = (root.context.resources.displayMetrics.widthPixels / 3.7).toInt()
            root.layoutParams = params

            // A non-empty cartItems list means the product is already in the cart, so only the
            // remove button is shown.
            val isFound = currentProduct.product?.cartItems
            if (isFound.isNullOrEmpty()) {
                btnAddToCart.visibility = View.VISIBLE
                btnRemoveCart.visibility = View.GONE
            } else {
                btnAddToCart.visibility = View.GONE
                btnRemoveCart.visibility = View.VISIBLE
            }

            // The placeholder drawable is asserted non-null because the loader takes a non-null
            // Drawable.
            ImageLoader.loadImageWithErrorPlaceHolder(
                root.context,
                ivProduct,
                currentProduct.product?.imageUrl,
                ContextCompat.getDrawable(
                    holder.binding.root.context,
                    DrawableIds.ic_medicine_placeholder
                )!!
            )
            tvProductType.text = currentProduct.product?.dosageForm
            tvProductName.text = currentProduct.product?.productName

            // With no options the discount label is hidden and the prices cleared. With several, options named like
            // "strip" drive the prices. With exactly one, that option is shown.
            if (currentProduct.inventory?.listOfOsudPotro.isNullOrEmpty()) {
                tvOff.visibility = View.GONE
                tvProductRegularPrice.text = ""
                tvProductDiscountedPrice.text = ""
                tvProductPriceUnitName.text = ""
            } else if (currentProduct.inventory?.listOfOsudPotro!!.size > 1) {
                // Each option whose name contains "strip" in any case overwrites the labels. If
                // several options match, the last one in the list is what stays on screen.
                currentProduct.inventory?.listOfOsudPotro!!.forEach { it ->
                    map[it.itemVariationOptionId] = it.variationOptionName!!
                    if (it.variationOptionName!!.contains("strip", true)) {
                        if (it.discountPercentage!! > 0.0) {
                            tvOff.visibility = View.VISIBLE
                            // This path uses Double.toString, so a discount of 10.0 prints as
                            // "10.0% ".
                            tvOff.text = it.discountPercentage.toString() + "% " + holder.itemView.context.resources.getString(
                                StringResourceIds.label_off_adapter
                            )

                        } else tvOff.visibility = View.GONE

                        // The struck-through regular price appears only when it is above the
                        // current price. INVISIBLE keeps its space, so the layout does not shift
                        // between cards.
                        if (it.regularPrice!! > it.currentPrice!!) {
                            tvProductRegularPrice.visibility = View.VISIBLE
                            tvProductRegularPrice.text =
                                FormatUtils.makeCurrencyWithCeiling(it.regularPrice!!, true)
                            tvProductRegularPrice.strikeThrough(true)
                        } else tvProductRegularPrice.visibility = View.INVISIBLE

                        tvProductDiscountedPrice.text =
                            FormatUtils.makeCurrencyWithCeiling(it.currentPrice!!, true)
                        // unit name without the pack size digits
                        val d: String = it.variationOptionName!!.filter { c -> !c.isDigit() }
                        // For "10 Strip", removing digits gives " Strip", which becomes "/ Strip".
                        // trim only removes outer whitespace, so the space after the slash stays.
                        tvProductPriceUnitName.text = "/$d".trim()
                    }

                }
                // This matches the stored names the same way as the loop. When no name contains
                // "strip" (any case), the first option's values are shown.
                if (!map.values.any { it.contains("strip", true) }) {
                    map[currentProduct.inventory!!.listOfOsudPotro!![0].itemVariationOptionId] =
                        currentProduct.inventory!!.listOfOsudPotro!![0].variationOptionName!!
                    if (currentProduct.inventory!!.listOfOsudPotro!![0].discountPercentage!! > 0.0) {
                        tvOff.visibility = View.VISIBLE
                        // The single-option paths format the percentage with
                        // removeUnnecessaryFraction and put two spaces before the label.
                        tvOff.text =
                            currentProduct.inventory!!.listOfOsudPotro!![0].discountPercentage?.removeUnnecessaryFraction() + "%  " + holder.itemView.context.resources.getString(
                                StringResourceIds.label_off_adapter
                            )
                    } else
                        tvOff.visibility = View.GONE

                    if (currentProduct.inventory!!.listOfOsudPotro!![0].regularPrice!!
                        > currentProduct.inventory!!.listOfOsudPotro!![0].currentPrice!!
                    ) {
                        tvProductRegularPrice.visibility = View.VISIBLE
                        tvProductRegularPrice.text = FormatUtils.makeCurrencyWithCeiling(
                            currentProduct.inventory!!.listOfOsudPotro!![0].regularPrice!!, true
                        )
                        tvProductRegularPrice.strikeThrough(true)
                    } else tvProductRegularPrice.visibility = View.INVISIBLE

                    tvProductDiscountedPrice.text = FormatUtils.makeCurrencyWithCeiling(
                        currentProduct.inventory!!.listOfOsudPotro!![0].currentPrice!!, true
                    )

                    // Unlike the "strip" path, this text is not trimmed, so an option named "10
                    // Box" shows "/ Box".
                    tvProductPriceUnitName.text = "/" +
                        currentProduct.inventory!!.listOfOsudPotro!![0].variationOptionName!!
                            .filter { c -> !c.isDigit() }
                }
            } else if (currentProduct.inventory?.listOfOsudPotro!!.size == 1) {
                map[currentProduct.inventory!!.listOfOsudPotro!![0].itemVariationOptionId] =
                    currentProduct.inventory!!.listOfOsudPotro!![0].variationOptionName!!

                if (currentProduct.inventory!!.listOfOsudPotro!![0].discountPercentage!! > 0.0) {
                    tvOff.visibility = View.VISIBLE
                    tvOff.text =
                        currentProduct.inventory!!.listOfOsudPotro!![0].discountPercentage?.removeUnnecessaryFraction() + "%  " + holder.itemView.context.resources.getString(
                            StringResourceIds.label_off_adapter
                        )
                } else
                    tvOff.visibility = View.GONE

                if (currentProduct.inventory!!.listOfOsudPotro!![0].regularPrice!!
                    > currentProduct.inventory!!.listOfOsudPotro!![0].currentPrice!!
                ) {
                    tvProductRegularPrice.visibility = View.VISIBLE
                    tvProductRegularPrice.text = FormatUtils.makeCurrencyWithCeiling(
                        currentProduct.inventory!!.listOfOsudPotro!![0].regularPrice!!, true
                    )
                    tvProductRegularPrice.strikeThrough(true)
                } else tvProductRegularPrice.visibility = View.INVISIBLE

                tvProductDiscountedPrice.text = FormatUtils.makeCurrencyWithCeiling(
                    currentProduct.inventory!!.listOfOsudPotro!![0].currentPrice!!, true
                )

                tvProductPriceUnitName.text = "/" +
                    currentProduct.inventory!!.listOfOsudPotro!![0].variationOptionName!!
                        .filter { c -> !c.isDigit() }

            }

            // The discount label follows the stored locale, falling back to "en" when none is
            // saved.
            LocaleUtils.changeLocale(tvOff, CacheData.getLocale(holder.itemView.context) ?: "en")

            // Add sends the whole product model as the payload. position is the value captured
            // when this row was bound.
            btnAddToCart.setOnClickListener { clickListener.clickedShopByInterestItem("btn_add_cart", currentProduct, currentProduct.product?.productRef, position, categoryId, adapterPosition) }
            // Remove sends the ref of the first cart item. This button is visible only when
            // cartItems is non-empty, so index 0 exists when it is shown.
            btnRemoveCart.setOnClickListener { clickListener.clickedShopByInterestItem("btn_remove_cart", currentProduct.product?.cartItems!![0].ref, currentProduct.product?.productRef, position, categoryId, adapterPosition) }

            // A row click names only adapterPosition, so productRef, position and categoryId take
            // the listener method's default values.
            holder.itemView.setOnClickListener { clickListener.clickedShopByInterestItem("item_click_shop_by_interest_product_adapter", currentProduct, adapterPosition = adapterPosition) }
        }
    }

    companion object

}
