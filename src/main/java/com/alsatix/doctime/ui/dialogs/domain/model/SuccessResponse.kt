package com.alsatix.doctime.ui.dialogs.domain.model

import androidx.annotation.Keep

import of.b_2

/**
 * Unlike the dialog models, this is not Parcelable and cannot go into a Bundle.
 */
@Keep
data class SuccessResponse(@b_2("message")
                           val message:String?)
