/*
 * Switches the waiting screen to the incoming-call screen. When run, it stops the waiting timer
 * and adds a ReceiveCallFragment built from the doctor, room and visit data captured at
 * construction, plus the patient ids read from the fragment at run time.
 */
package waiting;

import app.patient.ui.ReceiveCallFragment;

public final class ScreenLaunchRunnable implements Runnable {
    public final int id;
    public final String docName;
    public final String docSpec;
    public final String docPhoto;
    public final String roomNo;
    public final String comBinding;
    public final WaitingFragment fragment;

    public ScreenLaunchRunnable(WaitingFragment fragment, int id, String docName, String docSpec, String docPhoto, String roomNo, String visitingBinding) {
        this.fragment=fragment;
        this.id = id;
        this.docName = docName;
        this.docSpec = docSpec;
        this.docPhoto = docPhoto;
        this.roomNo = roomNo;
        this.comBinding = visitingBinding;
    }

    @Override
    public void run() {
        // The timer may not have been started yet, hence the null check.
        if (fragment.waitingTimer != null) {
            fragment.waitingTimer.cancel();
        }
        // Patient ids are read when the runnable runs, not when it is built. The final argument is
        // always false here.
        fragment.addScreen(ReceiveCallFragment.Companion.newInstance(id, docName, docSpec, docPhoto, roomNo, fragment.patientUserId, fragment.patientPersonId, comBinding, false), "AX");
    }
}
