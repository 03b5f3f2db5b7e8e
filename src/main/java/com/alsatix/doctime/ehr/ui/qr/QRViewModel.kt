/*
 * Passes a single label key to the inherited getLocales as soon as the view model is constructed.
 */
package com.alsatix.doctime.ehr.ui.qr

import android.app.Application
import app.ui.base.LocalisedViewModel

class QRViewModel(application: Application): LocalisedViewModel(application) {



    init {
        getLocales(arrayListOf(
                "label_share_now"
        ))
    }
}
