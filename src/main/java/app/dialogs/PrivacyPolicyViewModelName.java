package app.dialogs;

public final class PrivacyPolicyViewModelName {

  /**
   * Returns the qualified name of the privacy policy view model.
   */
  public static String provide() {
    // This is a plain string literal, so it does not follow the class if it is renamed or moved.
    return "com.alsatix.doctime.ui.dialogs.PrivacyPolicyBottomSheetViewModel";
  }
}
