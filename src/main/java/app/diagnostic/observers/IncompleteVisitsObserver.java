/*
 * Turns an incomplete-visits response into the activity's consultation status header. Only status
 * ordinal 0 is handled. For that status it works out whether the active, missed and
 * information-awaiting lists are non-empty. It also removes from the missed list any visit whose
 * id is in the activity's cached ignore list. It then stores the incomplete visits on the activity
 * and sets the screen lock from the active flag. ConsultationStatusResolver maps the three flags
 * to a result whose ordinal either picks a title and icon or hides the section.
 */
package app.diagnostic.observers;

import com.alsatix.doctime.diagnostic.ui.activity.DiagnosticActivity;
import com.alsatix.doctime.models.ModelVisit;
import com.alsatix.doctime.models.patienthome.ModelIncompleteVisits;
import com.alsatix.doctime.models.patienthome.ModelIncompleteVisitsResponse;
import com.alsatix.doctime.utilities.ConsultationStatusResolver;

import app.network.Resource;
import app.resources2.DrawableIds;
import app.resources2.StringResourceIds;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IncompleteVisitsObserver extends Lambda implements Function1 {
    public final DiagnosticActivity activity;

    public IncompleteVisitsObserver(DiagnosticActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void invoke(Resource<ModelIncompleteVisitsResponse> resource) {
        ModelIncompleteVisits incomplete;
        // Any status other than ordinal 0 returns at once, leaving the screen lock, stored visits
        // and title as they were.
        if (resource.getStatus().ordinal() != 0) {
            return;
        }
        ModelIncompleteVisitsResponse data = resource.getData();
        DiagnosticActivity diagnosticActivity = this.activity;
        boolean hasActive = false;
        boolean hasMissed = false;
        boolean hasAwaitingInformation = false;
        // When data or its incomplete part is null, all three flags stay false and
        // incompleteVisits is not updated. The screen lock is then enabled, and the resolver gets
        // false, false, false.
        if (data != null && (incomplete = data.getIncomplete()) != null) {
            Collection activeVisits = (Collection) incomplete.getActive();
            if (!(activeVisits == null || activeVisits.isEmpty())) {
                hasActive = true;
            }
            Collection missedVisits = (Collection) incomplete.getMissed();
            if (!(missedVisits == null || missedVisits.isEmpty())) {
                hasMissed = true;
                // hasMissed is set before filtering and may be reset below once ignored visits are
                // removed.
                List ignoredMissedVisitIds = diagnosticActivity.getIgnoredMissedVisitListFromCache();
                if (!ignoredMissedVisitIds.isEmpty()) {
                    // The filtered list is written back with setMissed on the object
                    // getIncomplete() returns, before that object is stored on the activity below.
                    ModelIncompleteVisits incompleteToFilter = resource.getData().getIncomplete();
                    if (incompleteToFilter != null) {
                        ModelIncompleteVisits incompleteSource = resource.getData().getIncomplete();
                        List<ModelVisit> missed;
                        ArrayList<ModelVisit> remainingMissed;
                        if (incompleteSource != null && (missed = incompleteSource.getMissed()) != null) {
                            // Drop the missed visits the user chose to ignore
                            remainingMissed = new ArrayList<>();
                            for (ModelVisit visit : missed) {
                                // Ids are matched as strings: a visit with id 42 is dropped only
                                // when the ignore list contains "42".
                                if (!ignoredMissedVisitIds.contains(String.valueOf(visit.id))) {
                                    remainingMissed.add(visit);
                                }
                            }
                        } else {
                            // With no missed list to filter, setMissed receives null.
                            remainingMissed = null;
                        }
                        incompleteToFilter.setMissed(remainingMissed);
                    }
                    ModelIncompleteVisits filteredIncomplete = resource.getData().getIncomplete();
                    Collection filteredMissed = (Collection) (filteredIncomplete != null ? filteredIncomplete.getMissed() : null);
                    // If every missed visit was ignored, hasMissed goes back to false. Example:
                    // missed ids 5 and 9 with ignored "5" and "9" leave an empty list and
                    // hasMissed false; with only "5" ignored, visit 9 remains and hasMissed stays
                    // true.
                    if (filteredMissed == null || filteredMissed.isEmpty()) {
                        hasMissed = false;
                    }
                }
            }
            Collection awaitingVisits = (Collection) incomplete.getInformationAwaiting();
            if (!(awaitingVisits == null || awaitingVisits.isEmpty())) {
                hasAwaitingInformation = true;
            }
            diagnosticActivity.incompleteVisits = resource.getData().getIncomplete();
        }
        // The screen lock depends only on hasActive: it is disabled while any active visit exists
        // and enabled otherwise.
        if (hasActive) {
            diagnosticActivity.disableScreenLock();
        } else {
            diagnosticActivity.enableScreenLock();
        }
        // Each resolver result ordinal from 0 to 6 sets a title and icon, 7 hides the section, and
        // any other value leaves the header unchanged.
        switch (ConsultationStatusResolver.INSTANCE.makeDecisionForIncompleteConsultations(hasActive, hasMissed, hasAwaitingInformation).ordinal()) {
            case 0:

                // Each case prefers a label the activity supplies and falls back to the string
                // resource when that getter returns null.
                String labelActiveConsultation = this.activity.getLabelActiveConsultation();
                if (labelActiveConsultation == null) {
                    labelActiveConsultation = this.activity.getString(StringResourceIds.label_active_consultation);
                    // checkNotNullExpressionValue throws if getString returned null; the quoted
                    // text is only the expression named in that error.
                    Intrinsics.checkNotNullExpressionValue(labelActiveConsultation, "getString(R.string.label_active_consultation)");
                }
                diagnosticActivity.setConsultationsStatusTitle(labelActiveConsultation, DrawableIds.ic_online_green);
                return;
            case 1:

                String labelMissedConsultation = this.activity.getLabelMissedConsultation();
                if (labelMissedConsultation == null) {
                    labelMissedConsultation = this.activity.getString(StringResourceIds.label_missed_consultation);
                    Intrinsics.checkNotNullExpressionValue(labelMissedConsultation, "getString(R.string.label_missed_consultation)");
                }
                diagnosticActivity.setConsultationsStatusTitle(labelMissedConsultation, DrawableIds.ic_missed_consultation);
                return;
            case 2:

                String labelAwaitingInformation = this.activity.getLabelAwaitingInformation();
                if (labelAwaitingInformation == null) {
                    labelAwaitingInformation = this.activity.getString(StringResourceIds.label_awaiting_information);
                    Intrinsics.checkNotNullExpressionValue(labelAwaitingInformation, "getString(R.string.label_awaiting_information)");
                }
                diagnosticActivity.setConsultationsStatusTitle(labelAwaitingInformation, DrawableIds.ic_awaiting_information);
                return;
            // Cases 3, 4, 5 and 6 all use ic_active_missed_visits and differ only in their label.
            case 3:

                String labelActiveAndMissedConsultation = this.activity.getLabelActiveAndMissedConsultation();
                if (labelActiveAndMissedConsultation == null) {
                    labelActiveAndMissedConsultation = this.activity.getString(StringResourceIds.label_active_and_missed_consultations);
                    Intrinsics.checkNotNullExpressionValue(labelActiveAndMissedConsultation, "getString(R.string.label\u2026and_missed_consultations)");
                }
                diagnosticActivity.setConsultationsStatusTitle(labelActiveAndMissedConsultation, DrawableIds.ic_active_missed_visits);
                return;
            case 4:

                String labelActiveAndAwaitingInformation = this.activity.getLabelActiveAndAwaitingInformation();
                if (labelActiveAndAwaitingInformation == null) {
                    labelActiveAndAwaitingInformation = this.activity.getString(StringResourceIds.label_active_and_awaiting_information);
                    Intrinsics.checkNotNullExpressionValue(labelActiveAndAwaitingInformation, "getString(R.string.label\u2026and_awaiting_information)");
                }
                diagnosticActivity.setConsultationsStatusTitle(labelActiveAndAwaitingInformation, DrawableIds.ic_active_missed_visits);
                return;
            case 5:

                String labelMissedAndAwaitingInformation = this.activity.getLabelMissedAndAwaitingInformation();
                if (labelMissedAndAwaitingInformation == null) {
                    labelMissedAndAwaitingInformation = this.activity.getString(StringResourceIds.label_missed_consultations_and_awaiting_informations);
                    Intrinsics.checkNotNullExpressionValue(labelMissedAndAwaitingInformation, "getString(R.string.label\u2026nd_awaiting_informations)");
                }
                diagnosticActivity.setConsultationsStatusTitle(labelMissedAndAwaitingInformation, DrawableIds.ic_active_missed_visits);
                return;
            case 6:

                String labelActiveMissedAndAwaitingInformation = this.activity.getLabelActiveMissedAndAwaitingInformation();
                if (labelActiveMissedAndAwaitingInformation == null) {
                    labelActiveMissedAndAwaitingInformation = this.activity.getString(StringResourceIds.label_active_consultations_missed_consultations_and_awaiting_informations);
                    Intrinsics.checkNotNullExpressionValue(labelActiveMissedAndAwaitingInformation, "getString(R.string.label\u2026nd_awaiting_informations)");
                }
                diagnosticActivity.setConsultationsStatusTitle(labelActiveMissedAndAwaitingInformation, DrawableIds.ic_active_missed_visits);
                return;
            case 7:
                // No title is set in case 7; the section is hidden instead.
                this.activity.hideIncompleteVisitsSection("observeIncompleteVisits");
                return;
            default:
                return;
        }
    }

    @Override
    public Object invoke(Object resource) {
        invoke((Resource) resource);
        return Unit.INSTANCE;
    }
}
