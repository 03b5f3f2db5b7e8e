/*
 * Serves the profile fragment in two roles: it names the tabs of its view pager and reacts to
 * fragment results. Each tab's text is taken from the fragment's specialty labels at the tab
 * position, so that array needs at least as many entries as there are tabs. Of the results, only
 * the key "reqKeyDocOff" is handled; its boolean "al" is stored on the fragment and shows or hides
 * the online-status text.
 */
package app.doctor.profile;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentResultListener;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import org.jetbrains.annotations.NotNull;


import kotlin.jvm.internal.Intrinsics;

public final class DoctorProfileTabListener implements TabLayoutMediator.TabConfigurationStrategy, FragmentResultListener {

    @NotNull
    public final DoctorProfileFragment fragment;

    public DoctorProfileTabListener(@NotNull DoctorProfileFragment doctorProfileFragment) {
        this.fragment = doctorProfileFragment;
    }


    private final void configureTab(DoctorProfileFragment doctorProfileFragment, TabLayout.Tab tab, int i) {
        Intrinsics.checkNotNullParameter(doctorProfileFragment, "this$0");
        Intrinsics.checkNotNullParameter(tab, "tab");
        tab.setText(doctorProfileFragment.specialtyLabels[i]);
    }

    @Override
    public final void onConfigureTab(@NotNull TabLayout.Tab tab, int position) {
        configureTab(this.fragment, tab, position);
    }

    @Override
    public final void onFragmentResult(@NotNull String requestKey, @NotNull Bundle result) {
        handleFragmentResult(this.fragment, requestKey, result);
    }

    private final void handleFragmentResult(DoctorProfileFragment doctorProfileFragment, String str, Bundle bundle) {
        Intrinsics.checkNotNullParameter(doctorProfileFragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The equals test decides; the hash test only screens first, and any other key leaves the
        // fragment unchanged.
        if (str.hashCode() == -422951592 && str.equals("reqKeyDocOff")) {
            // A bundle without "al" reads as false, which hides the status text.
            doctorProfileFragment.shouldAlert = bundle.getBoolean("al");
            if (doctorProfileFragment.shouldAlert) {
                doctorProfileFragment.getBinding().doctorOnlineStatusText.setVisibility(View.VISIBLE);
            } else {
                doctorProfileFragment.getBinding().doctorOnlineStatusText.setVisibility(View.GONE);
            }
        }
    }
}
