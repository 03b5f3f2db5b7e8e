/*
 * Click handler for a fee row's button. It forwards its fee to the owning FeeListAdapter's
 * listener, and does nothing while that adapter's actionOngoing flag is true. Position 0 and every
 * other position take identical paths.
 */
package app.adapters;

import android.view.View;

import com.alsatix.doctime.models.ModelSpecialFee;

public final class FeeClickListener implements View.OnClickListener {
    public final int position;
    public final FeeListAdapter owner;
    public final ModelSpecialFee fee;
    @Override
    public final void onClick(View it) {
        switch (position) {
            case 0: {
                if (!owner.actionOngoing) {
                    owner.listener.onItemClicked(fee);
                }
                return;
            }
            default: {
                if (!owner.actionOngoing) {
                    owner.listener.onItemClicked(fee);
                }
                return;
            }
        }
    }


    /**
     * FeeListAdapter passes 0 for the banner row and 1 for compact rows.
     */
    public FeeClickListener(FeeListAdapter owner, ModelSpecialFee fee, int position) {
        this.position = position;
        this.owner = owner;
        this.fee = fee;
    }
}
