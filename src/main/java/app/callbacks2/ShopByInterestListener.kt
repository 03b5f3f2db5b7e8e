/*
 * Callback contract reporting a shop-by-interest item click with optional context.
 */
package app.callbacks2

interface ShopByInterestListener {
    fun clickedShopByInterestItem(clickedBtn: String, obj: Any?, productRef: String? = null, position: Int? = null, categoryId: Int? = null, adapterPosition: Int? = null)
}
