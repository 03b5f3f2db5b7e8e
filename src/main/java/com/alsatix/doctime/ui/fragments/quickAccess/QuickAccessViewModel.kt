/*
 * Holds the state of a quick-access visit screen as state flows. submitQuickAccessVisitData fills
 * the medicine and investigation flows, display amounts, discount flags and bullet-joined names,
 * and builds the prescription payload. addToCartDiagnostic pushes investigation refs into a shared
 * flow, and transformLatest turns them into cart-use-case results exposed through stateIn. The
 * init collector watches those results and sends OpenDiagnosticEvent on SUCCESS.
 * navigateToMedicine sends the stored payload, so it carries null until submitQuickAccessVisitData
 * has run.
 */
package com.alsatix.doctime.ui.fragments.quickAccess

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.ui.base.LocalisedViewModel
import com.alsatix.doctime.models.PostPrescription
import com.alsatix.doctime.models.diagnostic_package.ModelDiagnosticCartItemsResponse
import com.alsatix.doctime.ui.fragments.quickAccess.domain.model.DrugDetails
import com.alsatix.doctime.ui.fragments.quickAccess.domain.model.Investigation
import com.alsatix.doctime.ui.fragments.quickAccess.domain.model.InvestigationDetails
import com.alsatix.doctime.ui.fragments.quickAccess.domain.model.Medicine
import com.alsatix.doctime.ui.fragments.quickAccess.domain.model.QuickAccessVisitData
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import app.network.Resource
import app.network.Resource.Status
import usecase.CartDiagnosticUseCase
import usecase.PostPrescriptionPayloadUseCase

