package com.alsatix.doctime;

import android.view.Display;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDisplay;

/**
 * On a device the context an activity's locale change derives from the activity (createConfigurationContext) keeps the
 * activity's display; Robolectric's activity context is not marked as one, so its derived contexts have none. This
 * answers the device's default display, as the device does (the app's full-screen dialogs measure it).
 */
@Implements(className = "android.app.ContextImpl", isInAndroidSdk = false)
public class ShadowDisplayContext extends ShadowContextImpl {
    @Implementation
    protected Display getDisplay() {
        return ShadowDisplay.getDefaultDisplay();
    }
}
