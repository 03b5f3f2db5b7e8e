package com.alsatix.doctime.events;

import androidx.fragment.app.Fragment;

/** EventBus message: a prescription section asks the prescription screen to open this screen. */
public final class OpenFragmentEvent {
    public final Fragment fragment;

    public OpenFragmentEvent(Fragment fragment) {
        this.fragment = fragment;
    }
}
