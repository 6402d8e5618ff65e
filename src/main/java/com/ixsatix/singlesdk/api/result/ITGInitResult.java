/*
 * Reports an initialization outcome: success carries a token and user name, while failure carries
 * no detail.
 */
package com.ixsatix.singlesdk.api.result;

public interface ITGInitResult {

	public void initSuccess(String token,String userName);
	
	public void initFail();
}
