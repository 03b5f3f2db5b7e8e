/*
 * Four service kinds, kept as plain constants with no extra data.
 */
package subscription.types;

public enum ServiceType {
    CONSULTATION,
    DIAGNOSTIC,
    SUBSCRIPTION,
    STORE
}
