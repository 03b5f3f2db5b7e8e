package com.alsatix.doctime.events;

import androidx.fragment.app.Fragment;

/** EventBus message: the prescription screen opens this add-medicine screen for a chosen drug. */
public final class RxAddEvent {
    public final Fragment fragment;

    public RxAddEvent(Fragment fragment) {
        this.fragment = fragment;
    }
}
