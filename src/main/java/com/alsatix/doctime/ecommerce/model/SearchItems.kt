package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import of.b_2
import search.SearchRequest

@Keep
data class SearchItems(
    @b_2("data")
    val items: ArrayList<ModelProduct>,
    @b_2("meta_data")
    var metaData: ModelSearchMetaData? = null,
    @b_2("request")
    var requestBody: SearchRequest? = null,
)
