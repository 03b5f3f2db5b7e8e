/*
 * Handles the pharmacy configuration reply for OrderFragment. Either outcome sets configLoaded and
 * calls dismissDialog, which still waits for dataReady. On success it turns
 * delivery_method.sort_by into sort options and starts the first delivery-methods request.
 */
package app.patient.ui

import app.cart.listener.ToastHelper
import app.model.KeyValuePair
import app.ui.base.ApiClient
import org.json.JSONException
import org.json.JSONObject

class PharmacyConfigCallback(val host: OrderFragment) : ApiClient.ResultCallback {
    override fun onError(message: String, error: String) {
        host.configLoaded = true
        host.dismissDialog()
        ToastHelper.error(host.mContext, message)
    }

    override fun onSuccess(message: String, data: String) {
        host.configLoaded = true
        if (data.isNotEmpty()) {
            try {
                val json = JSONObject(data)
                if (json.has("delivery_method")) {
                    if (json.getJSONObject("delivery_method").has("sort_by")) {
                        val sortBy =
                            json.getJSONObject("delivery_method")
                                .getJSONObject("sort_by")

                        val keys = sortBy.keys()
                        while (keys.hasNext()) {
                            val keyValuePair = KeyValuePair()
                            val key = keys.next()
                            keyValuePair.value = key
                            // Value holds the JSON key and key holds its display text; for example
                            // {"price":"Price"} gives value price and key Price.
                            keyValuePair.key = sortBy.getString(key)

                            // The first sort option becomes the default one
                            if (host.selectedSortKey.isEmpty()) {
                                host.selectedSortKey = key
                            }

                            host.sortAdapter!!.add(keyValuePair, true)
                        }

                        host.sortRecyclerviewSetup()

                        // This runs before dismissDialog below, so the dialog it reopens is not
                        // closed while dataReady is false; without sort_by no request is made.
                        host.getDeliveryMethods(
                            host.latitude, host.longitude,
                            host.selectedSortKey
                        )
                    }
                }
            } catch (je: JSONException) {
                // Malformed JSON is only logged, and dismissDialog still runs afterwards.
                je.printStackTrace()
            }
        }

        host.dismissDialog()
    }
}
