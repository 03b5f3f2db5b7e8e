package com.alsatix.doctime.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module: Glide's annotation processor writes GlideRequests and GlideRequest in
 * this package from it, and Glide.with then hands out GlideRequests, as the older screens expect.
 */
@GlideModule
public final class DocTimeGlideModule extends AppGlideModule {
}
