/*
 * Zero-argument function returning the activity's ViewModelStore, looked up anew each time it is
 * invoked.
 */
package com.alsatix.doctime.ecommerce.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider(val activity: ComponentActivity) :
        Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
