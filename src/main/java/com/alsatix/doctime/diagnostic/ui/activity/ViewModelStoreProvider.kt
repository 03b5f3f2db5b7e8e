/*
 * Wraps an activity as a zero-argument function that returns its ViewModelStore, read from the
 * activity on every call.
 */
package com.alsatix.doctime.diagnostic.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider(private val activity: ComponentActivity) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
