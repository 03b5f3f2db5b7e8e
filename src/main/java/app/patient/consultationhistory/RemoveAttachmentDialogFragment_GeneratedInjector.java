package app.patient.consultationhistory;

/**
 * Implemented by the object from generatedComponent(). It is called once, from inject().
 */
public interface RemoveAttachmentDialogFragment_GeneratedInjector {
  void injectRemoveAttachmentDialogFragment(RemoveAttachmentDialogFragment removeAttachmentDialogFragment);
}
