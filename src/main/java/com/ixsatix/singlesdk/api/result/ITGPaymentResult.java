/*
 * Reports a payment outcome: success carries the order and item IDs, while failure carries no
 * detail.
 */
package com.ixsatix.singlesdk.api.result;

public interface ITGPaymentResult {

	
	public void paymentSuccess(String orderId, String itemId);
	
    public void paymentFail();
	
}
