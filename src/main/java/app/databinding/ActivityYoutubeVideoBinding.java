/*
 * Wraps the inflated layout of a screen with one player view, giving typed access to its root and
 * that player. Both inflate methods build the view tree and pass it to bind, which looks the
 * player up by id and throws when it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class ActivityYoutubeVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  public ActivityYoutubeVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root receives no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent; attaching
    // is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.activity_youtube_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoutubeVideoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return, and reaches the
    // throw with id still set to the missing view, giving a message ending in
    // "id/youtube_player_view".
    missingId: {
      id = ViewIds.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      return new ActivityYoutubeVideoBinding((ConstraintLayout) rootView, youtubePlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
