package com.alsatix.doctime.networking.retrofit_latest.api

import com.alsatix.doctime.networking.retrofit_latest.api.b2c.SubscriptionApi
import com.alsatix.doctime.networking.retrofit_latest.api.diagnostic.PatientSelectionApi
import com.alsatix.doctime.networking.retrofit_latest.api.referral.ApiDocTimeWallet

/**
 * Composite interface for operations related to the "More" screen.
 *
 * Combines several feature-specific APIs for:
 * - Logging out the user.
 * - Managing patient selection.
 * - Handling subscriptions.
 * - Interacting with DocTime Wallet.
 */
interface ApiMoreFragment : ApiLogout, PatientSelectionApi, SubscriptionApi, ApiDocTimeWallet
