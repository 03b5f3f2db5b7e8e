/*
 * Hilt entry point in the fragment component that injects ImageSliderDialog instances.
 */
package app.dialogs;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ImageSliderDialogInjector {
    void injectImageSliderDialog(ImageSliderDialog injector);
}
