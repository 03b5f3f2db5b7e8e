package orders

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet whose close control behaves like the back key: it dismisses the sheet.
 */
open class BackPressSheet : BottomSheetDialogFragment() {

    open fun onBackPressed() {
        dismissAllowingStateLoss()
    }
}
