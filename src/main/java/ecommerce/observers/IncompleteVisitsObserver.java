/*
 * Updates the e-commerce activity's consultation status section from an incomplete-visits
 * response; non-success statuses are ignored. It derives three flags: active, missed and
 * awaiting-information visits. Missed visits whose ids are in the activity's cached ignore list
 * are dropped, and the filtered list is written back before the block is stored on the activity.
 * Active visits turn the screen lock off; otherwise it is on. The flags go to
 * ConsultationStatusResolver, whose decision ordinal selects a title and icon or hides the
 * section.
 */
package ecommerce.observers;

import com.alsatix.doctime.ecommerce.ui.EcommerceActivity;
import com.alsatix.doctime.models.ModelVisit;
import com.alsatix.doctime.models.patienthome.ModelIncompleteVisits;
import com.alsatix.doctime.models.patienthome.ModelIncompleteVisitsResponse;
import com.alsatix.doctime.utilities.ConsultationStatusResolver;

import app.network.Resource;

import app.resources2.DrawableIds;
import app.resources2.StringResourceIds;

import kotlin.Unit;

import java.util.List;
import java.util.stream.Collectors;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class IncompleteVisitsObserver extends Lambda implements Function1 {
    public final EcommerceActivity activity;

    public IncompleteVisitsObserver(EcommerceActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object resource) {
        invoke((Resource<ModelIncompleteVisitsResponse>) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelIncompleteVisitsResponse> resource) {
        // status ordinal 0 is success
        if (resource.getStatus().ordinal() == 0) {
            // All flags start false, so a response without data or without an incomplete block
            // still reaches the screen lock and the resolver with no visits of any kind.
            boolean active = false, missed = false, awaiting = false;
            if (null != resource.getData() && null != resource.getData().getIncomplete()) {
                ModelIncompleteVisits incompleteConsultation = resource.getData().getIncomplete();
                {/*Active Visits*/
                    active = incompleteConsultation.getActive() != null
                            && !incompleteConsultation.getActive().isEmpty();
                }
                {/*Missed Visits*/
                    missed = incompleteConsultation.getMissed() != null
                            && !incompleteConsultation.getMissed().isEmpty();
                    /*Filter out missed visits whose ids are in the cached ignore list*/
                    if (missed) {
                        List<String> ignoredMissedVisitIds = activity
                                .getIgnoredMissedVisitListFromCache();
                        // An empty ignore list leaves the missed list as it came, so no filtering
                        // or copying happens.
                        if (!ignoredMissedVisitIds.isEmpty()) {
                            // Keeps each visit whose id, as a string, is absent from the ignore
                            // list: missed ids 10 and 11 with ignored ["11"] keep only visit 10.
                            List<ModelVisit> missedVisits =
                                    null == resource.getData().getIncomplete() ||
                                            null == resource.getData().getIncomplete().getMissed() ? null :
                                            resource.getData().getIncomplete().getMissed().stream()
                                                    .filter(visit -> !ignoredMissedVisitIds.contains(String.valueOf(visit.id)))
                                                    .collect(Collectors.toList());
                            if (resource.getData().getIncomplete() != null) {
                                // Writing the filtered list back means the incompleteVisits stored
                                // below also excludes ignored visits.
                                resource.getData().getIncomplete().setMissed(missedVisits);
                            }
                        }
                        // Recomputed from the filtered list: if every missed visit was ignored,
                        // such as ids 10 and 11 both listed, missed becomes false.
                        missed = resource.getData().getIncomplete() != null
                                && resource.getData().getIncomplete().getMissed() != null
                                && !resource.getData().getIncomplete().getMissed().isEmpty();
                    }
                }
                {/*Awaiting Information visits*/
                    awaiting = incompleteConsultation.getInformationAwaiting() != null
                            && !incompleteConsultation.getInformationAwaiting().isEmpty();
                }
                // Assigned only when an incomplete block exists; otherwise the activity keeps its
                // earlier value.
                activity.incompleteVisits = resource.getData().getIncomplete();
            }
            // The screen lock is turned off only while an active visit exists, and turned on in
            // every other success case, including empty data.
            if (active) {
                activity.disableScreenLock();
            } else {
                activity.enableScreenLock();
            }
            // Each branch prefers the activity's label getter and falls back to the string
            // resource when the getter returns null.
            switch (ConsultationStatusResolver.INSTANCE.makeDecisionForIncompleteConsultations(active, missed, awaiting).ordinal()) {
                // Ordinals 3 to 6 combine two or three kinds of visit and share one icon; ordinals
                // 0, 1 and 2 each have their own icon.
                case 6:
                    String activeAndMissedAndAwaitingInformationLabel =
                            null != activity.getLabelActiveMissedAndAwaitingInformation() ?
                                    activity.getLabelActiveMissedAndAwaitingInformation() :
                                    activity.getString(StringResourceIds.label_active_consultations_missed_consultations_and_awaiting_informations);
                    activity.setConsultationsStatusTitle(activeAndMissedAndAwaitingInformationLabel, DrawableIds.ic_active_missed_visits);
                    break;
                case 3:
                    String activeAndMissedConsultationLabel =
                            null != activity.getLabelActiveAndMissedConsultation() ?
                                    activity.getLabelActiveAndMissedConsultation() :
                                    activity.getString(StringResourceIds.label_active_and_missed_consultations);
                    activity.setConsultationsStatusTitle(activeAndMissedConsultationLabel, DrawableIds.ic_active_missed_visits);
                    break;
                case 4:
                    String activeAndAwaitingInformationLabel =
                            null != activity.getLabelActiveAndAwaitingInformation() ?
                                    activity.getLabelActiveAndAwaitingInformation() :
                                    activity.getString(StringResourceIds.label_active_and_awaiting_information);
                    activity.setConsultationsStatusTitle(activeAndAwaitingInformationLabel, DrawableIds.ic_active_missed_visits);
                    break;
                case 5:
                    String missedAndAwaitingInformationLabel =
                            null != activity.getLabelMissedAndAwaitingInformation() ?
                                    activity.getLabelMissedAndAwaitingInformation() :
                                    activity.getString(StringResourceIds.label_missed_consultations_and_awaiting_informations);
                    activity.setConsultationsStatusTitle(missedAndAwaitingInformationLabel, DrawableIds.ic_active_missed_visits);
                    break;
                case 2:
                    String awaitingLabel =
                            null != activity.getLabelAwaitingInformation() ?
                                    activity.getLabelAwaitingInformation() :
                                    activity.getString(StringResourceIds.label_awaiting_information);
                    activity.setConsultationsStatusTitle(awaitingLabel, DrawableIds.ic_awaiting_information);
                    break;
                case 1:
                    String missedLabel =
                            null != activity.getLabelMissedConsultation() ?
                                    activity.getLabelMissedConsultation() :
                                    activity.getString(StringResourceIds.label_missed_consultation);
                    activity.setConsultationsStatusTitle(missedLabel, DrawableIds.ic_missed_consultation);
                    break;
                case 0:
                    String activeLabel =
                            null != activity.getLabelActiveConsultation() ?
                                    activity.getLabelActiveConsultation() :
                                    activity.getString(StringResourceIds.label_active_consultation);
                    activity.setConsultationsStatusTitle(activeLabel, DrawableIds.ic_online_green);
                    break;
                // Ordinal 7 hides the section instead of setting a title; an ordinal outside 0 to
                // 7 changes nothing.
                case 7:
                    activity.hideIncompleteVisitsSection("observeIncompleteVisits");
                    break;
            }
        }
    }
}
