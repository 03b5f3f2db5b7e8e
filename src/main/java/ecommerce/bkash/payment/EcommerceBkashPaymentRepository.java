/*
 * Declares the two network calls of a payment for an order: fetching a payment URL from a Checkout
 * payload, then executing the payment with a paymentId. Each call returns LiveData holding a
 * Resource wrapper of its response.
 */
package ecommerce.bkash.payment;

import androidx.lifecycle.LiveData;

import com.alsatix.doctime.bkash.model.Checkout;
import com.alsatix.doctime.models.BkashPaymentExecutionResponse;

import app.model.BkashPaymentUrlResponse;
import app.network.Resource;

public interface EcommerceBkashPaymentRepository {
	LiveData<Resource<BkashPaymentUrlResponse>> fetchBkashPaymentUrl(String orderRef,
																	 Checkout payload);

	LiveData<Resource<BkashPaymentExecutionResponse>> executeBkashPayment(String orderRef,
																		  String paymentId,
																		  String payload);

}
