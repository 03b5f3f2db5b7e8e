package com.alsatix.doctime.utilities

/**
 * The empty string, read as String.EMPTY. Java callers use StringExtensionsKt.getEMPTY.
 */
val String.Companion.EMPTY: String
    get() = ""
