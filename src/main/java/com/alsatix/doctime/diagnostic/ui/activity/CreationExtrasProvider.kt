/*
 * Supplies the CreationExtras used when a ViewModel is created for an activity. It prefers a
 * caller-given producer and otherwise uses the activity's defaults.
 */
package com.alsatix.doctime.diagnostic.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.internal.Lambda

class CreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras>?,
    private val activity: ComponentActivity
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The producer returns a non-null value, so the activity defaults are used only when no
        // producer was given.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
