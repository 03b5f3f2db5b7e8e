/*
 * Two request chains run through the form's state. init reads the visit from the arguments, fills
 * the name and gender, registers the view model observers and asks for the patient, the districts
 * and the config. setUpDistrict then asks for the chosen district's sub-districts, and
 * setUpSubDistrict asks for their unions. submitVisit checks the form, writes the fields back into
 * the same visit object and hands it to updatePatientWithVisit, whose result reaches
 * onVisitUpdated. The voice note moves from the recorder to a preview player while paused, then to
 * recordFile and recordedAttachments once finished, with audioPlayer playing the saved file.
 */
package app.consultation.details

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.audio.recorder.AudioRecorder
import app.audio.util.recordFile
import app.audio2.AudioPlayerController
import app.audio2.VisualizerAudioPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.data.local.LocalDataRepository
import app.databinding.ConsultationDetailsBinding
import app.databinding.GenderSelectionBinding
import app.databinding.PatientFormBinding
import app.family.Gender2
import app.network.Resource
import app.resources2.StringResourceIds
import com.alsatix.doctime.models.ModelVisit
import com.alsatix.doctime.purchase.ui.consultation_details.ConsultationDetailsViewModel
import app.model.AddItemState
import app.lab.AttachmentAdapter
import app.consultation.details.AttachmentStore.attachMeantList
import com.alsatix.doctime.R
import com.alsatix.doctime.utilities.FileUtils
import com.alsatix.doctime.utilities.MediaPickerHelper
import android.text.format.Formatter
import java.io.File
import app.login.input.MobileNumberValidator
import app.patientprofile.PatientDataCache
import app.patientprofile.ProfileFieldRules
import com.alsatix.doctime.models.ModelPatient
import com.alsatix.doctime.models.ehr.config.Profession
import com.alsatix.doctime.models.fields.District
import com.alsatix.doctime.models.fields.SubDistrict
import com.alsatix.doctime.purchase.ui.consultation_details.domain.model.Union
import com.alsatix.doctime.utilities.TextDisplayUtils.getPatientAgeForDisplay
import com.alsatix.doctime.utilities.LocaleTextUtils
import app.util.LocaleFormatter
import javax.inject.Inject
import kotlinx.coroutines.launch
import waiting.WaitingFragment

/**
 * The visit's details form (problem, reason, weight, the patient's name and gender, district,
 * sub-district, union, profession, attachments, the problem's voice note), shown while the paid visit awaits
 * this information; the patient's card opens the patient info dialog. Once sent, the patient's details are
 * stored, then the visit's (with the voice note), and the visit waits in the doctor's queue. The visit comes
 * from the arguments.
 */
