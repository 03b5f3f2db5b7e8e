/*
 * Turns the incomplete-visits result into patient-screen state; only SUCCESS is handled and every
 * other status is ignored. It opens a follow-up dialog per follow-up visit and derives three
 * flags: active, missed and awaiting information. It removes missed visits the patient has ignored
 * and stores the filtered section on activity.incompleteVisits. The active flag alone decides the
 * screen lock. When canShowConsultationsStatus is set, ConsultationStatusResolver maps the three
 * flags to one filter that picks the status title and icon.
 */
package com.alsatix.doctime.ui.activities

import app.network.Resource
import app.network.Resource.Status
import app.resources2.DrawableIds
import app.resources2.StringResourceIds
import com.alsatix.doctime.models.patienthome.ModelIncompleteVisitsResponse
import com.alsatix.doctime.utilities.ConsultationStatusResolver
import app.constants.ConsultationStatusFilter

class IncompleteVisitsHandler(private val activity: PatientActivity) : (Resource<ModelIncompleteVisitsResponse>) -> Unit {
    override fun invoke(resource: Resource<ModelIncompleteVisitsResponse>) {
        when (resource.status) {
            Status.SUCCESS -> {
                // The flags start false, so a null payload or null incomplete section re-enables
                // the screen lock and resolves like a state with nothing pending.
                var activeConsultation = false
                var missedConsultation = false
                var awaitingInformation = false
                if (resource.data != null && resource.data!!.incomplete != null) {
                    // Each follow-up visit opens its own dialog, so three follow-ups mean three
                    // showFollowupDialog calls.
                    resource.data!!.incomplete!!.followUp!!.forEach { visit ->
                        activity.showFollowupDialog(visit)
                    }

                    // isNullOrEmpty treats a null list the same as an empty one, for this and the
                    // next two flags.
                    activeConsultation = !resource.data!!.incomplete!!.active.isNullOrEmpty()

                    missedConsultation = !resource.data!!.incomplete!!.missed.isNullOrEmpty()

                    awaitingInformation = !resource.data!!.incomplete!!.informationAwaiting.isNullOrEmpty()

                    // The ignored-visit filter runs only when the server reported at least one
                    // missed visit.
                    if (missedConsultation) {
                        // Missed visits the patient chose to ignore are not counted
                        val ignoredMissedVisitList = activity.getIgnoredMissedVisitListFromCache()
                        val hasIgnoredMissedVisits = ignoredMissedVisitList.isNotEmpty()
                        if (hasIgnoredMissedVisits) {
                            // The filtered list replaces the one in the response, so
                            // activity.incompleteVisits later holds only non-ignored missed
                            // visits.
                            resource.data?.incomplete?.missed = resource.data?.incomplete?.missed?.filter { visit ->
                                !ignoredMissedVisitList.contains(visit.id.toString())
                            }
                        }
                        // The flag is recomputed after filtering: missed ids 4 and 9 with 9
                        // ignored keeps it true, while both ignored turns it false.
                        val hasZeroMissedVisits = resource.data?.incomplete?.missed.isNullOrEmpty()
                        missedConsultation = !hasZeroMissedVisits
                    }

                    activity.incompleteVisits = resource.data?.incomplete
                }
                // Only an active consultation keeps the screen awake; missed or awaiting visits
                // alone leave the lock enabled.
                if (activeConsultation)
                    activity.disableScreenLock()
                else
                    activity.enableScreenLock()

                // The screen lock is already set at this point, so skipping the title here does
                // not affect it.
                if (activity.canShowConsultationsStatus) {
                    // Each filter value has its own branch, and NONE hides the whole section
                    // instead of setting a title.
                    when (ConsultationStatusResolver.INSTANCE.makeDecisionForIncompleteConsultations(activeConsultation, missedConsultation, awaitingInformation)) {
                        ConsultationStatusFilter.NONE -> {
                            activity.hideIncompleteVisitsSection("observeIncompleteVisits")
                        }
                        ConsultationStatusFilter.ACTIVE_CONSULTATION -> {
                            // A non-empty label on the activity overrides the bundled string
                            // resource.
                            val label = activity.labelActiveConsultation?.ifEmpty { null } ?: activity.getString(StringResourceIds.label_active_consultation)
                            activity.setConsultationsStatusTitle(label, DrawableIds.ic_online_green)
                        }
                        ConsultationStatusFilter.MISSED_CONSULTATION -> {
                            val label = activity.labelMissedConsultation?.ifEmpty { null } ?: activity.getString(StringResourceIds.label_missed_consultation)
                            activity.setConsultationsStatusTitle(label, DrawableIds.ic_missed_consultation)
                        }
                        ConsultationStatusFilter.AWAITING_INFORMATION -> {
                            val label = activity.labelAwaitingInformation?.ifEmpty { null } ?: activity.getString(StringResourceIds.label_awaiting_information)
                            activity.setConsultationsStatusTitle(label, DrawableIds.ic_awaiting_information)
                        }
                        ConsultationStatusFilter.ACTIVE_CONSULTATION_AND_MISSED_CONSULTATION -> {
                            val label = activity.labelActiveAndMissedConsultation?.ifEmpty { null } ?: activity.getString(StringResourceIds.label_active_and_missed_consultations)
                            // This and the following combined states all share the
                            // ic_active_missed_visits icon and differ only in their label.
                            activity.setConsultationsStatusTitle(label, DrawableIds.ic_active_missed_visits)
                        }
                        ConsultationStatusFilter.ACTIVE_CONSULTATION_AND_AWAITING_INFORMATION -> {
                            val label = activity.labelActiveAndAwaitingInformation?.ifEmpty { null } ?: activity.getString(StringResourceIds.label_active_and_awaiting_information)
                            activity.setConsultationsStatusTitle(label, DrawableIds.ic_active_missed_visits)
                        }
                        ConsultationStatusFilter.MISSED_CONSULTATION_AND_AWAITING_INFORMATION -> {
                            val label = activity.labelMissedAndAwaitingInformation?.ifEmpty { null }
                                    ?: activity.getString(StringResourceIds.label_missed_consultations_and_awaiting_informations)
                            activity.setConsultationsStatusTitle(label, DrawableIds.ic_active_missed_visits)
                        }
                        ConsultationStatusFilter.ACTIVE_CONSULTATION_MISSED_CONSULTATION_AND_AWAITING_INFORMATION -> {
                            val label = activity.labelActiveMissedAndAwaitingInformation?.ifEmpty { null }
                                    ?: activity.getString(StringResourceIds.label_active_consultations_missed_consultations_and_awaiting_informations)
                            activity.setConsultationsStatusTitle(label, DrawableIds.ic_active_missed_visits)
                        }
                    }
                }
            }
            else -> {}
        }
    }
}
