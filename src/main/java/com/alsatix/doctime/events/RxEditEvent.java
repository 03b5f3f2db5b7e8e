package com.alsatix.doctime.events;

import androidx.fragment.app.Fragment;

/** EventBus message: the prescription screen opens this add-medicine screen for a prescribed drug, to edit it. */
public final class RxEditEvent {
    public final Fragment fragment;

    public RxEditEvent(Fragment fragment) {
        this.fragment = fragment;
    }
}
