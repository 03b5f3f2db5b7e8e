/*
 * A ViewModel holding a ConfigActions, which @JvmField exposes as a public field with no getter.
 */
package com.alsatix.doctime.ui.activities

import androidx.lifecycle.ViewModel
import app.config.ConfigActions

class LoginViewModel(@JvmField val fireStore: ConfigActions) : ViewModel()
