/*
 * Abstract base binding whose constructor passes the binding component, root view and count of
 * observed local fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewGroupBinding extends ViewDataBinding {

    public ViewGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View firstView, View secondView, View thirdView, View fourthView, View fifthView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
