/*
 * Turns three boolean flags into one ConsultationStatusFilter through the shared INSTANCE; each of
 * the eight flag combinations yields a distinct filter, and all flags false yields NONE.
 */
package com.alsatix.doctime.utilities;

import app.constants.ConsultationStatusFilter;

// Maps the active/missed/awaiting flags of incomplete consultations to a status filter.
public final class ConsultationStatusResolver {
  public static final ConsultationStatusResolver INSTANCE = new ConsultationStatusResolver();

  public final ConsultationStatusFilter makeDecisionForIncompleteConsultations(boolean active, boolean missed, boolean awaiting) {
    // The outer test is false only for active and missed without awaiting, which gives the
    // active-and-missed filter; e.g. true, true, false skips the chain, while true, true, true
    // reaches the all-three filter.
    return (!active || !missed || awaiting) ? (active && !missed && !awaiting) ? ConsultationStatusFilter.ACTIVE_CONSULTATION : (missed && !active && !awaiting) ? ConsultationStatusFilter.MISSED_CONSULTATION : (awaiting && !active && !missed) ? ConsultationStatusFilter.AWAITING_INFORMATION : (awaiting && active && !missed) ? ConsultationStatusFilter.ACTIVE_CONSULTATION_AND_AWAITING_INFORMATION : (awaiting && !active && missed) ? ConsultationStatusFilter.MISSED_CONSULTATION_AND_AWAITING_INFORMATION : (awaiting && active && missed) ? ConsultationStatusFilter.ACTIVE_CONSULTATION_MISSED_CONSULTATION_AND_AWAITING_INFORMATION : ConsultationStatusFilter.NONE : ConsultationStatusFilter.ACTIVE_CONSULTATION_AND_MISSED_CONSULTATION;
  }
}
