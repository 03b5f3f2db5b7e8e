package com.alsatix.doctime.base;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.ui.base.BaseViewBindingActivity;
import butterknife.ButterKnife;

/**
 * Base of the older activities: the layout they name is inflated and its ButterKnife views bound
 * before init runs; the rest (fragment changes, starting activities, in-app review) is the
 * newer activities' base.
 */
public abstract class BaseActivity extends BaseViewBindingActivity<ViewBinding> {

    public abstract int getContentView();

    @Override
    public ViewBinding getViewBinding() {
        final View root = getLayoutInflater().inflate(getContentView(), null);
        ButterKnife.bind(this, root);
        return () -> root;
    }

    /** The older activities set their own texts. */
    @Override
    public void setLocaleToUI() {
    }
}
