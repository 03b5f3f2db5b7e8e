package addlocation;

import dagger.internal.Preconditions;

import ui.dialogs.lab.DaggerFactory;

public final class AddLocationViewModelProvider implements DaggerFactory {
    public static String provide() {
        // The check throws on null, which never happens since the name is a constant.
        return Preconditions.checkNotNullFromProvides(AddLocationViewModelName.provide());
    }
}
