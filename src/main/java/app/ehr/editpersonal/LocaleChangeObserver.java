/*
 * Observer that refreshes the edit-patient screen's texts when the locale signal fires, by calling
 * the fragment's setLocaleToUI.
 */
package app.ehr.editpersonal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LocaleChangeObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    public final EditPersonalInfoFragment fragment;

    public LocaleChangeObserver(EditPersonalInfoFragment editPersonalInfoFragment) {
        super(1);
        this.fragment = editPersonalInfoFragment;
    }

    @Override
    public Unit invoke(Object p1) {
        invoke((Boolean) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(Boolean it) {
        // The Boolean value is ignored; each emission, true or false, reapplies the locale.
        this.fragment.setLocaleToUI();
    }
}
