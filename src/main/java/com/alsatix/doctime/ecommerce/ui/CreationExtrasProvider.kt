/*
 * Zero-argument function that yields view-model creation extras from the given producer. It falls
 * back to the activity's default extras when the producer is null or returns null.
 */
package com.alsatix.doctime.ecommerce.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.internal.Lambda

class CreationExtrasProvider(
        val extrasProducer: Function0<CreationExtras?>?, val activity: ComponentActivity
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
