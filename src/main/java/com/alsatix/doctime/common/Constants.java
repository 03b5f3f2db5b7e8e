package com.alsatix.doctime.common;

/**
 * Fixed values the older visit forms compare with.
 */
public final class Constants {
    /** The relationship (as the relationships list names it) of a minor patient, whom a health plan prices apart. */
    public static final String RELATIONSHIP_CHILD = "Child";

    private Constants() {
    }
}
