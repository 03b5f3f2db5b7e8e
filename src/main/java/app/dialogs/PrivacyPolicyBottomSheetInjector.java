package app.dialogs;

/**
 * The sheet's injected fields are set only when this method is called on it.
 */
public interface PrivacyPolicyBottomSheetInjector {
  /**
   * Injects dependencies into the fields in {@code privacyPolicyBottomSheet}.
   */
  void injectPrivacyPolicyBottomSheet(PrivacyPolicyBottomSheet privacyPolicyBottomSheet);
}
