/*
 * Abstract ViewDataBinding base; its constructor passes only the component, root and local field
 * count upward and keeps none of the other arguments.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDataBinding extends ViewDataBinding {
    public BaseDataBinding(Object _bindingComponent, View _root, int _localFieldCount, ShimmerLoadingBinding heading, ShimmerLoadingBinding allDescriptions, ShimmerLoadingBinding description, View view) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
