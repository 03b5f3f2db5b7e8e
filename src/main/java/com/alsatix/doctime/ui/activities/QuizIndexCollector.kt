/*
 * Opens a score details dialog, tagged quizDialog, at each emitted quiz index. The dialog is shown
 * only when the active fragment exists and is not added; a null active fragment shows nothing.
 */
package com.alsatix.doctime.ui.activities

import app.cricket.ScoreDetailsDialogFragment
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class QuizIndexCollector(private val activity: PatientActivity) : FlowCollector<Int> {
    override suspend fun emit(index: Int) {
        Timber.d("INDEX = $index")
        if (activity.activeFragment?.isAdded == false) {
            ScoreDetailsDialogFragment.newInstance(index)
                .show(activity.supportFragmentManager, "quizDialog")
        }
    }
}
