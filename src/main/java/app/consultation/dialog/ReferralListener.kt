package app.consultation.dialog

/** What the referral dialog's buttons tell its host. */
interface ReferralListener {
    fun onReferNowClicked()
    fun onDismiss()
}
