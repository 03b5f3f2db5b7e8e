/*
 * Click handler for DoctorOfflineDialog buttons, with the behaviour chosen by the action code
 * given at construction. Action 0 asks PatientService to toggle the alert for the dialog's
 * doctorId, and AlertToggleCallback updates the dialog when the reply arrives. Any other action
 * reports the current notifyActive value under key "al" and then dismisses the dialog. When
 * roomKey is non-empty the value goes through the Fragment Result API; otherwise it goes through
 * the target fragment's onActivityResult.
 */
package app.dialogs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.Objects;

import api.PatientService;
import kotlin.jvm.internal.Intrinsics;

public final class DoctorAlertClickListener implements View.OnClickListener {
    // 0 toggles the doctor alert; any other value hands the alert state back and closes the dialog
    public final int action;
    public final DoctorOfflineDialog owner;

    public DoctorAlertClickListener(DoctorOfflineDialog owner, int action) {
        super();
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch(this.action) {
            case 0:
                DoctorOfflineDialog.Factory factory = DoctorOfflineDialog.Factory;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                // Nothing in the dialog changes here; notifyActive flips only in the callback once
                // the request succeeds.
                PatientService.getInstance(this.owner.getMContext()).toggleAlert(this.owner.doctorId, 0, new AlertToggleCallback(this.owner));
                break;

            default:
                factory = DoctorOfflineDialog.Factory;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intent intent = (new Intent()).putExtra("al", this.owner.notifyActive);
                Intrinsics.checkNotNullExpressionValue(intent, "Intent().putExtra(\"al\", isDoctorAlreadyAlerted)");
                String roomKey = this.owner.roomKey;
                Fragment targetFragment;
                // A null roomKey and an empty roomKey both fall back to the target-fragment path
                // below.
                if (roomKey != null) {
                    Intrinsics.checkNotNull(roomKey);
                    if (roomKey.length() != 0) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("al", this.owner.notifyActive);
                        FragmentManager parentFragmentManager = this.owner.getParentFragmentManager();
                        String resultKey = this.owner.roomKey;
                        Intrinsics.checkNotNull(resultKey);
                        // roomKey is the request key, so only a listener registered under that
                        // same key receives the bundle.
                        parentFragmentManager.setFragmentResult(resultKey, bundle);
                    } else {
                        targetFragment = this.owner.getTargetFragment();
                        Objects.requireNonNull(targetFragment);
                        // -1 is Activity.RESULT_OK. requireNonNull throws if the dialog was shown
                        // without a target fragment.
                        targetFragment.onActivityResult(this.owner.getTargetRequestCode(), -1, intent);
                    }
                } else {
                    targetFragment = this.owner.getTargetFragment();
                    Objects.requireNonNull(targetFragment);
                    targetFragment.onActivityResult(this.owner.getTargetRequestCode(), -1, intent);
                }

                // Dismissal comes after the result is delivered on every branch, so the receiver
                // gets the final alert state before the dialog closes.
                this.owner.dismiss();
        }

    }
}
