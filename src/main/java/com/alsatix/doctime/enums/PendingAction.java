package com.alsatix.doctime.enums;

/** The e-prescription section an item waits to be added to while its prescription is created. */
public enum PendingAction {
    FOR_CHIEF_COMPLAINT, FOR_DIAGNOSIS, FOR_INVESTIGATION, FOR_ADVICE, FOR_FOLLOWUP
}
