/*
 * Handles the invitation summary API reply: an error, a body that parses to null or a parse
 * exception redirects the login activity with no summary, while a parsed summary is stored on
 * LoginActivity's companion.
 */
package com.alsatix.doctime.ui.activities;

import app.ui.base.ApiClient;

import app.network2.AppPreferences;

import subplan.InvitationSummary;

public final class InvitationSummaryCallback implements ApiClient.ResultCallback {
    public final LoginActivity activity;

    public InvitationSummaryCallback(LoginActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onError(String message, String error) {
        activity.redirectToFragment(null);
    }

    @Override
    public void onSuccess(String message, String data) {
        try {
            LoginActivity.Companion companion = LoginActivity.Companion;
            InvitationSummary summary = AppPreferences.gson().fromJson(data, InvitationSummary.class);
            if (summary == null) {
                activity.redirectToFragment(null);
                return;
            }
            // Success only stores the summary; redirecting is left to code that reads it, such as
            // InvitationPollTask.
            companion.setInvitationSummary(summary);
        } catch (Exception ex) {
            ex.printStackTrace();
            activity.redirectToFragment(null);
        }
    }
}
