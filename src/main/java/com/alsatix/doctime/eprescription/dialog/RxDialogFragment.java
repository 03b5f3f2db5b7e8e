/*
 * Declares an empty dialog fragment whose behaviour is inherited entirely from BaseDialogFragment.
 */
package com.alsatix.doctime.eprescription.dialog;

import android.annotation.SuppressLint;

import app.ui.base.BaseDialogFragment;

@SuppressLint("NonConstantResourceId")
public final class RxDialogFragment extends BaseDialogFragment {

}
