package app.viewmodel;

/**
 * Provides the fully qualified class name of the attachment image slider view model.
 */
public final class ViewModelClassNameProvider {
  /**
   * A plain literal, so renaming the view model class will not update it.
   */
  public static String provide() {
    return "com.alsatix.doctime.ui.viewmodel.patient.AttachmentImageSliderViewModel";
  }
}
