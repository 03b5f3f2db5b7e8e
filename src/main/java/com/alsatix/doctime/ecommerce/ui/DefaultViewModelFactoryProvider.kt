/*
 * Zero-argument function returning the activity's default ViewModelProvider.Factory, read fresh on
 * every call rather than captured at construction.
 */
package com.alsatix.doctime.ecommerce.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.internal.Lambda

class DefaultViewModelFactoryProvider(val activity: ComponentActivity) :
        Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
