/*
 * Receives a list of strings for the edit form; for a non-null, non-empty list it reads the form
 * binding, and for null or empty input it returns at once. It always returns Unit.
 */
package app.ehr.editpersonal;

import java.util.List;

import app.databinding.LayoutPatientForm2Binding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StringListObserver extends Lambda<Unit> implements Function1<List<String>, Unit> {
    public final EditPersonalInfoFragment fragment;

    public StringListObserver(EditPersonalInfoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(List<String> list) {
        if (list != null && !list.isEmpty()) {
            LayoutPatientForm2Binding formLayout = fragment.getBinding().formLayout;
        }
        return Unit.INSTANCE;
    }
}
