/*
 * Fires the view model's symptomsTrigger with Unit through tryEmit, which never suspends.
 */
package com.alsatix.doctime.patienthome.ui.video_consultation

class EmitSymptomsTrigger(val model: VideoConsultationViewModel) {

    operator fun invoke() {
        model.symptomsTrigger.tryEmit(Unit)
    }
}
