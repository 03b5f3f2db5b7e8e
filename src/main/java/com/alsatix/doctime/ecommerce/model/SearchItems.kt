/*
 * Wraps a search response: the product list from data, plus optional meta_data and an optional
 * SearchRequest under request.
 */
package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import search.SearchRequest

@Keep
data class SearchItems(
    @SerializedName("data")
    val items: ArrayList<ModelProduct>,
    @SerializedName("meta_data")
    var metaData: ModelSearchMetaData? = null,
    @SerializedName("request")
    var requestBody: SearchRequest? = null,
)
