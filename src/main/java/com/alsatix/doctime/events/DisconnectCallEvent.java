package com.alsatix.doctime.events;

/** EventBus message: the doctor ends the video call from the prescription form. */
public final class DisconnectCallEvent {
}
