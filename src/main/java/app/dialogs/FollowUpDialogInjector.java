/*
 * Hilt entry point on the fragment component; FollowUpDialogHiltBase uses it to inject the
 * concrete FollowUpDialog.
 */
package app.dialogs;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface FollowUpDialogInjector {
    void injectFollowUpDialog(FollowUpDialog followUpDialog);
}
