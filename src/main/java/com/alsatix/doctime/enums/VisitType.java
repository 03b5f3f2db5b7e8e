package com.alsatix.doctime.enums;

/** The kind of visit a queued patient comes for, as the server names it. */
public enum VisitType {
    TYPE_NEW("new"), TYPE_FOLLOWUP("followup");

    public final String value;

    VisitType(String value) {
        this.value = value;
    }
}
