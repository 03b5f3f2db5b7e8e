package app.dialogs;

/**
 * Injection hook that supplies the members of an ImageSliderDialog.
 */
public interface ImageSliderDialogInjector {
    void injectImageSliderDialog(ImageSliderDialog injector);
}
