/*
 * Fires the view model's specialFeeDoctorsTrigger with Unit through tryEmit, which never suspends.
 */
package com.alsatix.doctime.patienthome.ui.video_consultation

class EmitSpecialFeeDoctorsTrigger(val model: VideoConsultationViewModel) {

    operator fun invoke() {
        model.specialFeeDoctorsTrigger.tryEmit(Unit)
    }
}
