package dispatch.radio.app.handlers.callbacks;

import com.alsatix.doctime.customs.MultiRowRadioGroup;
import com.alsatix.doctime.eprescription.fragments.NewEPrescriptionFollowup;

/**
 * The follow-up duration group's listener: the group reports the chosen duration to this
 * prescription form, which stores it.
 */
public final class FollowupCheckedChangeListener implements MultiRowRadioGroup.CheckedChangeListener {
    public final NewEPrescriptionFollowup fragment;

    public FollowupCheckedChangeListener(NewEPrescriptionFollowup fragment) {
        this.fragment = fragment;
    }
}