class AwaitingInformationFragment : HiltInjectedFragment<ConsultationDetailsBinding>() {
    /**
     * Scoped to this fragment and created lazily on first use, so it lasts across view recreation
     * while the fragment lives.
     */
    val viewModel: ConsultationDetailsViewModel by viewModels()
    var visit: ModelVisit? = null
    @JvmField var gender: String? = null
    @JvmField var patientInfoBinding: PatientFormBinding? = null
    /**
     * Maps the reason spinner's shown text to its id; submitVisit looks up the spinner's current
     * value here and sends 0 when the text has no entry.
     */
    @JvmField val reasonOfVisitIds = HashMap<String, Int>()
    val roomHelper: LocalDataRepository? get() = dbHelper
    /**
     * Initialised from attachMeantList, but the methods below read and edit attachMeantList
     * directly.
     */
    @JvmField val attachments: ArrayList<AddItemState> = attachMeantList
    @JvmField var fileSelectionHandler: MediaPickerHelper? = null
    val TAG: String = "AwaitingInformationFragment"
    val attachmentAdapter = AttachmentAdapter()
    /**
     * Holds at most one item, the finished voice note: finishVoiceRecording clears it before
     * adding, and resetVoiceNote empties it.
     */
    @JvmField val recordedAttachments = ArrayList<AddItemState>()
    @Inject lateinit var cacheUserDataUseCase: PatientDataCache
    @Inject lateinit var mobileNumberValidationUseCase: MobileNumberValidator
    @Inject lateinit var userProfileFieldsUseCase: ProfileFieldRules
    var patient: ModelPatient = ModelPatient()
    @JvmField var patientAge: Int = 0
    /**
     * The visit's location ids, where zero or a negative id counts as none (null). For example, a
     * visit with districtId 0 leaves this null, so setUpDistrict preselects nothing and requests
     * no sub-districts, and submitVisit writes 0 back.
     */
    @JvmField var districtId: Int? = null
    @JvmField var subDistrictId: Int? = null
    @JvmField var selectedUnionId: Int? = null
    @JvmField var selectedSubDistrict: SubDistrict? = null
    @JvmField var selectedUnion: Union? = null
    // The voice note: voiceRecorder records it, playbackController plays it back while the recorder is paused,
    // audioPlayer once it is saved (recordFile); the click handlers are VoiceNoteActionClickListener's actions.
    @JvmField var voiceRecorder: AudioRecorder? = null
    @JvmField var playbackController: VisualizerAudioPlayer? = null
    @JvmField var audioPlayer: AudioPlayerController? = null
    /**
     * Null until finishVoiceRecording finds the cached recording; resetVoiceNote sets it back to
     * null.
     */
    @JvmField var recordFile: File? = null
    @JvmField var loadingDialog4: UnsavedVoiceNoteDialog? = null
    @JvmField var tapToRecordAgainText: String? = null
    /**
     * Registered in a field initialiser, so it exists before the fragment is created, as the
     * result API requires. A grant runs action 10 of VoiceNoteActionClickListener; a denial does
     * nothing.
     */
    @JvmField val recordAudioPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) VoiceNoteActionClickListener(this, 10).onClick(null)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The picker's result launchers are registered while the fragment is being created.
        fileSelectionHandler = MediaPickerHelper(requireContext(), this)
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ConsultationDetailsBinding =
        ConsultationDetailsBinding.inflate(inflater, container, false)

    /**
     * The loading dialog is prepared first because onVisitUpdated shows it. The safe cast leaves
     * visit null when the argument is missing or of another type; the name and gender then stay
     * empty, no patient is requested and submitVisit returns without sending.
     */
    override fun init() {
        initLoadingDialog()
        visit = arguments?.getSerializable(VISIT_KEY) as? ModelVisit
        binding.backButton.setOnClickListener(VoiceNoteActionClickListener(this, 2))
        patientInfoBinding = binding.patientInfoLayout
        binding.patientHeaderLayout.patientName.text = visit?.name
        binding.patientInfoLayout.etName.setText(visit?.name)
        gender = visit?.gender
        binding.patientInfoLayout.layoutGender.apply {
            maleRadio.setOnClickListener(ApplyDetailsClickListener(this@AwaitingInformationFragment, this, 0))
            femaleRadio.setOnClickListener(ApplyDetailsClickListener(this@AwaitingInformationFragment, this, 1))
            // Compared ignoring case, so "male" and "MALE" both check the radio; a null gender
            // checks neither.
            maleRadio.isChecked = gender.equals(Gender2.MALE.gender, true)
            femaleRadio.isChecked = gender.equals(Gender2.FEMALE.gender, true)
        }
        viewLifecycleOwner.lifecycleScope.launch { VisitReasonLoader(this@AwaitingInformationFragment).load() }
        // Both observers are tied to the view's lifecycle, so they stop when the view is destroyed
        // and are added again on the next init.
        viewModel.observeUpdateVisit().observe(viewLifecycleOwner) { onVisitUpdated(it) }
        // A response without a patient is ignored and the header keeps the visit's name.
        viewModel.observeSinglePatient().observe(viewLifecycleOwner) { result ->
            result?.data?.patient?.let { setUpPatient(it) }
        }
        // The patient is looked up by the visit's personId; its result arrives through the
        // observer above.
        visit?.let { viewModel.getSinglePatient(it.personId) }
        districtId = visit?.districtId?.takeIf { it > 0 }
        subDistrictId = visit?.subDistrictId?.takeIf { it > 0 }
        selectedUnionId = visit?.unionId?.takeIf { it > 0 }
        binding.patientInfoLayout.spDistrict.onSelectedItemClickListener(UnionSelectedListener(this))
        binding.patientInfoLayout.spSubDistrict.onSelectedItemClickListener(UnionSelectClearListener(this))
        binding.patientInfoLayout.spUnion.onSelectedItemClickListener(UnionIdSelectListener(this))
        binding.patientInfoLayout.spProfession.onSelectedItemClickListener(CustomProfessionListener(this))
        viewLifecycleOwner.lifecycleScope.launch {
            observerLifecycleCollector(this@AwaitingInformationFragment, Lifecycle.State.STARTED, this@AwaitingInformationFragment)
        }
        viewModel.getDistricts()
        viewModel.fetchConfig()
        binding.attachmentFilesRecyclerView.adapter = attachmentAdapter
        attachmentAdapter.setItemClickListener(AttachmentItemClickListener(this))
        // The adapter starts with the attachments already stored, then gets the add button if
        // fewer than ten are attached.
        attachmentAdapter.addToList(attachMeantList)
        updateAttachmentPlusButton()
        setUpVoiceNote()
        // The submit button, the back button and the voice note buttons all use
        // VoiceNoteActionClickListener, each with its own action number.
        binding.submitButton.setOnClickListener(VoiceNoteActionClickListener(this, 0))
    }

    /** The voice note's buttons and the recorder's callbacks; the form starts with the instructions' mic. */
    @Suppress("UNCHECKED_CAST")
    private fun setUpVoiceNote() {
        val record = binding.problemVoiceNoteRecordLayout
        binding.attachLayout.setOnClickListener(VoiceNoteActionClickListener(this, 1))
        binding.problemVoiceNoteInstructionsLayout.micButton.setOnClickListener(VoiceNoteActionClickListener(this, 3))
        record.deleteButton.setOnClickListener(VoiceNoteActionClickListener(this, 4))
        record.recordButton.setOnClickListener(VoiceNoteActionClickListener(this, 5))
        record.saveButton.setOnClickListener(VoiceNoteActionClickListener(this, 6))
        record.playbackButton.setOnClickListener(VoiceNoteActionClickListener(this, 7))
        binding.problemVoiceNoteLayout.ivPlayPause.setOnClickListener(VoiceNoteActionClickListener(this, 8))
        binding.problemVoiceNoteLayout.ivDelete.setOnClickListener(VoiceNoteActionClickListener(this, 9))
        // The recorder callbacks change the record button's icon for each state. Reaching the
        // maximum time shows its notice and opens the preview player, the same player a pause
        // opens.
        voiceRecorder = AudioRecorder.getInstance(requireContext()).init().apply {
            onStart = RecordPauseIconSetter(record) as () -> Unit
            onPause = RecordMicIconSetter(record) as () -> Unit
            onResume = RecordPauseIconSetterAlt(record) as () -> Unit
            onStop = ResetMicStateSetter(record) as () -> Unit
            onMaxReached = {
                record.tvMaximumRecordingTimeReached.visibility = View.VISIBLE
                showRecordingPlayer()
            }
            setOnAmpListener(UiThreadIntCallback(this@AwaitingInformationFragment, record, this) as (Int) -> Unit)
        }
        record.playerVisualizer.onStartSeeking = PausePlayerAction(this) as () -> Unit
        record.playerVisualizer.onSeeking = PlaybackTimeLabelUpdater(record) as (Long) -> Unit
        record.playerVisualizer.onFinishedSeeking = SeekAndResumeAction(this) as (Long, Boolean) -> Unit
        record.playerVisualizer.onAnimateToPositionFinished = VisualizerSeekAction(record.playerVisualizer, this) as (Long, Boolean) -> Unit
        // The starting state: the instructions and the tip are shown, the recorder and the saved
        // note are hidden, and the maximum-time notice is hidden.
        updateVoiceNoteViews(true, false, false, true, true)
        viewLifecycleOwner.lifecycleScope.launch {
            initLifecycleCollector(this@AwaitingInformationFragment, Lifecycle.State.STARTED, this@AwaitingInformationFragment)
        }
    }

    /**
     * The voice note's parts: the instructions with their mic, the recorder (with its record, delete and save
     * buttons), the saved note's player; the record-in-a-quiet-place tip; hideMaxReached hides the maximum-time
     * text; the record button's icon when given.
     */
    fun updateVoiceNoteViews(showInstructions: Boolean, showRecorder: Boolean, showSavedNote: Boolean, showTip: Boolean,
                             hideMaxReached: Boolean, recordIcon: Int? = null) {
        val record = binding.problemVoiceNoteRecordLayout
        binding.problemVoiceNoteInstructionsLayout.root.visibility = if (showInstructions) View.VISIBLE else View.GONE
        record.root.visibility = if (showRecorder) View.VISIBLE else View.GONE
        // Each call puts the recorder panel back in its recording layout with the preview player
        // hidden; only showRecordingPlayer reverses this.
        record.layoutRecorder.visibility = View.VISIBLE
        record.layoutPlayer.visibility = View.GONE
        binding.problemVoiceNoteLayout.root.visibility = if (showSavedNote) View.VISIBLE else View.GONE
        binding.recordInQuietPlaceText.visibility = if (showTip) View.VISIBLE else View.GONE
        // False leaves the notice as it is; this method never shows it.
        if (hideMaxReached) record.tvMaximumRecordingTimeReached.visibility = View.GONE
        recordIcon?.let { record.recordButton.setImageResource(it) }
    }

    /** Pauses the recorder; the recording so far plays in its place. */
    fun pauseRecording() {
        voiceRecorder?.pauseRecording()
        showRecordingPlayer()
    }

    /** The recording so far, in the player beside the recorder: its waveform, time and play button. */
    @Suppress("UNCHECKED_CAST")
    fun showRecordingPlayer() {
        val record = binding.problemVoiceNoteRecordLayout
        record.layoutRecorder.visibility = View.GONE
        record.layoutPlayer.visibility = View.VISIBLE
        record.playbackButton.setImageResource(R.drawable.ic_play)
        // A fresh preview player is configured on each pause. finishVoiceRecording and
        // onDestroyView release it and drop the reference.
        playbackController = VisualizerAudioPlayer.getInstance(requireContext()).init().apply {
            onStart = PlaybackPauseIconSetter(record) as () -> Unit
            onResume = PlaybackPauseIconSetterAlt(record) as () -> Unit
            onPause = PlaybackPlayIconSetter(record) as () -> Unit
            onStop = PlaybackPlayIconSetterAlt(record) as () -> Unit
            onProgress = SeekTimeUpdater(record) as (Long, Boolean) -> Unit
            total = PlaybackTimeLabelUpdater(record) as (Long) -> Unit
        }
        // The waveform loads in a coroutine tied to the view, so it stops if the view goes away
        // first.
        viewLifecycleOwner.lifecycleScope.launch { WaveformLoader(this@AwaitingInformationFragment, binding).invoke() }
    }

    /** Ends the recording and keeps its file for the visit; the voice note then goes with the details. */
    fun finishVoiceRecording() {
        // The recorder is stopped and the preview released before the file is checked, so both end
        // even when no file exists.
        voiceRecorder?.stopRecording()
        playbackController?.release()
        playbackController = null
        // With no cached recording this returns early, leaving recordFile and recordedAttachments
        // as they were.
        val file = requireContext().recordFile.takeIf { it.exists() } ?: return
        recordFile = file
        recordedAttachments.clear()
        // Built with id 0, the file's name, a file Uri, the file, its formatted size and its
        // extension, for example "wav" for "voice_note.wav".
        recordedAttachments.add(AddItemState.AttachmentItem(0, file.name, Uri.fromFile(file), file, getFileSize(file), getFileExtension(file.name)))
    }

    /** Saves the recording: it plays in the saved note's player, with its seek bar and time. */
    fun completeRecording() {
        finishVoiceRecording()
        // Without a finished recording no player is set up and the saved note's views keep their
        // previous state.
        val file = recordFile ?: return
        val note = binding.problemVoiceNoteLayout
        // An existing controller is reused and pointed at the new file, so a second save does not
        // create a second player.
        audioPlayer = (audioPlayer ?: AudioPlayerController(requireContext())).apply {
            initializePlayer(Uri.fromFile(file), note.seekBar, note.tvDuration, note.ivPlayPause)
            handleSeek(note.seekBar)
        }
    }

    /** Drops the voice note: the recorder's views clear and no file goes with the visit. */
    fun resetVoiceNote() {
        playbackController = null
        recordFile = null
        recordedAttachments.clear()
        binding.problemVoiceNoteRecordLayout.recorderVisualizer.clear()
        // The time label returns to the formatted zero time, so the next recording starts from a
        // blank display.
        binding.problemVoiceNoteRecordLayout.recordTimeLabel.text = LocaleFormatter.formatAsTime(0)
    }

    /** The back button. */
    fun onActionButtonClick() {
        parentFragmentManager.popBackStack()
    }

    /** The recorder and the players stop with the form. */
    override fun onDestroyView() {
        // Everything is stopped before super.onDestroyView, so no player keeps running after the
        // view is gone.
        voiceRecorder?.stopRecording()
        playbackController?.release()
        playbackController = null
        audioPlayer?.releasePlayer()
        super.onDestroyView()
    }

    /** The patient's card: name, age and gender, relation; its edit button opens the patient info dialog. */
    private fun setUpPatient(modelPatient: ModelPatient) {
        patient = modelPatient
        patientAge = modelPatient.age
        val card = binding.patientHeaderLayout
        card.patientName.text = modelPatient.name
        // Age and gender are joined with " | ", with the gender converted for the current locale.
        card.patientAgeGender.text = getPatientAgeForDisplay(mContext, modelPatient.age, modelPatient.ageMonth, false) +
            " | " + LocaleTextUtils.convertGenderToBengali(modelPatient.gender, locale)
        card.cancelButton.setOnClickListener(PatientInfoClickListener(modelPatient, this, modelPatient.isPremiumUser))
        viewLifecycleOwner.lifecycleScope.launch { PatientHeaderCoroutine(this@AwaitingInformationFragment, modelPatient, card).run() }
    }

    /** The relation's shown name for its stored value, or the value itself when none matches. */
    suspend fun getRelationBn(relation: String): String =
        mContext?.let { LocalDataRepository(it).getRelationByValue(relation)?.name } ?: relation

    fun setUpDistrict(districts: List<District>) {
        // Items are keyed by the district value as text, so value 12 becomes key "12".
        binding.patientInfoLayout.spDistrict.setItems(districts.associate { it.value.toString() to it.name })
        // Preselects the visit's district by value, then asks for its sub-districts, which leads
        // to setUpSubDistrict.
        districts.find { it.value == districtId }?.let { binding.patientInfoLayout.spDistrict.setText(it.name) }
        districtId?.let { viewModel.getSubDistrictsByDistrictId(it.toString()) }
    }

    fun setUpSubDistrict(subDistricts: List<SubDistrict>) {
        binding.patientInfoLayout.spSubDistrict.setItems(subDistricts.associate { it.value.toString() to it.name })
        // Null when no sub-district matches, but the unions are still fetched whenever
        // subDistrictId is set.
        selectedSubDistrict = subDistricts.find { it.value == subDistrictId }
        selectedSubDistrict?.let { binding.patientInfoLayout.spSubDistrict.setText(it.name) }
        subDistrictId?.let { viewModel.fetchUnions(it) }
    }

    fun setupUnions(unionList: List<Union?>) {
        val unions = unionList.filterNotNull()
        // The union spinner only becomes visible once a union list arrives, even an empty one.
        binding.patientInfoLayout.spUnion.visibility = View.VISIBLE
        binding.patientInfoLayout.spUnion.setItems(unions.associate { it.id.toString() to it.name })
        selectedUnion = unions.find { it.id == selectedUnionId }
        selectedUnion?.let { binding.patientInfoLayout.spUnion.setText(it.name) }
    }

    fun setUpProfession(professions: List<Profession>) {
        binding.patientInfoLayout.spProfession.setItems(professions.associate { it.ref to it.name })
        // Preselected by the visit's stored profession name as text, not by its ref.
        visit?.professionName?.let { binding.patientInfoLayout.spProfession.setText(it) }
    }

    /** The add button of the attachments opens the camera, gallery and file picker; AttachmentResultHandler takes the result. */
    fun showAttachmentPickerOptions() {
        fileSelectionHandler?.handleFileSelection(true, AttachmentResultHandler(this))
    }

    fun removeAttachmentItem(item: AddItemState.AttachmentItem) {
        // Removed from both the stored list and the adapter, so the count used by
        // updateAttachmentPlusButton drops too.
        attachMeantList.remove(item)
        attachmentAdapter.removeItem(item)
        updateAttachmentPlusButton()
        refreshAttachmentSection()
    }

    /**
     * Resolved from the Uri alone through FileUtils.
     */
    fun getFile(uri: Uri, fileName: String): File = FileUtils.getFile(mContext, uri)

    /**
     * A short, locale-formatted size such as "1.2 MB".
     */
    fun getFileSize(file: File): String = Formatter.formatShortFileSize(mContext, file.length())

    /**
     * Returns the text after the last dot, or "" when there is none: "scan.pdf" gives "pdf",
     * "a.tar.gz" gives "gz" and "README" gives "".
     */
    fun getFileExtension(fileName: String): String = fileName.substringAfterLast('.', "")

    /** The add button stays last while fewer than ten files are attached. */
    fun updateAttachmentPlusButton() {
        // The none check stops a second button being added. For example, 9 files with no button
        // get one, and 10 files never do.
        if (attachMeantList.size < MAX_ATTACHMENTS && attachmentAdapter.getItems().none { it is AddItemState.AddItemButton }) {
            attachmentAdapter.addSingleDataToList(AddItemState.AddItemButton(R.drawable.ic_plus))
        }
    }

    fun hideAttachmentPlusButton() {
        // Removes the button only when the list is full. Below ten files this does nothing, even
        // if a button is present.
        if (attachMeantList.size >= MAX_ATTACHMENTS) {
            attachmentAdapter.getItems().lastOrNull { it is AddItemState.AddItemButton }?.let { attachmentAdapter.removeItem(it) }
        }
    }

    fun refreshAttachmentSection() {
        // Scrolls to the last item, which is the add button when one is present.
        binding.attachmentFilesRecyclerView.scrollToPosition(attachmentAdapter.itemCount - 1)
    }

    /**
     * Returns the gender value for the caller to store; only the radios are changed here.
     */
    fun selectMale(genderBinding: GenderSelectionBinding): String {
        genderBinding.maleRadio.isChecked = true
        genderBinding.femaleRadio.isChecked = false
        return Gender2.MALE.gender
    }

    fun selectFemale(genderBinding: GenderSelectionBinding): String {
        genderBinding.femaleRadio.isChecked = true
        genderBinding.maleRadio.isChecked = false
        return Gender2.FEMALE.gender
    }

    /** Sends the form once the name, gender and the problem are given; a missing one shows its error. */
    fun submitVisit() {
        // With no visit there is nothing to send.
        val v = visit ?: return
        val name = binding.patientInfoLayout.etName.text?.toString()?.trim()
        val problem = binding.describeProblemEditText.text?.toString()?.trim()
        // All three checks run before returning, so every missing field shows its error at once.
        var valid = true
        if (name.isNullOrEmpty()) {
            binding.patientInfoLayout.etName.error = getString(StringResourceIds.error_enter_name)
            valid = false
        }
        if (gender.isNullOrEmpty()) {
            binding.patientInfoLayout.layoutGender.warningText.visibility = View.VISIBLE
            valid = false
        }
        if (problem.isNullOrEmpty()) {
            binding.describeProblemEditText.error = getString(StringResourceIds.hint_briefly_describe_problem)
            valid = false
        }
        if (!valid) return
        v.name = name
        v.gender = gender
        v.cause = problem
        // An empty weight is sent as null rather than as an empty string.
        v.weight = binding.weightEditText.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }
        v.reasonId = reasonOfVisitIds[binding.reasonOfVisitSpinner.value] ?: 0
        v.districtId = districtId ?: 0
        v.subDistrictId = subDistrictId ?: 0
        v.unionId = selectedUnionId ?: 0
        // The profession comes from the custom text first, then the spinner's value, then the name
        // the visit already had.
        v.professionName = binding.patientInfoLayout.etCustomProfession.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }
            ?: binding.patientInfoLayout.spProfession.value?.takeIf { it.isNotEmpty() } ?: v.professionName
        // A date of birth the visit already has is kept; only an empty one takes the loaded
        // patient's.
        if (v.dateOfBirth.isNullOrEmpty()) v.dateOfBirth = patient.dateOfBirth
        // The patient's details are stored first; PatientResponseCollector then sends the visit's.
        viewModel.updatePatientWithVisit(v, v.personId)
    }

    private fun onVisitUpdated(result: Resource<*>?) {
        // A null result or null status does nothing, so no dialog is shown or dismissed.
        when (result?.status) {
            Resource.Status.LOADING -> showLoadingDialog()
            Resource.Status.SUCCESS -> {
                dismissDialog()
                val v = visit ?: return
                // The waiting screen is added over this one with tag "Z" and put on the back
                // stack, so back returns to the form.
                addScreen(WaitingFragment.newInstance(v.doctor, v.id, v.patientUserId, v.personId, false), "Z")
            }
            null -> {}
            else -> {
                dismissDialog()
                // A failure message appears in the attachment warning text, and the form stays
                // open for another try.
                binding.attachmentWarningCanRemoveText.text = result.message
                binding.attachmentWarningCanRemoveText.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        private const val VISIT_KEY = "visit"
        /**
         * Caps the attachments at ten; updateAttachmentPlusButton and hideAttachmentPlusButton
         * both compare against it.
         */
        private const val MAX_ATTACHMENTS = 10

        @JvmStatic
        fun newInstance(visit: ModelVisit): AwaitingInformationFragment {
            val fragment = AwaitingInformationFragment()
            // The visit travels serialized in the arguments and init reads it back under the same
            // key.
            fragment.arguments = Bundle().apply { putSerializable(VISIT_KEY, visit) }
            return fragment
        }
    }
}
