/*
 * Shows product search results in the home fragment's header list. When results arrive, the header
 * adapter has its category and position reset, is cleared and then refilled. While filling, each
 * product's reference is mapped in productsByCategory to the adapters that show it, so one product
 * can be linked to several lists. Empty results hide the offer banner section, and any non-loading
 * state hides the loading section.
 */
package app.ecommerce.ui

import android.view.View
import com.alsatix.doctime.ecommerce.model.ModelProduct
import com.alsatix.doctime.ecommerce.model.ModelSearchProductRes
import app.network.Resource
import app.network.Resource.Status

class ProductSearchObserver(private val fragment: EcommerceHomeFragment) : (Resource<ModelSearchProductRes>) -> Unit {
    override fun invoke(value: Resource<ModelSearchProductRes>) {
        fragment.binding.apply {
            when (value.status) {
                // The loading section is visible only while loading; every other state hides it.
                Status.LOADING -> {
                    productShimmerLayout.root.visibility = View.VISIBLE
                }
                Status.SUCCESS -> {
                    productShimmerLayout.root.visibility = View.GONE
                    // Null data, null items and an empty list all count as empty.
                    if (value.data?.modelData?.items.isNullOrEmpty()) {
                        includeOfferBanner.root.visibility = View.GONE
                    } else {
                        includeOfferBanner.root.visibility = View.VISIBLE
                        fragment.headerAdapter?.setCategoryIdAndAdapterPosition(null,0)
                        fragment.headerAdapter?.clear(false)
                        fragment.headerAdapter?.addAll(mutableListOf<ModelProduct>().apply {
                            value.data?.modelData?.items!!.forEach {
                                // A missing product or reference is keyed under the empty string,
                                // so all such items share one entry.
                                if (fragment.productsByCategory.containsKey(it.product?.productRef ?: "")) {
                                    val adapters = fragment.productsByCategory[it.product?.productRef ?: ""] ?: arrayListOf()
                                    // A list gains headerAdapter only when it does not hold it yet.
                                    if (!adapters.contains(fragment.headerAdapter!!)) {
                                        adapters.add(fragment.headerAdapter!!)
                                    }
                                    fragment.productsByCategory[it.product?.productRef ?: ""] = adapters
                                } else {
                                    fragment.productsByCategory[it.product?.productRef ?: ""] = arrayListOf(fragment.headerAdapter!!)
                                }
                                // An item is marked as added to the cart when its product has at
                                // least one cart item; a null product counts as not added.
                                it.isAddedToCart = !it.product?.cartItems.isNullOrEmpty()
                                this.add(it)
                            }
                        },true)
                    }
                }
                else -> {
                    productShimmerLayout.root.visibility = View.GONE
                }
            }
        }
    }
}
