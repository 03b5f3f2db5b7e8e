/*
 * Backs a consultation details screen that loads location lists, unions and EHR config, sends
 * patient updates and submits visit changes with file attachments. Each load follows one pattern:
 * a public method pushes a value into a private shared flow with a replay of one. `flatMapLatest`
 * turns that value into a repository or use case result, and `stateIn` caches the latest result
 * for observers. Patient updates take a `ModelPatient` or a `ModelVisit`, turn it into
 * `PatientUpdateParams` and go through the same kind of trigger. Single-patient and visit results
 * come from the repository as LiveData.
 */
package com.alsatix.doctime.purchase.ui.consultation_details

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.consultation.details.ConsultationDetailsRepository
import app.consultation.details.InjectionScope
import app.data.local.LocalDataRepository
import app.model.AddItemState
import app.model.patient.PatientRecord
import app.model.patient.VisitResponse
import app.network.Resource
import app.patientprofile.FetchEhrConfigUseCase
import app.patientprofile.FetchUnionsUseCase
import app.patientprofile.PatientUpdateUseCase
import app.ui.base.LocalisedViewModel
import app.util.LocaleFormatter
import com.alsatix.doctime.models.ModelPatient
import com.alsatix.doctime.models.ModelPatientResponse
import com.alsatix.doctime.models.ModelVisit
import com.alsatix.doctime.models.PatientResponse
import com.alsatix.doctime.models.ehr.config.ModelEHRConfigResponse
import com.alsatix.doctime.models.fields.District
import com.alsatix.doctime.models.fields.SubDistrict
import com.alsatix.doctime.purchase.ui.consultation_details.domain.model.Unions
import com.alsatix.doctime.purchase.ui.consultation_details.request.PatientUpdateParams
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import timber.log.Timber
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ConsultationDetailsViewModel @Inject constructor(
    private val  repository: ConsultationDetailsRepository,
    private val configFetchingUseCase: FetchEhrConfigUseCase,
    private val patientUpdateUseCase: PatientUpdateUseCase,
    private val unionApiUseCase: FetchUnionsUseCase,
    application: Application
) : LocalisedViewModel(application) {

    /**
     * Being conflated, the channel keeps only the newest action not yet collected, so `trySend`
     * never suspends and older pending actions are replaced. With `receiveAsFlow`, each action
     * goes to just one collector.
     */
    private val uiActionChannel = Channel<InjectionScope>(Channel.CONFLATED)
    val uiAction: Flow<InjectionScope> = uiActionChannel.receiveAsFlow()

    fun uiAction(action: InjectionScope) {
        uiActionChannel.trySend(action)
    }

    init {
        ModelPatient()
    }

    /**
     * With a replay of one and DROP_OLDEST, `tryEmit` always succeeds. If the `stateIn` below
     * restarts its upstream after observers leave, the last trigger is replayed and the districts
     * are fetched again.
     */
    private val districtsTrigger = MutableSharedFlow<Unit>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private val districtsState: StateFlow<List<District>?> = districtsTrigger
        .flatMapLatest {
            // The repository call runs on the IO dispatcher, and its finished list is wrapped in a
            // one-item flow. A newer trigger cancels any fetch still running.
            withContext(Dispatchers.IO) {
                flowOf(repository.getDistricts())
            }
        }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            null,
        )

    /**
     * Every call re-runs the fetch. Observers are only notified if the new list differs from the
     * cached one, because StateFlow skips equal values.
     */
    fun getDistricts() {
        districtsTrigger.tryEmit(Unit)
    }

    /**
     * The value stays null until the first fetch completes, so observers must treat null as not
     * yet loaded.
     */
    fun getDistrict(): StateFlow<List<District>?> = districtsState


    //Sub District
    private val subDistrictIdTrigger = MutableSharedFlow<Int>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private val subDistrictsState: StateFlow<List<SubDistrict>?> =
        subDistrictIdTrigger.flatMapLatest { districtId ->
            withContext(Dispatchers.IO) {
                flowOf(repository.getSubDistricts(districtId))
            }
        }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000),
                null,
            )

    fun getSubDistrictsByDistrictId(districtId: String?) {
        // A null district id becomes -1 before it reaches the repository. A non-numeric string
        // makes `toInt` throw NumberFormatException on the caller's thread.
        subDistrictIdTrigger.tryEmit((districtId ?: "-1").toInt())
    }

    fun getSubDistrict(): StateFlow<List<SubDistrict>?> = subDistrictsState


    //Union
    private val unionIdTrigger = MutableSharedFlow<Int>(
        replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private val unionsState: StateFlow<Resource<Unions>?> =
        unionIdTrigger.flatMapLatest {
            // The use case returns a flow, so every `Resource` it emits passes through in turn.
            // Picking a new sub-district cancels collection for the previous one.
            unionApiUseCase(it)
        }.stateIn(
            viewModelScope, SharingStarted.WhileSubscribed(5000), null
        )

    fun fetchUnions(subDistrictId: Int) {
        unionIdTrigger.tryEmit(subDistrictId)
    }

    fun getUnion() = unionsState

    //ConfigFetching
    private val configTrigger = MutableSharedFlow<Unit>(
        replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private val configState: StateFlow<Resource<ModelEHRConfigResponse>?> =
        configTrigger.flatMapLatest {
            // The Unit trigger value is passed straight to the use case. As with the lists, the
            // cached response is dropped five seconds after the last observer leaves, and a new
            // observer gets a fresh fetch.
            configFetchingUseCase(it)
        }.stateIn(
            viewModelScope, SharingStarted.WhileSubscribed(5000), null
        )

    fun fetchConfig() {
        configTrigger.tryEmit(Unit)
    }

    fun getConfigResponse(): StateFlow<Resource<ModelEHRConfigResponse>?> = configState


    //Patient Update
    private val patientUpdateTrigger = MutableSharedFlow<PatientUpdateParams>(
        replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * The upstream is collected eagerly for the life of the view model, so each update request
     * is sent once and is not sent again when observers return.
     */
    private val updatePatientResponseState: StateFlow<Resource<PatientResponse>?> =
        patientUpdateTrigger.flatMapLatest {
            // A new `PatientUpdateParams` emitted while an earlier update is still being collected
            // cancels that earlier collection.
            patientUpdateUseCase(it)
        }.stateIn(
            viewModelScope, SharingStarted.Eagerly, null
        )

    fun getUpdatePatientResponse(): StateFlow<Resource<PatientResponse>?> =
        updatePatientResponseState


    /**
     * The result is not returned here; it arrives through the LiveData from
     * `observeSinglePatient`, so observe that before or around calling this.
     */
    fun getSinglePatient(id: Int) {
        repository.getSinglePatient(id)
    }

    fun observeSinglePatient(): LiveData<Resource<ModelPatientResponse>?> {
        return repository.observeSinglePatient()
    }

    fun observeUpdateVisit(): LiveData<Resource<VisitResponse>?> {
        return repository.observeUpdateConsultationDetails()
    }

    /**
     * Each part uses a wildcard media type and the file's own name as the upload filename, under
     * the given form field name.
     */
    private fun makeFilePart(file: File, name: String): MultipartBody.Part {
        val requestBody: RequestBody = file.asRequestBody("*/*".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData(name, file.name, requestBody)
    }

    /**
     * Builds update params from a profile and emits them into the patient update trigger. The
     * outcome is read from `getUpdatePatientResponse`.
     */
    fun updatePatient(patient: ModelPatient) {
        Timber.d("Update patient trigger..............")
        val id = patient.personId.toString()
        val name = patient.name
        val age: String = patient.age.toString()
        val ageMonth: String = patient.ageMonth.toString()
        val gender = patient.gender
        // A null or empty gender is passed on unchanged. Any other value is converted through
        // `LocaleFormatter` with "en".
        val genderBN: String? = if (gender.isNullOrEmpty()) {
            gender
        } else {
            LocaleFormatter.convertGenderToLocale(gender, "en")
        }
        // Location ids that are null, zero or negative become null. For example, a district id of
        // 0 gives null, while 12 gives "12".
        val subDistrictId: String? =
            patient.subDistrictId?.takeIf { it > 0 }?.toString()
        val districtId: String? = patient.districtId?.takeIf { it > 0 }?.toString()
        val unionId: String? = patient.unionId?.takeIf { it > 0 }?.toString()
        val profession: String? = patient.profession?.name
        val dateOfBirth = patient.dateOfBirth

        val params = PatientUpdateParams(
            userId = id,
            name = name,
            age = age,
            ageMonth = ageMonth,
            gender = genderBN,
            districtId = districtId,
            subDistrictId = subDistrictId,
            unionId = unionId,
            professionName = profession,
            dob = dateOfBirth
        )
        patientUpdateTrigger.tryEmit(params)
    }


    /**
     * Differs from `updatePatient`: the patient id comes from the argument rather than the visit,
     * weight is included, and profession comes from the visit's `professionName`.
     */
    fun updatePatientWithVisit(visit: ModelVisit, id: Int) {
        Timber.d("Update patient with visit trigger..............")
        val patientId = id.toString()
        val name = visit.name
        val age = visit.age.toString()
        val ageMonth = visit.ageMonth.toString()
        val weight = visit.weight
        val gender = visit.gender

        val genderBN: String? = if (gender.isNullOrEmpty()) {
            gender
        } else {
            LocaleFormatter.convertGenderToLocale(gender, "en")
        }
        // The visit's ids are read without a null check, yet they get the same rule: values of
        // zero or below become null.
        val subDistrictId: String? = visit.subDistrictId.takeIf { it > 0 }?.toString()
        val districtId: String? = visit.districtId.takeIf { it > 0 }?.toString()
        val unionId: String? = visit.unionId.takeIf { it > 0 }?.toString()

        val profession: String? = visit.professionName
        val dateOfBirth: String? = visit.dateOfBirth

        val params = PatientUpdateParams(
            userId = patientId,
            name = name,
            age = age,
            ageMonth = ageMonth,
            weight = weight,
            gender = genderBN,
            districtId = districtId,
            subDistrictId = subDistrictId,
            unionId = unionId,
            professionName = profession,
            dob = dateOfBirth
        )
        patientUpdateTrigger.tryEmit(params)
    }

    fun updateVisit(
        visit: ModelVisit,
        attachMeantList: ArrayList<AddItemState>,
        audioAttachMeantList: ArrayList<AddItemState>
    ) {
        // The relationship lookup runs on the IO dispatcher. The rest switches to Main, which is
        // where the repository update is called.
        viewModelScope.launch(Dispatchers.IO) {
            var relationValue: String? = null
            if (!visit.relationship.isNullOrEmpty()) {
                // The visit's relationship name is replaced in place by the matching stored value.
                // If there is no name or no match, it is set to null, and this changed value is
                // what gets sent.
                relationValue = LocalDataRepository(getApplication<Application>().applicationContext)
                    .getRelationByName(visit.relationship.toString())?.value
            }
            visit.relationship = relationValue
            withContext(Dispatchers.Main) {
                val attachments: Array<MultipartBody.Part?> =
                    arrayOfNulls<MultipartBody.Part>(attachMeantList.size)


                for (i in attachMeantList.indices) {
                    // Every entry must be an `AttachmentItem`; any other `AddItemState` makes the
                    // cast throw. Parts are named by index, such as "attachments[0]" and
                    // "attachments[1]".
                    val item = attachMeantList[i] as AddItemState.AttachmentItem
                    attachments[i] = makeFilePart(item.file, "attachments[$i]")
                }


                val audioAttachments: Array<MultipartBody.Part?> =
                    arrayOfNulls<MultipartBody.Part>(audioAttachMeantList.size)


                // Audio files use the same cast rule, but their field names are
                // "audio_attachments[i]".
                for (i in audioAttachMeantList.indices) {
                    val item = audioAttachMeantList[i] as AddItemState.AttachmentItem
                    audioAttachments[i] = makeFilePart(item.file, "audio_attachments[$i]")
                }


                // When age and month are both 0, the record carries the date of birth and null
                // ages. Otherwise it carries the ages and a null date of birth. So age 0 with
                // ageMonth 3 sends ages, not a date. A missing weight becomes 0.0. The loops above
                // fill every array slot, so `requireNoNulls` passes.
                val patientRecord: PatientRecord =
                    if (visit.age == 0 && visit.ageMonth == 0) {
                        PatientRecord(
                            visit.name,
                            visit.gender,
                            visit.weight?.toDouble() ?: 0.0,
                            visit.dateOfBirth,
                            null,
                            null,
                            visit.reasonId,
                            visit.symptoms,
                            visit.cause,
                            visit.patient?.phone,
                            attachments.requireNoNulls(),
                            audioAttachments.requireNoNulls(),
                            relationship = visit.relationship,
                            districtId = visit.districtId,
                            subDistrictId = visit.subDistrictId,
                            professionName = visit.professionName
                        )
                    } else {
                        PatientRecord(
                            visit.name,
                            visit.gender,
                            visit.weight?.toDouble() ?: 0.0,
                            null,
                            visit.age,
                            visit.ageMonth,
                            visit.reasonId,
                            visit.symptoms,
                            visit.cause,
                            visit.patient?.phone,
                            attachments.requireNoNulls(),
                            audioAttachments.requireNoNulls(),
                            relationship = visit.relationship,
                            districtId = visit.districtId,
                            subDistrictId = visit.subDistrictId,
                            professionName = visit.professionName
                        )
                    }
                // A reason id of 0 or -1 is treated as no reason and sent as null.
                if (visit.reasonId == 0 || visit.reasonId == -1) {
                    patientRecord.reasonId = null
                }
                // The outcome is delivered through the LiveData returned by `observeUpdateVisit`,
                // not returned from this method.
                repository.updateConsultationDetails(patientRecord, visit.id)
            }

        }
    }
}
