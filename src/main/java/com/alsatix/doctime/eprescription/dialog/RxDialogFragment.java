package com.alsatix.doctime.eprescription.dialog;

import android.annotation.SuppressLint;

import com.alsatix.doctime.prescription.base.BaseDialogFragment;

/**
 * Suppresses lint's warning about using resource ids that may not be constant.
 */
@SuppressLint("NonConstantResourceId")
public final class RxDialogFragment extends BaseDialogFragment {

}
