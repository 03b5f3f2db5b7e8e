package events

/**
 * EventBus event asking the open call screen to end the call.
 */
class EndCallEvent
