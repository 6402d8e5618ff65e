package com.ixsatix.olsdk.v3.ui;

import android.app.Activity;

/**
 * The payment page, which TGSDK$3 opens with message 97. Only the class is here so far; the page
 * itself (its web view, order panel and the TGPaymentActivity$N files) comes with the SDK screens.
 */
public class TGPaymentActivity extends Activity {
}