class QuickAccessViewModel(
    application: Application,
    private val quickAccessCartDiagnosticUseCase: CartDiagnosticUseCase,
    private val postPrescriptionPayloadUseCase: PostPrescriptionPayloadUseCase
) : LocalisedViewModel(application) {
    val medicine = MutableStateFlow<Medicine?>(null)
    val drugNames = MutableStateFlow<String?>(null)
    val investigation = MutableStateFlow<Investigation?>(null)
    val investigationNames = MutableStateFlow<String?>(null)
    /**
     * Both amounts show "0" until submitQuickAccessVisitData runs.
     */
    val medicineAmount = MutableStateFlow("0")
    val investigationAmount = MutableStateFlow("0")
    val isMedicineHaveDiscount = MutableStateFlow(false)
    val isInvestigationHaveDiscount = MutableStateFlow(false)
    /**
     * A conflated channel keeps only the newest unreceived event, and receiveAsFlow delivers each
     * event to just one collector.
     */
    private val _navigateChannel: Channel<QuickAccessEvent> = Channel(Channel.CONFLATED)
    val navigate = _navigateChannel.receiveAsFlow()
    /**
     * Only submitQuickAccessVisitData sets this field.
     */
    private var postPrescription: PostPrescription? = null
    /**
     * The flow replays one request. While a subscriber still holds the buffered request,
     * DROP_LATEST makes tryEmit discard the new one instead of suspending.
     */
    private val addToCartDiagnosticRequests =
        MutableSharedFlow<Array<String>>(1, 0, BufferOverflow.DROP_LATEST)
    /**
     * transformLatest cancels the running use-case flow when new refs arrive. The state starts as
     * null, and the init collector stays subscribed for the whole viewModelScope, so
     * WhileSubscribed keeps the sharing active.
     */
    val addToCartDiagnosticResponse: StateFlow<Resource<ModelDiagnosticCartItemsResponse>?> =
        addToCartDiagnosticRequests.transformLatest { body ->
            emitAll(
                quickAccessCartDiagnosticUseCase(body)
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            null
        )

    /**
     * This block must come after addToCartDiagnosticResponse is declared, or it would collect an
     * uninitialised property.
     */
    init {
        viewModelScope.launch {
            // StateFlow skips a value equal to the current one, so a repeated equal SUCCESS result
            // does not send a second event.
            addToCartDiagnosticResponse.collect {
                if (it?.status == Status.SUCCESS) {
                    _navigateChannel.trySend(QuickAccessEvent.OpenDiagnosticEvent)
                }
            }
        }
    }

    fun addToCartDiagnostic() {
        viewModelScope.launch {
            // Refs of all available investigations; a missing ref is sent as an empty string
            val refs: Array<String>? = investigation.value?.availableInvestigations?.map { it.ref?:"" }?.toTypedArray()
            // When the investigation or its list is null, nothing is emitted. An empty list is
            // still emitted as an empty array.
            refs?.let { addToCartDiagnosticRequests.tryEmit(it) }
        }
    }

    fun navigateToMedicine() {
        // The payload is null if submitQuickAccessVisitData has not run yet.
        _navigateChannel.trySend(QuickAccessEvent.NavigateToMedicine(postPrescription))
    }

    fun submitQuickAccessVisitData(quickAccessVisitData: QuickAccessVisitData) {
        medicine.value = quickAccessVisitData.medicine
        investigation.value = quickAccessVisitData.investigation

        // The discounted amount is shown only when it is non-zero and differs from the original
        val medicineOriginalValue = quickAccessVisitData.medicine?.originalAmount
        val medicineDiscountedValue = quickAccessVisitData.medicine?.discountedAmount
        // For example, discounted 80.0 and original 100.0 give "80.0", while discounted 0.0 gives
        // the original. With no medicine, both values are null and the text becomes "null".
        medicineAmount.value =
            if (medicineDiscountedValue != 0.0 && medicineDiscountedValue != medicineOriginalValue) {
                "$medicineDiscountedValue"
            } else "$medicineOriginalValue"

        val investigationOriginalValue =
            quickAccessVisitData.investigation?.originalAmount
        val investigationDiscountedValue =
            quickAccessVisitData.investigation?.discountedAmount
        investigationAmount.value =
            if (investigationDiscountedValue != 0.0 && investigationDiscountedValue != investigationOriginalValue) {
                "$investigationDiscountedValue"
            } else "$investigationOriginalValue"

        // The test is > 0.0, not != 0.0, so a null discount counts as 0.0 and gives false. For
        // example, 80.0 against 100.0 gives true.
        isMedicineHaveDiscount.value =
            (quickAccessVisitData.medicine?.discountedAmount
                ?: 0.0) > 0.0 && quickAccessVisitData.medicine?.discountedAmount != quickAccessVisitData.medicine?.originalAmount

        isInvestigationHaveDiscount.value =
            (quickAccessVisitData.investigation?.discountedAmount
                ?: 0.0) > 0.0 && quickAccessVisitData.investigation?.discountedAmount != quickAccessVisitData.investigation?.originalAmount

        // The stored payload is what navigateToMedicine later sends.
        postPrescription = postPrescriptionPayloadUseCase(quickAccessVisitData)

        // For example, drugs A and B give "• A • B", and null names join as empty text. An empty
        // list gives "• ", and no medicine leaves null.
        drugNames.value = quickAccessVisitData.medicine?.availableDrugs?.joinToString(
            separator = " • "  ,
            prefix = "• "  ,
            transform = DrugNameFormatter
        )

        investigationNames.value =
            quickAccessVisitData.investigation?.availableInvestigations?.joinToString(
                separator = " • ",
                prefix = "• ",
                transform = InvestigationNameFormatter
            )
    }

    /**
     * Function objects passed as joinToString transforms that map a null name to empty text.
     */
    private object DrugNameFormatter: (DrugDetails) -> CharSequence {
        override fun invoke(p1: DrugDetails): CharSequence {
            return p1.drugName?:""
        }
    }

    private object InvestigationNameFormatter: (InvestigationDetails) -> CharSequence {
        override fun invoke(p1: InvestigationDetails): CharSequence {
            return p1.name?:""
        }

    }
}
