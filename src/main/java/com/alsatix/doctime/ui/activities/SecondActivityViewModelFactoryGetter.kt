/*
 * Returns the activity's default ViewModel factory each time it is invoked, for use wherever a
 * factory producer is expected.
 */
package com.alsatix.doctime.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SecondActivityViewModelFactoryGetter(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory?> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
