/*
 * Turns each incoming Resource of incomplete-visit data into UI changes on one fragment. Ordinal 2
 * shows the loading dialog, and every other ordinal from 0 to 4 dismisses it. Ordinal 0 also
 * passes the upcoming visits to the fragment's adapter, together with the fragment's texts and
 * locale. The only state is the fragment reference given at construction.
 */
package app.appointment;

import android.util.Log;

import app.appointment3.UpcomingAppointmentAdapter;
import app.network.Resource;

import com.alsatix.doctime.models.ModelVisit;
import com.alsatix.doctime.models.patienthome.ModelIncompleteVisits;
import com.alsatix.doctime.models.patienthome.ModelIncompleteVisitsResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;
import java.util.List;

public final class UpcomingIncompleteVisitsObserver extends Lambda implements Function1 {
    public final UpcomingAppointmentFragment fragment;

    public UpcomingIncompleteVisitsObserver(UpcomingAppointmentFragment upcomingAppointmentFragment) {
        // Arity 1 matches Function1, so the Kotlin runtime treats this object as a one-argument
        // lambda.
        super(1);
        this.fragment = upcomingAppointmentFragment;
    }

    /**
     * The untyped entry point casts its argument to the typed overload and returns Unit.INSTANCE,
     * because a Function1 must return a value.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object it) {
        invoke((Resource<ModelIncompleteVisitsResponse>) it);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelIncompleteVisitsResponse> it) {
        // Branches on the ordinal of the resource status
        switch (it.getStatus().ordinal()) {
            case 0:
                this.fragment.dismissDialog();
                ModelIncompleteVisitsResponse data = it.getData();
                ModelIncompleteVisits incomplete = data != null ? data.getIncomplete() : null;
                Collection<ModelVisit> upcoming = incomplete != null ? incomplete.getUpcoming() : null;
                // A null or empty upcoming list skips setData entirely, so the adapter keeps
                // whatever rows it already had.
                if (upcoming != null && !upcoming.isEmpty()) {
                    UpcomingAppointmentAdapter adapter = this.fragment.adapter;
                    if (adapter != null) {
                        ModelIncompleteVisitsResponse data2 = it.getData();
                        ModelIncompleteVisits incomplete2 = data2 != null ? data2.getIncomplete() : null;
                        List<ModelVisit> list = incomplete2 != null ? incomplete2.getUpcoming() : null;
                        // This throws if the re-read list is null; the check above found the same
                        // getter chain non-null.
                        Intrinsics.checkNotNull(list);
                        adapter.setData(list, this.fragment.getTexts(), this.fragment.getLocale());
                    }
                }
                return;
            // This is the only branch that opens the dialog; the log line is the only output
            // besides it.
            case 2:
                Log.d("TAG", "initObservers: called");
                this.fragment.showLoadingDialog();
                return;
            // Ordinals 1, 3 and 4 only close the dialog. Any higher ordinal does nothing.
            case 1:
            case 3:
            case 4:
                this.fragment.dismissDialog();
                return;
            default:
                return;
        }
    }
}
