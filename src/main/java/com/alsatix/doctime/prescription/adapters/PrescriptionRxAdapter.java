/*
 * Binds drugs exactly as RxPreviewAdapter does; the only addition is a public reference to the
 * NewEPrescriptionFragment that owns the list.
 */
package com.alsatix.doctime.prescription.adapters;

import android.content.Context;

import com.alsatix.doctime.eprescription.fragments.NewEPrescriptionFragment;

/** The drugs prescribed so far on the prescription form. */
public class PrescriptionRxAdapter extends RxPreviewAdapter {
    public final NewEPrescriptionFragment fragment;

    public PrescriptionRxAdapter(Context context, int layoutId, NewEPrescriptionFragment fragment) {
        super(context, layoutId);
        this.fragment = fragment;
    }
}
