/*
 * Six states a payment flow can report; declaration order sets each constant's ordinal.
 */
package ecommerce.bkash.payment;

public enum PaymentStatus {
	LOADING,
	STARTED,
	ERROR,
	FINISHED,
	WAITING,
	PAYMENT_FAILED
}
