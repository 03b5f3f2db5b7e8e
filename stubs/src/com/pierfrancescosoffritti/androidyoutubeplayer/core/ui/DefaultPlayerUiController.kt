// Stand-in for the android-youtube-player DefaultPlayerUiController with a "done" action (not served; the core
// artifact has no UI controller): a play/pause toggle and a Done button laid over the player.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.ui

import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

class DefaultPlayerUiController(
    youTubePlayerView: View,
    private val youTubePlayer: YouTubePlayer,
    private val onDone: () -> Unit
) {
    private var playing = false
    private val playPauseButton = Button(youTubePlayerView.context)
    private val doneButton = Button(youTubePlayerView.context)
    val rootView: View = FrameLayout(youTubePlayerView.context)

    init {
        val root = rootView as FrameLayout
        playPauseButton.text = "Play"
        playPauseButton.setOnClickListener { if (playing) youTubePlayer.pause() else youTubePlayer.play() }
        doneButton.text = "Done"
        doneButton.setOnClickListener { onDone() }
        // Only these two buttons are laid over the player, unlike the library's controller, which
        // also shows a seek bar and a fullscreen button.
        root.addView(playPauseButton, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        root.addView(doneButton, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        youTubePlayer.addListener(object : AbstractYouTubePlayerListener() {
            override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
                playing = state == PlayerConstants.PlayerState.PLAYING || state == PlayerConstants.PlayerState.BUFFERING
                playPauseButton.text = if (playing) "Pause" else "Play"
            }
        })
    }
}
