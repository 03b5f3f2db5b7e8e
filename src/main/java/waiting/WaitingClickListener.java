/*
 * Handles three clicks on the waiting screen, chosen by the actionId given at construction. Each
 * branch changes visibility or navigation on the fragment.
 */
package waiting;

import android.view.View;


import app.ehr.dashboard.EhrDashboardFragment;

import app.network2.AppPreferences;

public final class WaitingClickListener implements View.OnClickListener {
    public final int actionId;
    public final WaitingFragment fragment;

    public WaitingClickListener(WaitingFragment waitingFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = waitingFragment;
    }

    // 0: go back, 1: show the cancel confirmation, otherwise: open the EHR dashboard
    @Override
    public final void onClick(View view) {
        WaitingFragment waitingFragment = this.fragment;
        switch (actionId) {
            case 0:
                // The cancelled dialog is hidden before leaving, so it does not stay visible if
                // the fragment remains.
                waitingFragment.getBinding().layoutDialogCancelled.setVisibility(View.GONE);
                waitingFragment.onBackPressed();
                return;
            case 1:
                // The confirmation panel takes the place of the cancel area. Both changes are
                // needed so the two never show together.
                waitingFragment.getBinding().confirmLayout.setVisibility(View.VISIBLE);
                waitingFragment.getBinding().clCancelRoot.setVisibility(View.GONE);
                return;
            default:
                // Any actionId other than 0 or 1 lands here. It opens the dashboard for the stored
                // user's patient person id.
                waitingFragment.addScreen(EhrDashboardFragment.Companion.newInstance(
                        AppPreferences.getUser(waitingFragment.getMContext()).patientPersonId), "EHR_DASHBOARD");
                return;
        }
    }
}
