package app.callbacks2

interface ShopByInterestListener {
    /**
     * Only key and object are required. The other parameters default to null, so callers can leave
     * them out.
     */
    fun clickedShopByInterestItem(key: String, `object`: Any, category: String? = null, row:Int? = null, column:Int? = null, subCategory:Int? = null)
}
