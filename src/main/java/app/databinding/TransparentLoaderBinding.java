/*
 * Abstract data-binding base for a loader layout; it holds the container view and two bound
 * variables, a Resource and a transparency flag, whose setters a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.network.Resource;

/**
 * A base for a data-bound view with a {@link Resource} and a transparency flag.
 */
public abstract class TransparentLoaderBinding extends ViewDataBinding {
    /**
     * Both variables are public and start null; setResource and setIsTransparent are the declared
     * way to change them.
     */
    public Resource<?> resource;

    public Boolean isTransparent;

    @NonNull
    public final ConstraintLayout container;

    public TransparentLoaderBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, ConstraintLayout container, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setResource(@Nullable Resource<?> resource);

    public abstract void setIsTransparent(@Nullable Boolean isTransparent);
}
