/*
 * Holds only a serialVersionUID constant and has no behaviour of its own.
 */
package com.ixsatix.singlesdk.api;

public class TGSDK$8 {
	public static final long serialVersionUID = 0L;
}
