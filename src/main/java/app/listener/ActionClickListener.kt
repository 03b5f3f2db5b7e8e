package app.listener

import android.view.View
import app.ehr.editpersonal.EditPersonalInfoFragment
import com.google.android.material.chip.Chip

/**
 * Click listener whose [type] picks the action; [owner] is the screen and [item] the tapped view.
 * 10: a blood group chip on the patient form is selected (the others are cleared) and its text is
 * stored as the view model's blood group.
 */
class ActionClickListener(private val type: Int, private val owner: Any, private val item: Any) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            10 -> {
                val fragment = owner as EditPersonalInfoFragment
                val selected = item as Chip
                for (chip in fragment.bloodGroupChips) {
                    chip.isSelected = chip === selected
                }
                fragment.viewModel.bloodGroup = selected.text.toString()
            }
        }
    }
}
