/*
 * Declares one suspend call that returns the active subscription as a flow of Resource states.
 */
package app.subscription.api

import app.network.Resource
import com.alsatix.doctime.subscription.models.ModelActiveSubscriptionResponse
import kotlinx.coroutines.flow.Flow

/**
 * Source of the patient's active subscription.
 */
interface SubscriptionApi2 {
    suspend fun getActiveSubscription(): Flow<Resource<ModelActiveSubscriptionResponse>>
}
