/*
 * Starts every observer the patient screen uses, each in its own coroutine on the scope it is
 * given. Most blocks hand off to helper classes. Two blocks are written inline and observe
 * LiveData for a questionnaire: one fetches questions and opens a smiley bottom sheet, the other
 * tracks answer submission with a progress dialog and a toast. Because each block has its own
 * launch, a block that suspends does not delay the ones after it. The suspending run() wraps all
 * of this in coroutineScope, so the caller stays suspended as long as any launched child is still
 * running.
 */
package com.alsatix.doctime.ui.activities

import app.cart.listener.ToastHelper
import app.network.Resource.Status
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import android.util.Log

class InitObserversCoroutine(private val activity: PatientActivity) {

    /**
     * The launch order only sets the order in which the blocks start; they then run concurrently
     * and none waits for another.
     */
    fun run(scope: CoroutineScope) {
        scope.launch {
            WalletSummaryObserverCoroutine(activity).run()
        }


        scope.launch {
            AddressesObserverSetup(activity)()
        }
        scope.launch {
            QuickAccessSheetObserver(activity).observe()
        }
        scope.launch {
            IncompleteVisitsObserver(activity).observe()
        }
        scope.launch {
            RejoinQueueObserver(activity).observe()
        }
        scope.launch {
            ToggleDoctorAlertObserver(activity).observe()
        }
        scope.launch {
            DoctorsToBeAlertedObserver(activity).observe()
        }
        scope.launch {
            // The activity is the lifecycle owner, so the callback fires only while the activity
            // is at least started and is removed when it is destroyed.
            activity.viewModel().observeQuestionsById().observe(activity) { `it` ->
                when (`it`.status) {
                    Status.SUCCESS -> {
                        // Only the first question opens the sheet; null data, a null list or an
                        // empty list does nothing, and the !! below relies on this check.
                        if (it.data?.questions?.isNotEmpty() == true)
                            activity.openSmileySelectionBottomSheet(it.data!!.questions!![0])
                    }

                    // Loading is ignored for the question fetch, unlike the submission observer,
                    // which shows a dialog.
                    Status.LOADING -> {

                    }

                    else -> {
                        // Any status other than success or loading is only logged, so the user
                        // gets no feedback.
                        Log.d(activity.TAG, "initObservers: exception:" + it.message)
                    }
                }
            }
        }
        scope.launch {
            activity.viewModel().observeAnswerSubmission().observe(activity) { `it` ->
                when (`it`.status) {
                    Status.SUCCESS -> {
                        // Every branch except loading dismisses the dialog shown during loading,
                        // so it is not left on screen after either outcome.
                        activity.dismissDialog()
                        ToastHelper.success(activity, "Thank you for your submission")
                    }

                    Status.LOADING -> {
                        activity.showDialog()

                    }

                    else -> {
                        activity.dismissDialog()
                        Log.d(activity.TAG, "initObservers: exception:" + it.message)
                    }
                }
            }

        }
        scope.launch {
            AddToCartObserverCoroutine(activity).run()
        }
        scope.launch {
            CricketScoreCoroutine(activity).run()
        }
        scope.launch {
            ReferralRewardCoroutine(activity).run()
        }
        scope.launch {
            NavigateCollector(activity)()
        }
        scope.launch {
            UiNavigateCollector(activity)()
        }
    }

    // Starts the observer block once; LiveData observers follow the activity lifecycle themselves.
    suspend fun run() {
        // coroutineScope returns only after every coroutine launched inside it has completed.
        coroutineScope {
            // A single InitObserversCoroutine is built; its scope is cancelled when the caller's
            // scope is cancelled.
            InitObserversCoroutine(activity).run(this)
        }
    }
}
