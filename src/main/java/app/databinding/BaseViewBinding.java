/*
 * Abstract base for data-binding classes that passes the binding component, the root view and the
 * count of observed local fields straight to ViewDataBinding's constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseViewBinding extends ViewDataBinding {

    public BaseViewBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
