package com.alsatix.doctime.enums;

/** Which add-medicine field a chosen dosing option fills. */
public enum SearchTarget {
    FOR_FREQUENCY, FOR_INSTRUCTION
}
