/*
 * Hilt entry point in the fragment component; inject() casts the generated component to it to
 * inject RemoveAttachmentDialogFragment.
 */
package app.patient.consultationhistory;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface RemoveAttachmentDialogFragment_GeneratedInjector {
  void injectRemoveAttachmentDialogFragment(RemoveAttachmentDialogFragment removeAttachmentDialogFragment);
}
