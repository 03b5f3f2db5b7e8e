package com.alsatix.doctime.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import butterknife.ButterKnife;

/**
 * Base of the older dialogs: the layout they name is inflated and its ButterKnife views bound, then init runs;
 * a dialog that listens for permissions is its own permissions listener.
 */
public abstract class BaseDialog extends DialogFragment {
    public Activity activity;
    public MultiplePermissionsListener permissionsListener;

    public abstract int getContentView();

    public void init(Bundle savedInstanceState) {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = requireActivity();
        if (this instanceof MultiplePermissionsListener) {
            permissionsListener = (MultiplePermissionsListener) this;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getContentView(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(savedInstanceState);
    }
}
