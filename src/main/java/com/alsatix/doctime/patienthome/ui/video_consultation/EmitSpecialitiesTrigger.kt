/*
 * Fires the view model's specialitiesTrigger with Unit through tryEmit, which never suspends.
 */
package com.alsatix.doctime.patienthome.ui.video_consultation

class EmitSpecialitiesTrigger(val model: VideoConsultationViewModel) {

    operator fun invoke() {
        model.specialitiesTrigger.tryEmit(Unit)
    }
}
