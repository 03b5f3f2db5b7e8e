package waiting;

/**
 * BaseWaitingFragment.inject casts its generated component to this type and calls it once per
 * instance.
 */
public interface WaitingFragmentInjector {
    void injectWaitingFragment(WaitingFragment waitingFragment);
}
