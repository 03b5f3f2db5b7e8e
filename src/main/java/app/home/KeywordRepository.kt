/*
 * Starts a keyword search through a request helper and exposes that helper's response, so results
 * of getKeywords arrive on observeKeywords; the keyword may be null and is passed on as is.
 */
package app.home

import android.util.Log
import com.alsatix.doctime.models.patienthome.ModelKeywordResponse
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper
import com.alsatix.doctime.networking.retrofit_latest.api.ApiKeywordSearch

class KeywordRepository(
    private val api: ApiKeywordSearch,
    private val keywordRequestHelper: NetworkRequestHelper<ModelKeywordResponse>,
) {

    fun observeKeywords() = keywordRequestHelper.response

    fun getKeywords(keyword: String?) {
        Log.d("okhttp", "getKeywords: called")
        val call = api.getKeyWords(keyword)
        keywordRequestHelper.networkCall(call)
    }

}
