package com.alsatix.doctime.enums;

/** A yes/no answer handed through the older screens' item click listener (the dashboard acts on TRUE). */
public enum BooleanResult {
    TRUE, FALSE
}
