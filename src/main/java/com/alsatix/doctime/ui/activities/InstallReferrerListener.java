/*
 * Reads the Play install referrer once the referrer client reports setup finished and turns it
 * into campaign handling for the login screen. The referrer string is split into utm parameters;
 * an enterprise_invitation campaign logs an analytics event, sets the companion's store and
 * deep-link flags and fetches the invitation summary by token, any other campaign is saved as a
 * ValueBundle and logged, and no campaign clears the preference asking to check the referrer.
 * After a successful read the activity's private preferences mark the referrer as handled and the
 * connection is closed.
 */
package com.alsatix.doctime.ui.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import com.alsatix.doctime.utilities.AnalyticsUtil;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import app.network2.AppConstants;
import app.network2.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

import app.model.ValueBundle;

public final class InstallReferrerListener implements InstallReferrerStateListener {
    public final InstallReferrerClient referrerClient;

    public final LoginActivity activity;

    public InstallReferrerListener(InstallReferrerClient referrerClient, LoginActivity activity) {
        super();
        this.referrerClient = referrerClient;
        this.activity = activity;
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        // On any response other than OK nothing is read or recorded.
        if (responseCode != InstallReferrerClient.InstallReferrerResponse.OK)
            return;

        try {
            ReferrerDetails response = referrerClient.getInstallReferrer();
            String referrerUrl = response.getInstallReferrer();
            if (referrerUrl != null && !Intrinsics.areEqual(referrerUrl, "")) {
                Log.e("Q#_deep_link", "referrerUrl: " + referrerUrl);
                // Turning every = into & lets one split yield alternating keys and values:
                // utm_source=google&utm_campaign=spring becomes [utm_source, google, utm_campaign,
                // spring], paired as index 0 with 1 and 2 with 3.
                referrerUrl = new Regex("=").replace(referrerUrl, "&");
                Map<String, String> params = new HashMap<>();
                String[] splitValues = (String[]) ((Collection) (new Regex("&")).split(referrerUrl, 0)).toArray(new String[0]);
                for (int i = 0; i < splitValues.length; i += 2) {
                    try {
                        // With an odd token count the last key has no value; the index overrun is
                        // caught and that key dropped.
                        params.put(splitValues[i], splitValues[i + 1]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                String campaign = params.get("utm_campaign");
                if (campaign != null && campaign.length() > 0) {
                    Log.e("Q#_deep_link", "campaign: " + campaign);
                    // Compared ignoring case; a missing utm_token gives a null token that is still
                    // sent to analytics and to the summary request.
                    if (StringsKt.equals(campaign, "enterprise_invitation", true)) {
                        //is valid for enterprise invitation
                        String token = params.get("utm_token");
                        Bundle bundle = new Bundle();
                        bundle.putString("token", token);
                        bundle.putString("campaign", campaign);
                        AnalyticsUtil.setCustomEvent(activity, AppConstants.enterpriseInstallKey, bundle);
                        LoginActivity.Companion companion = LoginActivity.Companion;
                        companion.setFromGooglePlayStore(true);
                        companion.setDeepLinkingProcessing(true);
                        Log.e("Q#_deep_link", "inside enterprise invitation, token: " + token);
                        activity.getInvitationSummary(token);
                    } else {
                        //campaign + referral
                        ValueBundle campaignModel = ValueBundle.create(
                                params.get("utm_source"),
                                campaign,
                                params.get("utm_campaignid"),
                                params.get("utm_adgroupid"),
                                params.get("utm_keyword")
                        );
                        Bundle bundle = new Bundle();
                        // utm_keyword is kept in the saved model but not sent with the analytics
                        // event.
                        bundle.putString("source", campaignModel.source);
                        bundle.putString("campaign", campaignModel.campaign);
                        bundle.putString("campaignid", campaignModel.campaignId);
                        bundle.putString("adgroupid", campaignModel.adGroupId);
                        AppPreferences.setCampaignModel(activity, campaignModel);
                        AnalyticsUtil.setCustomEvent(activity, AppConstants.campaignInstallKey, bundle);
                    }
                } else {
                    Log.e("Q#_deep_link", "campaign null");
                    AppPreferences.setNeedToCheckInstallReferrer(activity, false);
                }
            }

            // Written after any OK response that did not throw RemoteException, including an empty
            // referrer; commit writes synchronously.
            activity.getPreferences(Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean(activity.installReferrerKey, true)
                    .commit();

            referrerClient.endConnection();
        } catch (RemoteException receiveException) {
            // A failed read still closes the connection.
            receiveException.printStackTrace();
            referrerClient.endConnection();
        }
    }
}
