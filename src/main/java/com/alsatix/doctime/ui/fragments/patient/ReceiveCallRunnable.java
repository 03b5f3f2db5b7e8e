package com.alsatix.doctime.ui.fragments.patient;

/**
 * The doctor's call heard on the waiting screen (DashboardActivity hands on the doctor's id, name and
 * photo, the visit and the call): the ringing screen opens for it.
 */
public final class ReceiveCallRunnable implements Runnable {
    public final WaitingFragment fragment;
    public final int doctorId;
    public final String doctorName, doctorPhoto, visitId, callId;

    public ReceiveCallRunnable(WaitingFragment fragment, int doctorId, String doctorName, String doctorPhoto, String visitId, String callId) {
        this.fragment = fragment;
        this.doctorId = doctorId;
        this.doctorName = doctorName;
        this.doctorPhoto = doctorPhoto;
        this.visitId = visitId;
        this.callId = callId;
    }

    @Override
    public void run() {
        fragment.addScreen(ReceiveCallFragment.newInstance(doctorId, doctorName, doctorPhoto, visitId, callId, false), "AX");
    }
}
