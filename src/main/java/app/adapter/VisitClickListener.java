/*
 * Forwards taps on a visit row to the owning VisitAdapter's listener. It reads owner.showEyeIcon
 * when the click happens, not when the row was bound.
 */
package app.adapter;

import android.view.View;

import com.alsatix.doctime.models.ModelVisit;

import kotlin.jvm.internal.Intrinsics;

public final class VisitClickListener implements View.OnClickListener {
    public final int type;
    public final VisitAdapter owner;
    public final ModelVisit visit;

    public VisitClickListener(VisitAdapter owner, ModelVisit visit, int type) {
        this.type = type;
        this.owner = owner;
        this.visit = visit;
    }

    // type 0 handles the item click, any other type the remove click
    @Override
    public final void onClick(View view) {
        VisitAdapter owner = this.owner;
        ModelVisit visit = this.visit;

        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(visit, "$this_with");
                // The status comes from showEyeIcon: true reports MISSED and false reports
                // INFORMATION_AWAITING.
                owner.listener.onItemClicked(visit, owner.showEyeIcon
                        ? VisitAdapter.VisitStatus.MISSED
                        : VisitAdapter.VisitStatus.INFORMATION_AWAITING);
                return;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(visit, "$this_with");
                VisitAdapter.OnVisitClickListener listener = owner.listener;
                // When showEyeIcon is false, the remove click does nothing.
                if (owner.showEyeIcon) {
                    listener.onRemoveItemClicked(visit);
                }
        }
    }

}
