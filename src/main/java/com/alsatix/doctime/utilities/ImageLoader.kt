/*
 * Wraps Glide requests that load a model into an ImageView or a bitmap target, each with its own
 * caching, placeholder and error settings. Most entry points go through GlideApp, wrap the request
 * in a try block and only print an exception thrown while the request is built. loadImage attaches
 * ImageTargetListener, which answers a failed load by scheduling one plain reload of the same
 * model. The two ImageView extensions at the end use plain Glide, have no try block, and can only
 * be called where ImageLoader's members are in scope.
 */
package com.alsatix.doctime.utilities

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.alsatix.doctime.glide.GlideApp
import com.alsatix.doctime.R

object ImageLoader {
    /**
     * Skips both the memory cache and the disk cache, so every call fetches and decodes the model
     * again. No error drawable is set.
     */
    fun loadImageWithoutCache(imageView: ImageView, model: Any?) {
        try {
            GlideApp.with(imageView.context)
                .load(model)
                .skipMemoryCache(true)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                .into(imageView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Caches only the source data on disk (DATA) and shows img_not_available on error.
     * ImageTargetListener then schedules a retry of the same model.
     */
    fun loadImage(context: Context, imageView: ImageView, model: Any?) {
        try {
            GlideApp.with(context)
                .load(model)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                .error(R.drawable.img_not_available)
                .listener(ImageTargetListener(context, model, imageView))
                .into(imageView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Decodes the model as a Bitmap and hands it to the caller's CustomTarget instead of a view,
     * so success and failure reach that target's callbacks.
     */
    fun loadImageAsBitmapWithCustomTarget(
        context: Context,
        imageUrl: Any?,
        target: com.bumptech.glide.request.target.CustomTarget<Bitmap>
    ) {
        try {
            GlideApp.with(context)
                .asBitmap()
                .load(imageUrl)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                .into(target)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Works like loadImage but has no retry listener, and it shows a caller-supplied Drawable when
     * the load fails.
     */
    fun loadImageWithErrorPlaceHolder(
        context: Context,
        imageView: ImageView,
        model: Any?,
        errorPlaceHolder: Drawable
    ) {
        try {
            GlideApp.with(context)
                .load(model)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                .error(errorPlaceHolder)
                .into(imageView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Works like loadImageWithErrorPlaceHolder but takes the error image as a drawable resource
     * id.
     */
    fun loadImageWithErrorPlaceHolderForBind(
        context: Context,
        imageView: ImageView,
        model: Any?,
        errorPlaceholderRes: Int
    ) {
        try {
            GlideApp.with(context)
                .load(model)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                .error(errorPlaceholderRes)
                .into(imageView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The caller's listener takes the place of ImageTargetListener, so a failure shows
     * img_not_available but schedules no retry unless that listener does.
     */
    fun loadImageWithListener(
        context: Context,
        imageView: ImageView,
        model: Any?,
        listener: com.bumptech.glide.request.RequestListener<Drawable>
    ) {
        try {
            GlideApp.with(context)
                .load(model)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                .error(R.drawable.img_not_available)
                .listener(listener)
                .into(imageView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun loadImageWithProgress(context: Context, imageUrl: Any?, target: ImageView) {
        // The spinner is started before the request so that it animates as soon as it appears as
        // the placeholder. Stroke width and radius are in pixels.
        val circularProgressDrawable = androidx.swiperefreshlayout.widget.CircularProgressDrawable(context)
        circularProgressDrawable.strokeWidth = 5f
        circularProgressDrawable.centerRadius = 30f
        circularProgressDrawable.start()
        try {
            GlideApp.with(context)
                .load(imageUrl)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                .placeholder(circularProgressDrawable)
                .into(target)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A failed load posts a reload to the main looper after 100 ms. It uses the model given to the
     * constructor, not the one Glide passes in.
     */
    class ImageTargetListener(
        private val context: Context,
        private val model: Any?,
        private val imageView: ImageView
    ) : com.bumptech.glide.request.RequestListener<Drawable> {
        override fun onLoadFailed(
            glideException: com.bumptech.glide.load.engine.GlideException?,
            model: Any?,
            target: com.bumptech.glide.request.target.Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            try {
                // Posting to the main looper makes the reload run on the UI thread, where Glide's
                // into must be called.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(
                    {
                        try {
                            // The reload has no listener and no error drawable, so if it also
                            // fails, nothing schedules another retry.
                            Glide.with(context).load(this.model).into(imageView)
                        } catch (ex: Exception) {
                            timber.log.Timber.Forest.d(ex)
                        }
                    },
                    100
                )
            } catch (ex: Exception) {
                timber.log.Timber.Forest.d(ex)
            }
            // Returning false lets Glide go on to show the error drawable on the target.
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: com.bumptech.glide.request.target.Target<Drawable>,
            dataSource: com.bumptech.glide.load.DataSource,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }
    }

    /**
     * @param width Default 1024
     * @param height Default 1024
     */
    fun ImageView.loadImageWithResize(model: Any?, width: Int = 1024, height: Int = 1024) {
        // A null model starts no request and shows img_not_available at once. Otherwise the
        // request is sized to width by height instead of the view's measured size, which is 1024
        // by 1024 by default.
        model?.let {
            Glide.with(context)
                .load(it)
                .override(width, height) // Resize to the desired dimensions
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                .error(R.drawable.img_not_available) // Optional: In case of error, display a default image
                .into(this)
        } ?: this.setImageResource(R.drawable.img_not_available) // Fallback in case model is null
    }

    fun ImageView.loadImageWithoutCache(imageUrl: String?) {
        val cache = com.bumptech.glide.load.engine.DiskCacheStrategy.NONE;


        // Using the view's current drawable as the placeholder keeps the old image on screen until
        // the new one arrives. Both caches are skipped, so every call fetches the URL again.
        Glide.with(context)
            .load(imageUrl)
            .placeholder(drawable) // Set the existing drawable as the placeholder
            .diskCacheStrategy(cache)
            .skipMemoryCache(true)
            .into(this)
    }



}
