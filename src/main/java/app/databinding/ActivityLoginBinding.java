/*
 * Wraps an inflated login layout whose root is a FrameLayout and exposes that root through the
 * ViewBinding interface. Both inflate overloads create the view and hand it to bind, which only
 * wraps it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import app.resources2.LayoutIds;

public final class ActivityLoginBinding implements ViewBinding {
    public final FrameLayout root;

    public ActivityLoginBinding(FrameLayout root) {
        this.root = root;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, and the view is added afterwards when asked; parent
        // must be non-null when attachToParent is true.
        View view = inflater.inflate(LayoutIds.activity_login, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static ActivityLoginBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityLoginBinding((FrameLayout) view);
    }
}
