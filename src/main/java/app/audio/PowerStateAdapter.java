/*
 * Forwards wake-state events to a CartPaymentFragment: wakeup sends message 2 to its handler,
 * sleep sets sleepRequested.
 */
package app.audio;

public final class PowerStateAdapter implements VisitReasonDaoImpl.WakeStateListener {
    public final CartPaymentFragment owner;
    public PowerStateAdapter(CartPaymentFragment owner) { this.owner = owner; }
    @Override public void onWakeup() { owner.handler.sendEmptyMessage(2); }
    @Override public void onSleep()  { owner.sleepRequested = true; }
}
