package app.patient.ui2

import app.dialogs.DialogHelper

/**
 * Closes the patient form's basic alert on either button.
 */
class PatientDialogListener : DialogHelper.ClickListener {
    override fun onPrimaryClick(requestCode: Int, item: Any?) {
        DialogHelper.dismissDialog()
    }

    override fun onSecondaryClick(requestCode: Int, item: Any?) {
        DialogHelper.dismissDialog()
    }
}
