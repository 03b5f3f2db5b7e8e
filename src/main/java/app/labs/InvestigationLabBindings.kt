/*
 * Shows a lab list in a RecyclerView, creating a LabAdapter on first use and reusing it
 * afterwards.
 */
package app.labs

import androidx.recyclerview.widget.RecyclerView
import com.alsatix.doctime.ui.fragments.quickAccess.domain.model.Lab

fun RecyclerView.bindInvestigationLab(list: List<Lab>?){
	if (this.adapter == null)
		this.adapter = LabAdapter()
	(this.adapter as LabAdapter).apply {
		timber.log.Timber.d("list: $list")
		this.submitList(list)
	}
}
