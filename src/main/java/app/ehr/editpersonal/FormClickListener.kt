/*
 * Routes a form button tap to the fragment by the action code: 0 closes with a result, 1 opens the
 * image picker, and any other code saves and validates the form.
 */
package app.ehr.editpersonal

import android.view.View

class FormClickListener(private val fragment: EditPersonalInfoFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> fragment.closeAndSetResult()
            1 -> fragment.imagePicker?.handleFileSelection(false, EditPatientInfoImageResultListener(fragment))
            else -> {
                fragment.saveFormToViewModel()
                fragment.viewModel.validateForm()
            }
        }
    }
}
