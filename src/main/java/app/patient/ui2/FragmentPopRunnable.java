/*
 * Runnable that pops the back stack of the fragment's manager when run. The action code chooses a
 * branch, but code 0 and every other value do the same guarded pop.
 */
package app.patient.ui2;

public final class FragmentPopRunnable implements Runnable {

    public final int $action;
    public final PatientInformationFragment fragment;

    public FragmentPopRunnable(PatientInformationFragment patientInformationFragment, int action) {
        this.$action = action;
        this.fragment = patientInformationFragment;
    }

    @Override
    public final void run() {
        int i = this.$action;
        PatientInformationFragment patientInformationFragment = this.fragment;
        switch (i) {
            case 0:
                // isAdded is checked first because requireFragmentManager throws
                // IllegalStateException when the fragment is no longer attached, which can be true
                // by the time a deferred runnable executes.
                if (patientInformationFragment.isAdded()) {
                    patientInformationFragment.requireFragmentManager().popBackStack();
                }
                return;
            default:
                if (patientInformationFragment.isAdded()) {
                    patientInformationFragment.requireFragmentManager().popBackStack();
                }
                return;
        }
    }
}
