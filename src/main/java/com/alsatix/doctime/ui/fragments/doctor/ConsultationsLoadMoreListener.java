package com.alsatix.doctime.ui.fragments.doctor;

import api.DoctorService;

/** The list reached its last row: the next page of consultations is asked for. */
public final class ConsultationsLoadMoreListener implements Runnable {
    public final DoctorConsultationFragment fragment;

    public ConsultationsLoadMoreListener(DoctorConsultationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.page > 0) {
            fragment.page++;
            DoctorService.getInstance(fragment.context).getDoctorConsultations(fragment.page, null, new ConsultationsCallback(fragment));
        }
    }
}
