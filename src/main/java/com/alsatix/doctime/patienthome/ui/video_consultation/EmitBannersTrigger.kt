/*
 * Fires the view model's bannersTrigger with Unit through tryEmit, which never suspends.
 */
package com.alsatix.doctime.patienthome.ui.video_consultation

class EmitBannersTrigger(val model: VideoConsultationViewModel) {

    operator fun invoke() {
        model.bannersTrigger.tryEmit(Unit)
    }
}
