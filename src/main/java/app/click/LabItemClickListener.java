/*
 * Handles a click on a lab row by passing the lab to its adapter's listener, with the callback
 * chosen by an int mode.
 */
package app.click;

import android.view.View;

import com.alsatix.doctime.diagnostic.model.lab.ModelLabsList;

public final class LabItemClickListener implements View.OnClickListener {
    public final int mode;
    public final LabListAdapter owner;
    public final ModelLabsList item;

    /**
     * The arguments arrive as adapter, item, mode, which is not the order of the fields.
     */
    public LabItemClickListener(LabListAdapter labListAdapter, ModelLabsList modelLabsList, int i) {
        this.mode = i;
        this.owner = labListAdapter;
        this.item = modelLabsList;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        ModelLabsList modelLabsList = this.item;
        // The listener is read from the adapter at click time, not when this handler was built.
        LabListAdapter labListAdapter = this.owner;
        // mode 0 opens the price breakdown, any other mode opens the lab itself
        switch (i) {
            case 0:
                labListAdapter.listener.onViewBreakdown(modelLabsList);
                return;
            default:
                labListAdapter.listener.onClick(modelLabsList);
                return;
        }
    }
}
