/*
 * Filled field by field from a product object, so a missing key leaves the earlier value in place.
 */
package com.ixsatix.singlesdk.dataobjects;

import org.json.JSONObject;

/**
 * One product of the app, as the server's app details list it under its key.
 */
public class ProductInfo {

	private String key;
	private String name;
	private String price;
	private String currency;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	/** Takes the product's fields; a "productId" in the object replaces the key. */
	public void fromJSONObject(JSONObject obj) {
		if (obj.has("productId")) {
			// For example, {"productId":null} clears the key, while an object with no productId
			// leaves the key as it was.
			key = obj.isNull("productId") ? null : obj.optString("productId");
		}
		name = obj.optString("name", name);
		price = obj.optString("price", price);
		currency = obj.optString("currency", currency);
	}
}
