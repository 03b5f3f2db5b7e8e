/*
 * Turns a tap on a grouped prescription row into a call on the adapter's listener, tagged with a
 * ListAction. When the adapter is selectable, click types 0 and 1 flip the prescription's selected
 * flag, redraw the row and report ADD or REMOVE. Every other case reports Expand.
 */
package app.ecommerce.adapters;

import android.view.View;

import app.constants.ListAction;

public final class   DrugClickListener implements View.OnClickListener {
    // 0 and 1 toggle the selection in selectable mode, any other value only expands
    public final int clickType;
    public final GroupedPrescriptionAdapter adapter;
    public final GroupedPrescriptionAdapter.ItemViewHolder viewHolder;
    public final GroupedPrescriptionAdapter.ListItem.PrescriptionItem item;
    /**
     * Fixes clickType at 2, so clicks from this listener always take the default branch and report
     * Expand, whether or not the adapter is selectable.
     */
    public DrugClickListener(GroupedPrescriptionAdapter adapter, GroupedPrescriptionAdapter.ItemViewHolder viewHolder, GroupedPrescriptionAdapter.ListItem.PrescriptionItem item) {
        this.clickType = 2;
        this.adapter = adapter;
        this.viewHolder=viewHolder;
        this.item=item;
    }

    /**
     * Takes item before viewHolder, the reverse of the three-argument constructor, and lets the
     * caller choose the click type.
     */
    public DrugClickListener(GroupedPrescriptionAdapter adapter, GroupedPrescriptionAdapter.ListItem.PrescriptionItem item,
                             GroupedPrescriptionAdapter.ItemViewHolder viewHolder, int clickType) {
        this.clickType = clickType;
        this.adapter = adapter;
        this.item = item;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View listener) {
        // A click with type 0 or 1 on a non-selectable adapter behaves the same as the default
        // branch.
        switch (clickType) {
            case 0:
            case 1:
                if(adapter.selectable){

                    // The flag is flipped first because the action on the next line is read from
                    // the new state: a prescription that was unselected becomes selected and
                    // yields ADD.
                    item.getPrescription().setSelected(!item.getPrescription().isSelected());

                    ListAction action = item.getPrescription().isSelected() ? ListAction.ADD : ListAction.REMOVE;
                    // The row is redrawn before the listener is told, so the checked state on
                    // screen already matches the action being reported.
                    adapter.notifyItemChanged(viewHolder.getPosition());

                    adapter.listener.onClick(viewHolder.getPosition(), item.getPrescription(), action);
                }else {
                    adapter.listener.onClick(viewHolder.getPosition(),item.getPrescription(), ListAction.Expand);
                }
                return;
            default:
                adapter.listener.onClick(viewHolder.getPosition(), item.getPrescription(), ListAction.Expand);
                return;
        }
    }
}
