package com.ixsatix.singlesdk.dataobjects.payment;

/**
 * Marks Google Play as a payment channel of the app; the key and items stay in ContextConfigure.
 */
public class TGDateObjectPaymentGooglePlay {
}
