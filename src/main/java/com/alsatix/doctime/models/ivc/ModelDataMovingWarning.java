/*
 * Empty model with no fields, kept by @Keep so shrinking does not remove it.
 */
package com.alsatix.doctime.models.ivc;

import androidx.annotation.Keep;

@Keep
public final class ModelDataMovingWarning {
}
