package com.alsatix.doctime.utilities

/** The name some callers use for TextViewUtils. */
typealias LocaleHelper = TextViewUtils
