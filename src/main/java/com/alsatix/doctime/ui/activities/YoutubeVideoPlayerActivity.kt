/*
 * Shows one YouTube video full screen. onCreate reads the video id from the "you_tube_video_id"
 * intent extra and logs a page-view analytics event. It then ties the player view to the activity
 * lifecycle. The player is initialized with its controls hidden, but only when an id is present.
 * onClickBack simply closes the screen.
 */
package com.alsatix.doctime.ui.activities

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import butterknife.ButterKnife
import app.activity.handlers.YoutubePlayerReadyListener
import app.databinding.ActivityYoutubeVideoBinding
import com.facebook.appevents.AppEventsLogger
import timber.log.Timber
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions

class YoutubeVideoPlayerActivity : AppCompatActivity() {
    /**
     * Nullable, but assigned at the very start of onCreate.
     */
    var analyticsLogger: AppEventsLogger? = null
    lateinit var binding: ActivityYoutubeVideoBinding
    @JvmField var youTubeVideoId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticsLogger = AppEventsLogger.newLogger(this)
        // Hides the status bar so the video uses the whole screen.
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        binding = ActivityYoutubeVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // ButterKnife binds against the content view, so this must follow setContentView.
        ButterKnife.bind(this)
        youTubeVideoId = intent.getStringExtra("you_tube_video_id")
        // The !! holds because newLogger was assigned at the top of onCreate.
        analyticsLogger!!.logEvent("Page View_how_it_works")
        Timber.e("youtubeVideoID: $youTubeVideoId")
        // The player view now receives the activity's lifecycle events.
        lifecycle.addObserver(binding.youtubePlayerView)
        // With a null or empty id, the player is never initialized and nothing is loaded.
        if (!youTubeVideoId.isNullOrEmpty()) {
            binding.youtubePlayerView.initialize(
                YoutubePlayerReadyListener(
                    this,
                ), IFramePlayerOptions.Builder().controls(0).build()
            )
            binding.youtubePlayerView.matchParent()
        }
    }

    fun onClickBack() {
        finish()
    }
}
