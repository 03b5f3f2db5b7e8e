/*
 * A Dagger factory that returns the video consultation view model's class name, and fails if the
 * name provider returns null.
 */
package app.clicks;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class VideoConsultationViewModelClassProvider implements Factory {

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(VideoConsultationViewModelName.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}
