/*
 * Wraps an activity as a zero-argument function that returns its default
 * ViewModelProvider.Factory, read on each call rather than captured at construction.
 */
package com.alsatix.doctime.diagnostic.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.internal.Lambda

class DefaultFactoryProvider(private val activity: ComponentActivity) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
