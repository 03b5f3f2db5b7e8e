/*
 * Dagger factory whose get and static provide both return the ManagePatientsViewModel class name
 * from the literal provider, checked non-null.
 */
package ehr.patientselection.ui;

public final class ViewModelClassNameProvider implements dagger.internal.Factory {

    public static String provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelClassNameLiteralProvider.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}
