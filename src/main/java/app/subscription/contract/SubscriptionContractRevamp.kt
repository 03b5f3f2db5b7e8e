package app.subscription.contract

/**
 * Contract between the subscription screens and their presenter.
 */
interface SubscriptionContractRevamp {
    interface Presenter
}
