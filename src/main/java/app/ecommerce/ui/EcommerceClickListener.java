/*
 * One click listener class serves several buttons of the prescription management fragment. The
 * index given at construction chooses the action: open the file picker, return the selected
 * prescriptions to the caller, leave the screen, or open order history. The switch runs on each
 * click and reads the fragment's state at that moment.
 */
package app.ecommerce.ui;

import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;

import com.google.gson.Gson;
import com.alsatix.doctime.ecommerce.ui.EcommerceActivity;
import com.alsatix.doctime.utilities.MediaPickerHelper;

import app.cart.listener.ToastHelper;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class EcommerceClickListener implements View.OnClickListener {

    /**
     * Indexes 0, 1 and 2 have their own branches; any other value falls to the order history
     * branch.
     */
    public EcommerceClickListener(PrescriptionManagementFragment prescriptionManagementFragment, int index) {
        this.index = index;
        this.fragment = prescriptionManagementFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int i = this.index;
        PrescriptionManagementFragment this$0 = this.fragment;
        switch (i) {
            case 0:
                PrescriptionManagementFragment.Companion.getClass();
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                MediaPickerHelper mediaPickerHelper = this$0.fragmentHelper;
                // Without a media picker helper on the fragment the click does nothing. Otherwise,
                // picked files go to a PrescriptionPickerListener bound to this fragment.
                if (mediaPickerHelper == null) {
                    return;
                }
                mediaPickerHelper.handleFileSelection(true, new PrescriptionPickerListener(this$0));
                return;
            case 1:
                PrescriptionManagementFragment.Companion.getClass();
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // An empty selection shows an error toast and keeps the screen open.
                if (this$0.selectedPrescriptions.isEmpty()) {
                    ToastHelper.error(this$0.getMContext(), "Please select atleast 1 prescription to continue");
                    return;
                } else {
                    // The selection is turned into a JSON string with Gson under "prescriptions"
                    // and sent as a fragment result on "requestKey". The fragment then pops itself
                    // off the back stack.
                    FragmentKt.setFragmentResult(this$0, "requestKey", BundleKt.bundleOf(TuplesKt.to("prescriptions", new Gson().toJson(this$0.selectedPrescriptions))));
                    this$0.getParentFragmentManager().popBackStack();
                    return;
                }
            case 2:
                PrescriptionManagementFragment.Companion.getClass();
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The activity finishes only when the parent manager has back stack entries and
                // the host is an EcommerceActivity. In every other case, one back stack entry is
                // popped.
                if (this$0.getParentFragmentManager().getBackStackEntryCount() > 0 && (this$0.requireActivity() instanceof EcommerceActivity)) {
                    this$0.requireActivity().finish();
                    return;
                } else {
                    this$0.getParentFragmentManager().popBackStack();
                    return;
                }
            default:
                PrescriptionManagementFragment.Companion.getClass();
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.addScreen(OrderHistoryFragment.Companion.newInstance(), "FragmentOrderHistory");
                return;
        }
    }

    public final int index;
    public final PrescriptionManagementFragment fragment;
}
