package app.dialog

import android.content.DialogInterface

/**
 * Dialog button listener that closes the given dialog; action tells which button it is bound to.
 */
class ConfirmClickListener(private val dialog: DialogInterface, private val action: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        dialog.dismiss()
    }
}
