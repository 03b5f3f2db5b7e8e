package search

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Body of the store search (store/search): the text, the filters and the page wanted. One
 * instance is shared by the pages of a search, so [page] holds the page asked for last.
 */
@Keep
data class SearchRequest(
    @SerializedName("query") var query: String?,
    @SerializedName("generic_id") var genericId: String?,
    @SerializedName("dosage_form") var dosageForm: String?,
    @SerializedName("manufacturer_id") var manufacturerId: String?,
    @SerializedName("page") var page: Int?,
    @SerializedName("category_id") var categoryId: String?,
    @SerializedName("sort_by") var sortBy: String?,
    @SerializedName("sort_order") var sortOrder: String?,
    @SerializedName("per_page") var perPage: Int?,
    @SerializedName("price_range") var priceRange: String?,
    @SerializedName("tags") var tags: MutableList<String>?
) : Serializable
