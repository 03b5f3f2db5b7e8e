/*
 * Zero-argument callback that, when invoked, adds a DoctorSearchFragment built with argument 0 to
 * PatientActivity under the tag "find_doctor" and returns Unit.
 */
package app.activity.handlers;

import com.alsatix.doctime.ui.activities.PatientActivity;

import app.finddoctor.DoctorSearchFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FindDoctorAction extends Lambda implements Function0 {
    public final PatientActivity activity;

    public FindDoctorAction(PatientActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        openFindDoctor();
        return Unit.INSTANCE;
    }

    public final void openFindDoctor() {
        // Each call adds a fresh fragment instance; nothing here checks whether one with this tag
        // is already showing.
        this.activity.addFragment(DoctorSearchFragment.Companion.newInstance(0), "find_doctor");
    }
}
