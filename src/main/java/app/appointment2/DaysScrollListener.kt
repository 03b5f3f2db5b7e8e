/*
 * Shows or hides the day strip's arrows whenever its scroll state changes. The left arrow is
 * hidden while the first day is fully visible, and the right arrow while the last day is.
 */
package app.appointment2

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DaysScrollListener(private val fragment: AppointmentTimeSlotsFragment) : RecyclerView.OnScrollListener() {

    /**
     * Read once, when the listener is constructed.
     */
    private val layoutManager = fragment.binding.rvWeekDays.layoutManager as LinearLayoutManager

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0)
            fragment.binding.leftArrow.visibility = View.INVISIBLE
        else
            fragment.binding.leftArrow.visibility = View.VISIBLE

        // itemCount - 1 is the last index; for example, with 10 days the right arrow hides when
        // index 9 is fully visible.
        if (layoutManager.findLastCompletelyVisibleItemPosition() == fragment.daysAdapter.itemCount - 1)
            fragment.binding.rightArrow.visibility = View.INVISIBLE
        else
            fragment.binding.rightArrow.visibility = View.VISIBLE
    }
}
