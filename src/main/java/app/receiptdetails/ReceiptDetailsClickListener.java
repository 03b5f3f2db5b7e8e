package app.receiptdetails;

import android.view.View;

import app.doctor.profile.DoctorProfileFragment;

/**
 * One listener class serves two click targets, chosen by action.
 */
public final class ReceiptDetailsClickListener implements View.OnClickListener {
    public final int action;
    public final ReceiptDetailsFragment fragment;

    public ReceiptDetailsClickListener(ReceiptDetailsFragment receiptDetailsFragment, int action) {
        this.action = action;
        this.fragment = receiptDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 loads the receipt PDF; any other value opens the profile screen
        switch (this.action) {
            case 0:
                this.fragment.getPdf();
                return;
            default:
                // doctorId is read at click time, not when the listener is built.
                this.fragment.addScreen(DoctorProfileFragment.Companion.newInstance(String.valueOf(this.fragment.getSpecialtyIndex()), false), "T");
                return;
        }
    }
}
