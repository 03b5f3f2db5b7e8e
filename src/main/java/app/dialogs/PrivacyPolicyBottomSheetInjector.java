package app.dialogs;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/**
 * The sheet's injected fields are set only when this method is called on it.
 */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface PrivacyPolicyBottomSheetInjector {
  /**
   * Injects dependencies into the fields in {@code privacyPolicyBottomSheet}.
   */
  void injectPrivacyPolicyBottomSheet(PrivacyPolicyBottomSheet privacyPolicyBottomSheet);
}
