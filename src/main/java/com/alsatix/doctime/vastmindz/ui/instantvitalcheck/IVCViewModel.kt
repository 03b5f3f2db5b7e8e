/*
 * Cycles a set of title/subtitle prompts to the UI while a vital-sign measurement runs, and passes
 * token requests and results through TokenRepository. startVitalsMessagesLoop runs a background
 * coroutine that posts one VitalsMessage every five seconds, and the view reads these through
 * observeVitalsMessage. stopVitalMessagesLoop and onCleared cancel that coroutine, and each new
 * start cancels the previous one first.
 */
package com.alsatix.doctime.vastmindz.ui.instantvitalcheck

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import repository.ResultRepository
import repository.TokenRepository
import com.alsatix.doctime.R
import com.alsatix.doctime.models.ivc.ModelTokenResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.network.Resource

class IVCViewModel(
    private val repo: TokenRepository,
    resultRepository: ResultRepository,
    application: Application,
) : AndroidViewModel(application) {

    /**
     * Position in localizedMessages of the last posted message. It is incremented before each
     * post, so starting from 0 the first post shows entry 1 and the cycle runs 1, 2, 0, 1.
     */
    private var index: Int = 0
    private val vitalsMessage: MutableLiveData<VitalsMessage> = MutableLiveData()
    /**
     * Null until the loop is first started; each start replaces it with a fresh scope.
     */
    private var scope: CoroutineScope? = null

    private var localizedMessages = listOf(
        VitalsMessage(
            application.getString(R.string.label_we_are_figuring_out_your_cardiac_rhythm),
            application.getString(R.string.label_make_sure_your_face_is_well_lit)
        ),
        VitalsMessage(
            application.getString(R.string.label_we_are_analyzing_your_physiology),
            application.getString(R.string.label_it_wont_take_long)
        ),
        VitalsMessage(
            application.getString(R.string.label_wait_a_little_longer),
            application.getString(R.string.label_the_circles_below_will_turn_into_blue_tick)
        )
    )

    fun startVitalsMessagesLoop() {
        // Cancelling the old scope first keeps repeated starts from running two posting loops at
        // once.
        scope?.cancel()
        scope = CoroutineScope(Dispatchers.Default)
        // posts the next of the three messages every five seconds
        scope?.launch {
            delay(5000L)
            do {
                index++
                if (index == 3) index = 0
                // postValue is used because the loop runs on Dispatchers.Default, not on the main
                // thread.
                vitalsMessage.postValue(localizedMessages[index])
                delay(5000L)
            } while (true)
        }
    }

    fun getToken() {
        repo.getToken()
    }

    fun observeToken(): LiveData<Resource<ModelTokenResponse>> = repo.observeToken()

    fun observeVitalsMessage(): LiveData<VitalsMessage> = vitalsMessage

    /**
     * The loop reads the new list from its next tick onward, and index is not reset.
     */
    fun setLocalizedVitalMessage(data: List<VitalsMessage>) {
        localizedMessages = data
    }

    /**
     * index is kept, so a later start resumes the cycle after the last posted message.
     */
    fun stopVitalMessagesLoop() {
        scope?.cancel()
    }

    override fun onCleared() {
        scope?.cancel()
        super.onCleared()
    }

    class VitalsMessage(
        val title: String,
        val subtitle: String,
    )
}
