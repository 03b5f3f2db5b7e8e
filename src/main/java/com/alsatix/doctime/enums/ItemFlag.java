package com.alsatix.doctime.enums;

/** What a tap on an e-prescription list item asks for: add the suggestion or remove the item. */
public enum ItemFlag {
    FLAG_ADD, FLAG_REMOVE
}
