/*
 * Player listener that, once the embedded YouTube player reports ready, replaces the player view's
 * controls with a DefaultPlayerUiController and starts the activity's video. The controller gets a
 * DoneMenuFunction, so its done action finishes the activity. loadOrCueVideo links playback to the
 * activity's lifecycle: it loads or only cues depending on the lifecycle state, starting at
 * position 0.
 */
package app.activity.handlers;

import androidx.lifecycle.Lifecycle;

import com.alsatix.doctime.ui.activities.YoutubeVideoPlayerActivity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerUtils;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.databinding.ActivityYoutubeVideoBinding;
import kotlin.jvm.internal.Intrinsics;

public final class YoutubePlayerReadyListener extends AbstractYouTubePlayerListener {
    public final YoutubeVideoPlayerActivity activity;

    @Override
    public void onReady(YouTubePlayer youTubePlayer) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        YoutubeVideoPlayerActivity youtubeVideoPlayerActivity = this.activity;
        ActivityYoutubeVideoBinding activityYoutubeVideoBinding = youtubeVideoPlayerActivity.binding;
        // binding is a lateinit property; if it was never set, Kotlin throws
        // UninitializedPropertyAccessException here, so onReady must run only after the activity
        // has assigned its binding.
        if (activityYoutubeVideoBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityYoutubeVideoBinding = null;
        }
        YouTubePlayerView youTubePlayerView = activityYoutubeVideoBinding.youtubePlayerView;
        Intrinsics.checkNotNullExpressionValue(youTubePlayerView, "binding.youtubePlayerView");
        com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController defaultPlayerUiController = new com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController(youTubePlayerView, youTubePlayer, new DoneMenuFunction(youtubeVideoPlayerActivity));
        ActivityYoutubeVideoBinding activityYoutubeVideoBinding2 = youtubeVideoPlayerActivity.binding;
        if (activityYoutubeVideoBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityYoutubeVideoBinding2 = null;
        }
        // The controller's root view becomes the custom UI and replaces the player view's default
        // controls.
        activityYoutubeVideoBinding2.youtubePlayerView.setCustomPlayerUi(defaultPlayerUiController.getRootView());
        Lifecycle lifecycle = youtubeVideoPlayerActivity.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        String str = youtubeVideoPlayerActivity.youTubeVideoId;
        // youTubeVideoId must be set before the player is ready; a null id throws
        // NullPointerException before any video is requested.
        Intrinsics.checkNotNull(str);
        // 0.0f is the start position in seconds.
        YouTubePlayerUtils.loadOrCueVideo(youTubePlayer, lifecycle, str, 0.0f);
    }

    public YoutubePlayerReadyListener(YoutubeVideoPlayerActivity youtubeVideoPlayerActivity) {
        this.activity = youtubeVideoPlayerActivity;
    }
}
