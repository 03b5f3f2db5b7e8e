/*
 * Supplies the activity's ViewModelStore each time it is invoked, so the ViewModels are scoped to
 * that activity.
 */
package com.alsatix.doctime.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(private val activity: ComponentActivity) : Function0<ViewModelStore?> {
    override fun invoke() = activity.viewModelStore
}
