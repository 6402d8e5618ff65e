/*
 * Stand-in for the Instant Run runtime that the build tools once bundled: the
 * interface that the instrumented classes dispatch through. Nothing sets $change,
 * so the classes' own bodies always run.
 */
package com.android.tools.fd.runtime;

public interface IncrementalChange {
    Object access$dispatch(String signature, Object... args);

    Object _access$dispatch(String signature, Object... args);
}
