/*
 * A Glide request listener for one page of an ImagePagerAdapter. On both success and failure it
 * hides the page's loading text. On failure it also posts a DispatchTask carrying the position,
 * the code 4 and the owner to the main thread. Both callbacks return false, so Glide still applies
 * its own handling to the target.
 */
package app.adapters;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.databinding.PdfViewerBinding;
import app.tasks.DispatchTask;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageLoadCallback implements RequestListener<Drawable> {

    public final int position;
    public final ImagePagerAdapter owner;
    private final PdfViewerBinding pageBinding;

    public ImageLoadCallback(ImagePagerAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
        // The owner's binding is captured at construction and may be null at that point; the
        // callbacks then fall back to whatever binding the owner holds when they run.
        this.pageBinding = owner.binding;
    }

    @Override
    public boolean onLoadFailed(GlideException exception,
        Object model,
        Target<Drawable> target,
        boolean isRetry
    ) {
        // If neither the captured binding nor the owner's current binding exists, this throws.
        PdfViewerBinding binding = pageBinding != null ? pageBinding : owner.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        binding.loadingText.setVisibility(View.GONE);
        // Hand the failed position back to the owner shortly afterwards on the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(
            new DispatchTask(position, 4, owner),
            100L
        );

        // Returning false lets Glide continue its normal failure handling for the target, such as
        // an error drawable if the request has one.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource,
        Object model,
        Target<Drawable> target,
        DataSource dataSource,
        boolean isFirstResource
    ) {
        PdfViewerBinding binding = pageBinding != null ? pageBinding : owner.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        binding.loadingText.setVisibility(View.GONE);
        // Returning false lets Glide place the loaded drawable into the target.
        return false;
    }
}
