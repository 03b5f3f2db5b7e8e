/*
 * Static helper that builds an AttachmentImageSliderViewModel from an Application and an
 * AttachmentRemoveUseCase, with no caching or checks.
 */
package app.viewmodel;

import android.app.Application;

import com.alsatix.doctime.ui.viewmodel.patient.AttachmentImageSliderViewModel;

import dagger.internal.Factory;
import legal.AttachmentRemoveUseCase;

public final class AttachmentImageSliderViewModelFactory {
  public static AttachmentImageSliderViewModel newInstance(Application application, AttachmentRemoveUseCase attachmentRemoveUseCase) {
    return new AttachmentImageSliderViewModel(application, attachmentRemoveUseCase);
  }
}
