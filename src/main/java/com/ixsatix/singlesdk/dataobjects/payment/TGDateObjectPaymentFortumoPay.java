package com.ixsatix.singlesdk.dataobjects.payment;

/**
 * Marks Fortumo as a payment channel of the app; the service id and secret stay in ContextConfigure.
 */
public class TGDateObjectPaymentFortumoPay {
}
