/*
 * Runnable that applies one call event to the video call fragment: kind 0 takes the user-offline
 * path and any other kind takes the remote-user-joined path. It reads and writes fragment state
 * and the shared CallState singleton. Because it touches views, it needs to run on the main
 * thread.
 */
package agora

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.network2.CallState
import com.alsatix.doctime.utilities.gone
import app.databinding.FragmentAgoraVideoCallBinding
import kotlinx.coroutines.launch
import app.call.UserRole

class CallEventTask(private val fragment: AgoraVideoCallFragment, private val uid: Int, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // onUserOffline
                fragment.agoraHelper?.remoteSurfaceView?.gone()
                Log.d("AgoraVideoCallFragment", "onUserOffline: " + uid)
                // With uid 0 the call is finished according to the viewer's role, and a role other
                // than doctor or patient falls through to the empty branch.
                if (uid == 0) {
                    when (fragment.viewModel.userRole()) {
                        UserRole.DOCTOR -> {
                            CallState.getInstance().isCallActive = false
                            fragment.agoraHelper?.endCall()
                            fragment.navigateToPrescriptionFragment()
                        }
                        UserRole.PATIENT -> fragment.cancelCallOnServer(false)
                        else -> {}
                    }
                } else {
                    // For any other uid, the connection is flagged as lost before the timeout
                    // coroutine starts. That coroutine lives in the view model's scope, so it is
                    // cancelled with the view model, not with the fragment.
                    fragment.isNetworkConnectionEstablished = false
                    fragment.viewModel.viewModelScope.launch {
                        fragment.networkTimeoutCoroutine()
                    }
                }
            }
            else -> {
                // remote user joined: show the remote video
                fragment.agoraHelper?.agoraEngine?.setEnableSpeakerphone(true)
                fragment.isNetworkConnectionEstablished = true
                fragment.setRemoteUserUiD(uid)
                (fragment.binding as FragmentAgoraVideoCallBinding).callingLayout.gone()
                fragment.releaseMediaPlayerAndTimer()
                fragment.agoraHelper?.setupRemoteVideo(uid)
                CallState.getInstance().isRemoteUserJoined = true
                // Every other step repeats on each join, but the timer start depends on a flag
                // that this task reads and never sets.
                if (!fragment.isCallDurationTimerCalled) {
                    fragment.callDurationTimer()
                }
            }
        }
    }
}
