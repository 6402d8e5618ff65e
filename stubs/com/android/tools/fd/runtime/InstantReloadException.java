/*
 * Stand-in for the Instant Run runtime's exception, thrown by the instrumented
 * classes when a dispatch signature is unknown.
 */
package com.android.tools.fd.runtime;

public class InstantReloadException extends RuntimeException {
    public InstantReloadException(String message) {
        super(message);
    }
}
