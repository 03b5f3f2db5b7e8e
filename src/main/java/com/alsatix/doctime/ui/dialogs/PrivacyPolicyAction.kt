/*
 * Actions the privacy-policy bottom sheet can send or receive.
 */
package com.alsatix.doctime.ui.dialogs

sealed class PrivacyPolicyAction{
    object DismissAction: PrivacyPolicyAction()
    object AgreeLegalsSuccessAction: PrivacyPolicyAction()
    object RetryAction: PrivacyPolicyAction()
}
