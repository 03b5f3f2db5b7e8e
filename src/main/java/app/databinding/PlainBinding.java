/*
 * Minimal ViewDataBinding base with no fields or variables of its own; it only passes the binding
 * component, root view and observed-field count to the superclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * A base for data-bound view.
 */
public abstract class PlainBinding extends ViewDataBinding {
    public PlainBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
