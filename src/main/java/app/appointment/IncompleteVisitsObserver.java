/*
 * Observes the incomplete-visits request for the upcoming follow-up screen and drives that
 * fragment's loading dialog and list. The status ordinal picks the reaction. Ordinal 2 shows the
 * loading dialog. Ordinal 0 dismisses it and, when the response carries a follow-up list, stores
 * that list in the fragment and rebuilds the list view. Ordinals 1, 3 and 4 only dismiss the
 * dialog, and any other ordinal does nothing.
 */
package app.appointment;

import app.network.Resource;
import com.alsatix.doctime.models.ModelVisit;
import com.alsatix.doctime.models.patienthome.ModelIncompleteVisits;
import com.alsatix.doctime.models.patienthome.ModelIncompleteVisitsResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IncompleteVisitsObserver extends Lambda implements Function1 {
    public final UpcomingFollowUpFragment fragment;

    public IncompleteVisitsObserver(UpcomingFollowUpFragment upcomingFollowUpFragment) {
        super(1);
        this.fragment = upcomingFollowUpFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // Untyped entry point: the argument is cast to a Resource, so any other type throws
        // ClassCastException, and the result is always Unit.
        invoke((Resource<ModelIncompleteVisitsResponse>) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelIncompleteVisitsResponse> resource) {
        // The status is compared by enum position, so reordering that enum's constants changes
        // which branch runs.
        int ordinal = resource.getStatus().ordinal();
        UpcomingFollowUpFragment upcomingFollowUpFragment = this.fragment;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal == 4) {
                            upcomingFollowUpFragment.dismissDialog();
                        }
                    } else {
                        upcomingFollowUpFragment.dismissDialog();
                    }
                } else {
                    upcomingFollowUpFragment.showLoadingDialog();
                }
            } else {
                upcomingFollowUpFragment.dismissDialog();
            }
        } else {
            upcomingFollowUpFragment.dismissDialog();
            ModelIncompleteVisitsResponse data = resource.getData();
            ModelIncompleteVisits incomplete;
            List<ModelVisit> followUp = null;
            // Any null along data, incomplete and follow-up leaves followUp null, and the list is
            // then left untouched.
            if (data != null && (incomplete = data.getIncomplete()) != null) {
                followUp = incomplete.getFollowUp();
            }
            if (followUp != null) {
                // Reads the response again with non-null assertions, relying on getData returning
                // the same object that was checked above.
                ModelIncompleteVisits incompleteVisits = resource.getData().getIncomplete();
                Intrinsics.checkNotNull(incompleteVisits);
                upcomingFollowUpFragment.followUpList = incompleteVisits.getFollowUp();
                UpcomingFollowUpFragment.access$initFollowUpList(upcomingFollowUpFragment);
            }
        }
    }
}
