/*
 * Click handler for LocationPermissionDialog buttons whose behavior is chosen by an action code
 * fixed at construction. Codes 0 and 1 publish a fragment result under "requestKey" whose bundle
 * maps "key" to "add" or "get" and then close the dialog.
 */
package app.dialog.listeners;

import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentDismissClickListener implements View.OnClickListener {

    public final int action;
    public final LocationPermissionDialog fragment;

    public FragmentDismissClickListener(LocationPermissionDialog fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        LocationPermissionDialog fragment = this.fragment;
        // 0 and 1 report the chosen option to the parent before closing; any other action only closes
        switch (i) {
            case 0:
                LocationPermissionDialog.Companion companion = LocationPermissionDialog.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The result is set before dismissing, so a listener registered for "requestKey"
                // on the same FragmentManager receives it.
                FragmentKt.setFragmentResult(fragment, "requestKey", BundleKt.bundleOf(TuplesKt.to("key", "add")));
                // dismissAllowingStateLoss does not throw when the host state is already saved, at
                // the cost of the dismissal possibly being lost on restore.
                fragment.dismissAllowingStateLoss();
                return;
            case 1:
                LocationPermissionDialog.Companion companion2 = LocationPermissionDialog.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentKt.setFragmentResult(fragment, "requestKey", BundleKt.bundleOf(TuplesKt.to("key", "get")));
                fragment.dismissAllowingStateLoss();
                return;
            default:
                LocationPermissionDialog.Companion companion3 = LocationPermissionDialog.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismissAllowingStateLoss();
                return;
        }
    }
}
