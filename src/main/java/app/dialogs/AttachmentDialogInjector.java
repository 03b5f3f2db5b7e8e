package app.dialogs;

/**
 * The dialog's injected fields are set only when this method is called on it.
 */
public interface AttachmentDialogInjector {
  /**
   * Injects dependencies into the fields in {@code attachmentDialog}.
   */
  void injectAttachmentDialog(AttachmentDialog attachmentDialog);
}
