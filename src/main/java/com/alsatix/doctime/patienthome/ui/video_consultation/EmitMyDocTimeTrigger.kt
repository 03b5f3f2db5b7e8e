/*
 * Fires the view model's myDocTimeTrigger with Unit through tryEmit, which never suspends.
 */
package com.alsatix.doctime.patienthome.ui.video_consultation

class EmitMyDocTimeTrigger(val model: VideoConsultationViewModel) {
    operator fun invoke() {
        model.myDocTimeTrigger.tryEmit(Unit)
    }
}
