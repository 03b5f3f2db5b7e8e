package app.dialogs;

/**
 * Implemented by the generated component; FollowUpDialogHiltBase.inject casts to it.
 */
public interface FollowUpDialogInjector {
    void injectFollowUpDialog(FollowUpDialog followUpDialog);
}
