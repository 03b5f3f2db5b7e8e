/*
 * Builds the data behind a cricket screen from two sources: a fetched match schedule and pushed
 * live scores. They become two card lists, compact mini cards and detailed pages, and the view
 * model also sends one-shot UI events through conflated channels. Each trigger is a replaying
 * shared flow that starts a use-case flow through transformLatest, and the result is held as a
 * StateFlow in viewModelScope. The init block collects the combined lists and the quiz response,
 * so they are computed even without an observer, and it fetches the schedule again after a
 * successful quiz submission. Page navigation and dialog indexes are positions in
 * combinedDetailsCricketCardList.
 */
package com.alsatix.doctime.ui.fragments.cricket

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import livescore.LiveScorePusherRepository
import app.cricket.ScrollAction
import app.cricket.usecase.CricketScoreUseCase
import app.cricket.usecase.SubmitQuizUseCase
import app.cricket.usecase.UpcomingMatchScheduleUseCase
import app.network.Resource
import app.network.Resource.Status as Status2
import app.resources2.StringResourceIds
import app.ui.base.LocalisedViewModel
import com.alsatix.doctime.models.CricketScore
import com.alsatix.doctime.models.MatchScheduleData
import com.alsatix.doctime.models.MiniScoreCard
import com.alsatix.doctime.models.QuizSubmissionResponse
import com.alsatix.doctime.models.UpcomingMatchSchedule
import timber.log.Timber
import com.alsatix.doctime.utilities.objectToString
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.Channel.Factory.CONFLATED
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CricketViewModel @Inject constructor(
    private val quizSubmissionApiUseCase: SubmitQuizUseCase,
    private val currentScoreApiUseCase: CricketScoreUseCase,
    private val matchScheduleApiUseCase: UpcomingMatchScheduleUseCase,
    private val cricketLiveScorePusherRepository: LiveScorePusherRepository,
    application: Application
) : LocalisedViewModel(application) {
    /**
     * Holds the last schedule list that came with data. When a later schedule emission carries
     * none, such as a loading or error state, the card lists fall back to this so that scheduled
     * cards do not vanish.
     */
    var initialMatchSchedule: List<MatchScheduleData>? = null
    /**
     * Holds the latest pushed score, which liveScoreState emits again each time it fires.
     */
    private var currentCricketScore: CricketScore? = null
    /**
     * Caches the last non-empty mini card list. The combine block returns this field rather than
     * its fresh result, so an empty computation leaves the previous cards in place.
     */
    private var combinedMiniCards: List<CombinedMiniCricketCard>? = null
    /**
     * Caches the last non-empty detail list in the same way as combinedMiniCards.
     */
    private var combinedDetailsCards: List<CricketDetails>? = null
    private var submittedTeamId: Int? = null
    /**
     * Set only by showQuizFromDynamicLink, and only once the detail list has loaded, so a link
     * opens the dialog at most once for this view model.
     */
    var isDynamicLinkRedirected = false
        private set

    private val promoTextIndexChannel = Channel<Int>(CONFLATED)
    private val promoTextIndexFlow = promoTextIndexChannel.receiveAsFlow()
    /**
     * Pairs each key with its resource id. setOf keeps insertion order, so the index sent by
     * updatePromoText maps onto this order through toList.
     */
    private val promoTextResources: Set<Pair<String, Int>> = setOf(
        "access_healthcare_with_1300_doctors".let { it to StringResourceIds.access_healthcare_with_1300_doctors },
        "consult_a_doctor_from_your_home_in_10_minutes".let { it to StringResourceIds.consult_a_doctor_from_your_home_in_10_minutes },
        "your_first_mbbs_doctor_consultation_costs_only_25_taka".let { it to StringResourceIds.your_first_mbbs_doctor_consultation_costs_only_25_taka },
        "get_diagnostic_tests_at_home_with_up_to_40_discount".let { it to StringResourceIds.get_diagnostic_tests_at_home_with_up_to_40_discount },
    )
    /**
     * Stays null until updatePromoText sends a first index.
     */
    val promoTextResourcesPair = promoTextIndexFlow
        .transformLatest { emit(promoTextResources.toList()[it]) }
        .stateIn(viewModelScope, started = SharingStarted.Lazily, initialValue = null)

    /**
     * Each of these CONFLATED channels works as a one-shot event: every value goes to a single
     * collector, and an event not yet received is replaced by the next one.
     */
    private val dynamicLinkTrigger = Channel<Unit>(CONFLATED)
    val showCricketQuizFromDynamicLink = dynamicLinkTrigger.receiveAsFlow()

    private val bannerTrigger = Channel<Unit>(CONFLATED)
    val showCricketQuizFromBanner = bannerTrigger.receiveAsFlow()

    private val miniCardVisibleTrigger = Channel<Unit>(CONFLATED)
    val visibleMiniCricketCard = miniCardVisibleTrigger.receiveAsFlow()

    private val moveToCricketPageChannel = Channel<Int>(CONFLATED)
    val moveToCricketPage = moveToCricketPageChannel.receiveAsFlow()

    private val quizAnswerChannel = Channel<QuizAnswer>(CONFLATED)
    private val quizAnswerFlow = quizAnswerChannel.receiveAsFlow()

    private val scoreDetailsDialogChannel = Channel<Int>(CONFLATED)
    val showScoreDetailsDialog = scoreDetailsDialogChannel.receiveAsFlow()

    /**
     * Set to true by a successful submission and flipped by
     * controlQuizSubmissionSuccessVisibility.
     */
    val isVisibleQuizSuccessScreen = MutableStateFlow(false)
    /**
     * Each answer from selectQuizAnswer starts a submission. transformLatest cancels one still
     * running when a newer answer arrives.
     */
    val quizResponse = quizAnswerFlow
        .transformLatest { emitAll(quizSubmissionApiUseCase(it)) }
        .stateIn(viewModelScope, started = SharingStarted.Lazily, initialValue = null)

    /**
     * replay = 1 with DROP_OLDEST means tryEmit never fails, and a trigger sent before anything
     * collects is replayed to the first collector.
     */
    private val matchScheduleTrigger = MutableSharedFlow<Unit>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Each trigger restarts the schedule use case and cancels any request still running.
     */
    val matchSchedule = matchScheduleTrigger
        .transformLatest { emitAll(matchScheduleApiUseCase(Unit)) }
        .stateIn(viewModelScope, started = SharingStarted.Lazily, initialValue = null)

    private val currentScoreTrigger = MutableSharedFlow<Unit>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * WhileSubscribed(5000) stops the upstream five seconds after the last collector leaves.
     * Because the trigger replays its last value, subscribing again calls the score use case
     * again.
     */
    val currentScore =
        currentScoreTrigger.transformLatest { emitAll(currentScoreApiUseCase(Unit)) }
            .stateIn(
                viewModelScope,
                started = SharingStarted.WhileSubscribed(5000L),
                initialValue = null
            )

    /**
     * Holds the detail page position that goToNextMatchScore and goToPreviousMatchScore move and
     * publish.
     */
    val currentScoreDetailsScrollAction = MutableStateFlow(ScrollAction(0, false))
    private val hideDetailedScoreCardChannel = Channel<Unit>(CONFLATED)
    val hideDetailedScoreCard = hideDetailedScoreCardChannel.receiveAsFlow()
    val miniScoreCardIndex = MutableStateFlow(0)
    /**
     * Stores the first visible item when scrolling settles. The RecyclerView must use a
     * LinearLayoutManager, or the cast throws.
     */
    val miniScoreOnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                miniScoreCardIndex.value =
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            }
        }
    }
    /**
     * replay = 1 keeps the latest score for collectors that subscribe later.
     */
    private val liveScoreTrigger = MutableSharedFlow<CricketScore>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Always emits the cached score. Its initial value is the field as it stands at construction,
     * which is null.
     */
    private val liveScoreState = liveScoreTrigger
        .transformLatest {
            if (it != null) {
                currentCricketScore = it
            }
            emitAll(flowOf(currentCricketScore))
        }
        .stateIn(viewModelScope, started = SharingStarted.Lazily, initialValue = currentCricketScore)
    /**
     * Both sources are StateFlows, so this emits at once with their initial nulls and again
     * whenever either one changes.
     */
    val combinedMiniCricketCardList: StateFlow<List<CombinedMiniCricketCard>?> = combine(
        matchSchedule, liveScoreState
    ) { schedule, score ->
        schedule?.data?.matchScheduleData?.let {
            initialMatchSchedule = it
        }
        // A null score gives null score cards, and makeCombinedMiniCard then uses only schedule
        // entries.
        val scoreCards = score?.getMiniScoreCards()
        val scheduleList = schedule?.data?.matchScheduleData ?: initialMatchSchedule
        val combinedMiniCards = makeCombinedMiniCard(scoreCards, scheduleList)
        Timber.d("makeCombinedMiniCardData = ${combinedMiniCards.objectToString()}")
        // An empty result keeps the previously cached list.
        if (combinedMiniCards.isNotEmpty()) {
            this@CricketViewModel.combinedMiniCards = combinedMiniCards
        }
        this@CricketViewModel.combinedMiniCards
    }.stateIn(viewModelScope, started = SharingStarted.Lazily, initialValue = combinedMiniCards)

    /**
     * Detail pages list the live score details first, then schedule entries that no live match
     * covers. An entry becomes QuizDetails when it has a quiz and ScheduleDetails otherwise.
     */
    val combinedDetailsCricketCardList: StateFlow<List<CricketDetails>?> = combine(
        matchSchedule, liveScoreState
    ) { schedule, score ->
        schedule?.data?.matchScheduleData?.let {
            initialMatchSchedule = it
        }
        val matchScheduleData = schedule?.data?.matchScheduleData ?: initialMatchSchedule
        val combinedDetailCards = mutableListOf<CricketDetails>()
        score?.getDetailedScoreCards()?.forEach { combinedDetailCards.add(CricketDetails.ScoreDetails(it)) }
        // Without a score, the exclusion list is listOf(0), so only schedule entries whose matchId
        // is 0 are filtered out.
        val scoreCardMatchIds = score?.matches?.map { it.matchId } ?: listOf(0)

        matchScheduleData?.let { schedules ->
            schedules
                .filterNot { scoreCardMatchIds.contains(it.matchId) }
                .forEach { item ->
                    if (item.quiz != null) {
                        CricketDetails.QuizDetails(item.getMatchScheduleCard())
                    } else {
                        CricketDetails.ScheduleDetails(item.getMatchScheduleCard())
                    }.let { combinedDetailCards.add(it) }
                }
        }
        if (combinedDetailCards.isNotEmpty()) {
            this@CricketViewModel.combinedDetailsCards = combinedDetailCards
        }
        this@CricketViewModel.combinedDetailsCards
    }.stateIn(viewModelScope, started = SharingStarted.Lazily, initialValue = combinedDetailsCards)

    init {
        // Collected so the combined card lists keep being computed.
        viewModelScope.launch {
            combinedMiniCricketCardList.collect {}
        }

        viewModelScope.launch {
            combinedDetailsCricketCardList.collect {}
        }

        // On success the schedule is fetched again so that it reflects the submitted answer.
        // Otherwise the message is logged, and it is null for the initial state value.
        viewModelScope.launch {
            quizResponse.collect {
                if (it?.status == Status2.SUCCESS) {
                    isVisibleQuizSuccessScreen.value = true
                    submittedTeamId = it.data?.quizResponse?.teamId
                    fetchMatchSchedule()
                } else {
                    Timber.d(it?.message)
                }
            }
        }

        viewModelScope.launch {
            // The replaying trigger keeps this request until matchSchedule starts collecting.
            fetchMatchSchedule()
        }
    }

    private fun fetchMatchSchedule() {
        Timber.d("fetchMatchSchedule() -----> ")
        matchScheduleTrigger.tryEmit(Unit)
    }

    /**
     * Adds every score card first. Schedule cards are added only when there are fewer score cards
     * than schedule entries, and only for matches without a score. For example, 2 scores and 5
     * scheduled matches that include those 2 give 2 MiniScore and 3 Schedule cards. 3 scores
     * against 3 scheduled matches give only the 3 MiniScore cards.
     */
    private fun makeCombinedMiniCard(
        scoreCards: List<MiniScoreCard>?,
        scheduleList: List<MatchScheduleData>?
    ): List<CombinedMiniCricketCard> {
        val combinedMiniCards = mutableListOf<CombinedMiniCricketCard>()
        if ((scoreCards?.size ?: 0) < (scheduleList?.size ?: 0)) {
            scoreCards?.forEach { item ->
                combinedMiniCards.add(CombinedMiniCricketCard.MiniScore(item))
            }
            val scoreCardMatchIds = scoreCards?.map { it.matchId } ?: listOf(0)
            scheduleList
                ?.filterNot { scoreCardMatchIds.contains(it.matchId) }
                ?.forEach { item ->
                    combinedMiniCards.add(CombinedMiniCricketCard.Schedule(item.getMatchScheduleCard()))
                }
        } else {
            scoreCards?.forEach { item ->
                combinedMiniCards.add(CombinedMiniCricketCard.MiniScore(item))
            }
        }
        return combinedMiniCards
    }

    fun emitCricketScore(cricketScore: CricketScore) {
        liveScoreTrigger.tryEmit(cricketScore)
    }

    /**
     * Advances only while position < size − 1, and a null list gives a bound of 0. For example,
     * with 4 pages, position 2 moves to 3, and at 3 nothing happens.
     */
    fun goToNextMatchScore() {
        val position = currentScoreDetailsScrollAction.value.position
        if (position < (combinedDetailsCricketCardList.value?.let { it.size - 1 } ?: 0)) {
            currentScoreDetailsScrollAction.value =
                ScrollAction(currentScoreDetailsScrollAction.value.position + 1, true)
            moveToCricketPageChannel.trySend(currentScoreDetailsScrollAction.value.position)
        }
    }

    fun goToPreviousMatchScore() {
        if (currentScoreDetailsScrollAction.value.position > 0) {
            currentScoreDetailsScrollAction.value =
                ScrollAction(currentScoreDetailsScrollAction.value.position - 1, true)
            moveToCricketPageChannel.trySend(currentScoreDetailsScrollAction.value.position)
        }
    }

    /**
     * Submits only when the chosen team differs from the one saved in the loaded schedule. An
     * unknown matchId yields null, so the answer is sent.
     */
    fun selectQuizAnswer(teamId: Int, matchId: Int) {
        val savedQuizSelectedTeamId = matchSchedule.value?.data?.matchScheduleData
            ?.firstOrNull { it.matchId == matchId }
            ?.quiz
            ?.selectedTeamId
        if (savedQuizSelectedTeamId != teamId) {
            quizAnswerChannel.trySend(QuizAnswer(teamId = teamId, matchId = matchId))
        }
    }

    fun showQuizFromDynamicLink(campaign: String?, identifier: String?) {
        Timber.d("campaign = $campaign, identifier = $identifier")
        // Handles only the "wcquiz" campaign, and only until a redirect has succeeded.
        if (campaign == "wcquiz" && !isDynamicLinkRedirected) {
            var activated = false
            // When both an identifier and the list are present, this opens the QuizDetails page
            // whose matchId matches the identifier as text, or page 0 if none matches.
            identifier?.let {
                combinedDetailsCricketCardList.value?.let { items ->
                    items
                        .indexOfFirst { item ->
                            item is CricketDetails.QuizDetails
                                    && item.matchSchedule.matchId.toString() == it
                        }
                        .takeIf { index -> index != -1 }
                        ?.let { index ->
                            showScoreDetailsDialog(index)
                        } ?: showScoreDetailsDialog(0)
                    activated = true
                }
            }

            // With no identifier, or a list not yet loaded, page 0 opens only if the list contains
            // a quiz card.
            if (!activated) {
                combinedDetailsCricketCardList.value?.firstOrNull { item ->
                    item is CricketDetails.QuizDetails
                }?.let { item ->
                    showScoreDetailsDialog(0)
                }
            }
            // Stays false while the list is null, so a call made before loading can run again
            // later.
            isDynamicLinkRedirected = combinedDetailsCricketCardList.value != null
        }
    }

    fun updatePromoText() {
        // Picks uniformly among the four promo entries.
        val randomIndex = promoTextResources.indices.random()
        promoTextIndexChannel.trySend(randomIndex)
    }

    fun visibleMiniCricketCard() {
        Timber.d("visibleMiniCricketCard --------->")
        miniCardVisibleTrigger.trySend(Unit)
    }

    fun controlQuizSubmissionSuccessVisibility() {
        isVisibleQuizSuccessScreen.value = !isVisibleQuizSuccessScreen.value
    }

    /**
     * Each call makes the score flow run the use case again, cancelling a request still running.
     */
    fun fetchCurrentScore() {
        currentScoreTrigger.tryEmit(Unit)
    }

    fun hideDetailedScoreCard() {
        hideDetailedScoreCardChannel.trySend(Unit)
    }

    fun showCricketQuizFromBanner() {
        bannerTrigger.trySend(Unit)
    }

    fun showCricketQuizFromDynamicLink() {
        dynamicLinkTrigger.trySend(Unit)
    }

    fun showScoreDetailsDialog(index: Int) {
        scoreDetailsDialogChannel.trySend(index)
    }

    /**
     * Launches a coroutine that registers a callback with the repository. Non-null pushed scores
     * go through emitCricketScore into liveScoreTrigger.
     */
    fun subscribeToLiveScoreUpdate() {
        viewModelScope.launch {
            cricketLiveScorePusherRepository.subscribeToLiveScoreUpdate { values ->
                values?.let {
                    emitCricketScore(it)
                }
            }
        }
    }

    fun unSubscribeToLiveScoreUpdate() {
        cricketLiveScorePusherRepository.unSubscribeToLiveScoreUpdate()
    }

}
