/*
 * Glide request listener that sets the animated drawable's loop count once it has loaded. Both
 * callbacks return false, so Glide still shows the drawable in its target, or handles a failure,
 * in its usual way.
 */
package com.alsatix.doctime.ui.fragments.login;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/** The splash's animated logo plays the given number of times. */
public final class GifLoadListener implements RequestListener<GifDrawable> {
    public final Context context;
    public final Integer resource;
    public final ImageView imageView;
    public final int loopCount;

    public GifLoadListener(Context context, Integer resource, ImageView imageView, int loopCount) {
        this.context = context;
        this.resource = resource;
        this.imageView = imageView;
        this.loopCount = loopCount;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
        // Returning false lets Glide's own failure handling run, such as any error placeholder.
        return false;
    }

    @Override
    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
        // Set before returning, so the count applies to the same drawable Glide then puts into the
        // target.
        resource.setLoopCount(loopCount);
        return false;
    }
}
