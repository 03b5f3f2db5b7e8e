package com.alsatix.doctime.ui.fragments.onboarding;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentAutoClearKt {

    /**
     * Each call creates a separate holder bound to the given fragment. The null check names the
     * receiver "<this>", as for a Kotlin extension function.
     */
    public static final <T> AutoClearedValue<T> autoCleared(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return new AutoClearedValue<>(fragment);
    }
}
