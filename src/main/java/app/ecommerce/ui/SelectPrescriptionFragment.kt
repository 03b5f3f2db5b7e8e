package app.ecommerce.ui

/**
 * The prescription picker of the checkout: the prescription list opened in checkout mode.
 */
object SelectPrescriptionFragment {
    fun newInstance(): PrescriptionManagementFragment =
        PrescriptionManagementFragment.newInstance(isCheckout = true, showAddButton = true)
}
