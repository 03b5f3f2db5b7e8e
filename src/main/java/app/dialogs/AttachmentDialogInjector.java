package app.dialogs;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/**
 * The dialog's injected fields are set only when this method is called on it.
 */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface AttachmentDialogInjector {
  /**
   * Injects dependencies into the fields in {@code attachmentDialog}.
   */
  void injectAttachmentDialog(AttachmentDialog attachmentDialog);
}
