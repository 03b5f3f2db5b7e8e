/*
 * One click listener shared by the submit, attachment and voice-note controls of
 * AwaitingInformationFragment; the action code picks the behaviour. The codes are: 0 submit, after
 * checking for an unsaved recording; 1 pick an attachment; 2 the action button; 3 start recording
 * once permission is granted; 4 discard the recording; 5 cycle through record, pause and resume; 6
 * finish recording; 7 toggle the visualizer player; 8 play or pause the audio player; 9 discard
 * the played note; any other code restarts recording. The recorder and both players are read from
 * fragment fields at click time, and each use is null-checked, so a missing object only skips its
 * step.
 */
package app.consultation.details;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import app.audio.recorder.AudioRecorder;
import app.audio2.AudioPlayerController;
import app.audio2.VisualizerAudioPlayer;
import app.databinding.ConsultationDetailsBinding;
import app.resources2.DrawableIds;
import app.resources2.StringResourceIds;

import com.alsatix.doctime.utilities.DoctimeUtilsKt;
import com.alsatix.doctime.utilities.MediaPickerHelper;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceNoteActionClickListener implements View.OnClickListener {
    /**
     * Not validated: any value without its own case runs the default branch, and the record-again
     * link built in case 3 relies on this by using 10.
     */
    public final int action;
    public final AwaitingInformationFragment fragment;

    @Override
    public final void onClick(View view) {
        AwaitingInformationFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                AwaitingInformationFragment.Companion companion = AwaitingInformationFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AudioRecorder voiceRecorder = fragment.voiceRecorder;
                // The time is read before pausing and is 0 when there is no recorder.
                long currentTime = voiceRecorder != null ? voiceRecorder.getCurrentTime() : 0L;
                AudioRecorder recorderToPause = fragment.voiceRecorder;
                if (recorderToPause != null) {
                    // Recording and playback are both paused before the decision, so neither keeps
                    // running while the visit is submitted or the dialog is open.
                    recorderToPause.pauseRecording();
                }
                VisualizerAudioPlayer playbackController = fragment.playbackController;
                if (playbackController != null) {
                    playbackController.pause();
                }
                AudioRecorder recorderState = fragment.voiceRecorder;
                boolean isRecording = recorderState != null && recorderState.isRecording();
                // The visit is submitted right away when there is nothing to lose. For example, a
                // recording at 3000 with no saved file and the limit not reached submits. A
                // recording at 6000, or a stopped recorder with no file whose limit was reached,
                // falls through to the dialog.
                if (!isRecording || currentTime < 5000L) {
                    if (fragment.recordFile != null) {
                        fragment.submitVisit();
                        return;
                    }
                    AudioRecorder recorderLimit = fragment.voiceRecorder;
                    boolean isMaxReached = recorderLimit != null && recorderLimit.isMaxReached();
                    if (!isMaxReached) {
                        fragment.submitVisit();
                        return;
                    }
                }
                // The dialog is created on the first need and kept in loadingDialog4, so later
                // clicks show the same instance.
                if (fragment.loadingDialog4 == null) {
                    fragment.loadingDialog4 = new UnsavedVoiceNoteDialog();
                }
                DialogFragment unsavedDialog = fragment.loadingDialog4;
                if (unsavedDialog != null) {
                    unsavedDialog.show(fragment.getChildFragmentManager(), "UnsavedVoiceNoteDialog");
                }
                return;
            }
            case 1: {
                AwaitingInformationFragment.Companion companion = AwaitingInformationFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // File picking starts only while the fragment is attached to an activity.
                // AttachmentResultHandler receives the picked result for this fragment.
                if (fragment.getActivity() != null) {
                    MediaPickerHelper fileSelectionHandler = fragment.fileSelectionHandler;
                    if (fileSelectionHandler != null) {
                        fileSelectionHandler.handleFileSelection(true, new AttachmentResultHandler(fragment));
                    }
                }
                return;
            }
            case 2: {
                AwaitingInformationFragment.Companion companion = AwaitingInformationFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.onActionButtonClick();
                return;
            }
            case 3: {
                AwaitingInformationFragment.Companion companion = AwaitingInformationFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The permission check decides whether this click records at all.
                boolean permissionGranted;
                // When it is not granted, only the request is launched and this click starts no
                // recording.
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) {
                    permissionGranted = true;
                } else {
                    fragment.recordAudioPermissionLauncher.launch("android.permission.RECORD_AUDIO");
                    permissionGranted = false;
                }
                if (permissionGranted) {
                    // The views switch to the recording state with the pause icon before the
                    // recorder starts.
                    fragment.updateVoiceNoteViews(false, true, false, true, true, DrawableIds.ic_pause);
                    AudioRecorder voiceRecorder = fragment.voiceRecorder;
                    if (voiceRecorder != null) {
                        voiceRecorder.startRecording();
                    }
                    TextView maxReachedText = fragment.getBinding().problemVoiceNoteRecordLayout.tvMaximumRecordingTimeReached;
                    Intrinsics.checkNotNullExpressionValue(maxReachedText, "binding.problemVoiceNote\u2026ximumRecordingTimeReached");
                    Pair[] links = new Pair[1];
                    // The link text falls back to the string resource when tapToRecordAgainText is
                    // null.
                    String linkText = fragment.tapToRecordAgainText;
                    if (linkText == null) {
                        linkText = fragment.getString(StringResourceIds.tap_to_record_again);
                        Intrinsics.checkNotNullExpressionValue(linkText, "getString(R.string.tap_to_record_again)");
                    }
                    // Tapping the link runs action 10, which has no case and so lands in the
                    // default branch, restarting recording without a new permission check. The
                    // link is set up again on every successful start.
                    VoiceNoteActionClickListener recordAgainListener = new VoiceNoteActionClickListener(fragment, 10);
                    links[0] = new Pair<>(linkText, recordAgainListener);
                    DoctimeUtilsKt.makeLinks(maxReachedText, links);
                }
                return;
            }
            case 4: {
                AwaitingInformationFragment.Companion companion = AwaitingInformationFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AudioRecorder voiceRecorder = fragment.voiceRecorder;
                if (voiceRecorder != null) {
                    // Recording is stopped and the player released before resetVoiceNote, so
                    // nothing keeps using the discarded note. The views then return to their
                    // initial state.
                    voiceRecorder.stopRecording();
                }
                VisualizerAudioPlayer playbackController = fragment.playbackController;
                if (playbackController != null) {
                    playbackController.release();
                }
                fragment.resetVoiceNote();
                fragment.updateVoiceNoteViews(true, false, false, true, true, null);
                return;
            }
            case 5: {
                AwaitingInformationFragment.Companion companion = AwaitingInformationFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Three states are handled; with a null recorder the click does nothing.
                AudioRecorder voiceRecorder = fragment.voiceRecorder;
                if (voiceRecorder != null) {
                    // Not recording: toggleRecording starts it and the button shows the pause
                    // icon.
                    if (!voiceRecorder.isRecording()) {
                        AudioRecorder recorderToToggle = fragment.voiceRecorder;
                        if (recorderToToggle != null) {
                            recorderToToggle.toggleRecording();
                        }
                        int icPause = DrawableIds.ic_pause;
                        fragment.getBinding().problemVoiceNoteRecordLayout.recordButton.setImageResource(icPause);
                    } else if (voiceRecorder.isRecording() && !voiceRecorder.isPaused()) {
                        // Recording and not paused: pausing is delegated to the fragment.
                        fragment.pauseRecording();
                    } else if (voiceRecorder.isRecording() && voiceRecorder.isPaused()) {
                        // Recording and paused: the recorder layout is shown and the player
                        // hidden, recording resumes, and any playback is paused so the two do not
                        // run together.
                        ConsultationDetailsBinding binding = fragment.getBinding();
                        View layoutRecorder = binding.problemVoiceNoteRecordLayout.layoutRecorder;
                        Intrinsics.checkNotNullExpressionValue(layoutRecorder, "problemVoiceNoteRecordLayout.layoutRecorder");
                        layoutRecorder.setVisibility(View.VISIBLE);
                        View layoutPlayer = binding.problemVoiceNoteRecordLayout.layoutPlayer;
                        Intrinsics.checkNotNullExpressionValue(layoutPlayer, "problemVoiceNoteRecordLayout.layoutPlayer");
                        layoutPlayer.setVisibility(View.GONE);
                        AudioRecorder recorderToResume = fragment.voiceRecorder;
                        if (recorderToResume != null) {
                            recorderToResume.resumeRecording();
                        }
                        VisualizerAudioPlayer playbackController = fragment.playbackController;
                        if (playbackController != null) {
                            playbackController.pause();
                        }
                        int icPause = DrawableIds.ic_pause;
                        fragment.getBinding().problemVoiceNoteRecordLayout.recordButton.setImageResource(icPause);
                    }
                }
                return;
            }
            case 6: {
                AwaitingInformationFragment.Companion companion = AwaitingInformationFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The recording is completed before the views switch, so the views reflect the
                // finished note.
                fragment.completeRecording();
                fragment.updateVoiceNoteViews(false, false, true, false, false, null);
                return;
            }
            case 7: {
                AwaitingInformationFragment.Companion companion = AwaitingInformationFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                VisualizerAudioPlayer playbackController = fragment.playbackController;
                if (playbackController != null) {
                    // This toggles the visualizer player (playbackController), a different object
                    // from audioPlayer used in cases 8 and 9.
                    playbackController.togglePlay();
                }
                return;
            }
            case 8: {
                AwaitingInformationFragment.Companion companion = AwaitingInformationFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AudioPlayerController audioPlayer = fragment.audioPlayer;
                if (audioPlayer != null) {
                    audioPlayer.handlePlayPause();
                }
                return;
            }
            case 9: {
                AwaitingInformationFragment.Companion companion = AwaitingInformationFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AudioPlayerController audioPlayer = fragment.audioPlayer;
                if (audioPlayer != null) {
                    // The same reset as case 4, applied to audioPlayer instead of the recorder and
                    // the visualizer player.
                    audioPlayer.releasePlayer();
                }
                fragment.resetVoiceNote();
                fragment.updateVoiceNoteViews(true, false, false, true, true, null);
                return;
            }
            // Reached by the record-again link and by any other unlisted code. Playback is paused
            // before the recorder starts, and unlike case 3 there is no permission check.
            default: {
                AwaitingInformationFragment.Companion companion = AwaitingInformationFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.updateVoiceNoteViews(false, true, false, true, true, DrawableIds.ic_pause);
                VisualizerAudioPlayer playbackController = fragment.playbackController;
                if (playbackController != null) {
                    playbackController.pause();
                }
                AudioRecorder voiceRecorder = fragment.voiceRecorder;
                if (voiceRecorder != null) {
                    voiceRecorder.startRecording();
                }
                return;
            }
        }
    }

    public VoiceNoteActionClickListener(AwaitingInformationFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
