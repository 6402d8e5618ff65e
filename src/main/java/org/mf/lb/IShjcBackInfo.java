/*
 * Defines a one-method callback that reports the outcome of a gift payment.
 */
package org.mf.lb;

/**
 * Answer of a gift payment (Fee.payGift): luaFunc is empty when the gift was not paid.
 */
public interface IShjcBackInfo {
	void onReprotGiftPayResult(String luaFunc, String result);
}
