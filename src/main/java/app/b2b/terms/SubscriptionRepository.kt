/*
 * Wraps two subscription endpoints: one fetches the active subscription, and the other records
 * that the user accepted a set of legal documents. Each call is handed to its own
 * NetworkRequestHelper, and the observe methods expose that helper's response LiveData. Callers
 * therefore start requests with the action methods and read results only through the returned
 * LiveData.
 */
package app.b2b.terms

import androidx.lifecycle.LiveData
import app.network.Resource
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.models.AgreedLegal
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper
import com.alsatix.doctime.networking.retrofit_latest.api.b2c.ActiveSubscriptionApi
import com.alsatix.doctime.networking.retrofit_latest.api.b2c.SubscriptionApi
import com.alsatix.doctime.subscription.models.ModelActiveSubscriptionResponse
import javax.inject.Inject
import subplan.AcceptLegalsRequest

class SubscriptionRepository @Inject constructor(
    private val api: ActiveSubscriptionApi,
    private val apiSubscriptionApi: SubscriptionApi,
    private val activeSubscriptionHelper: NetworkRequestHelper<ModelActiveSubscriptionResponse>,
    private val acceptLegalsRequest: NetworkRequestHelper<BaseModel>
) {

    /**
     * Sends only each legal's name and version; an empty list still sends a request with no agreed
     * legals. The result arrives through observeAcceptLegalsB2B, not as a return value.
     */
    fun acceptLegalsFroB2B(list: ArrayList<LegalsModel>) {

        val acceptedLegal: ArrayList<AgreedLegal> = ArrayList()

        list.forEach {
            acceptedLegal.add(AgreedLegal(it.name, it.version))
        }

        val request = AcceptLegalsRequest(acceptedLegal)

        val call = apiSubscriptionApi.acceptTermsAndConditions(request)

        acceptLegalsRequest.networkCall(call)
    }

    /**
     * Returns nothing; the result is published on the LiveData returned by
     * observeActiveSubscription.
     */
    fun getActiveSubscription() {
        val call = api.getActiveSubscription()
        activeSubscriptionHelper.networkCall(call)
    }

    fun observeAcceptLegalsB2B(): LiveData<Resource<BaseModel>> {
        return acceptLegalsRequest.response
    }

    fun observeActiveSubscription(): LiveData<Resource<ModelActiveSubscriptionResponse>> {
        return activeSubscriptionHelper.response
    }

}
