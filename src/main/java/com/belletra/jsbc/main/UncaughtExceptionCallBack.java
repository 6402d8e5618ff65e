/*
 * Implements ExceptionHandler's callback by passing each received context and throwable straight
 * to GameCrashReporter, with no filtering or state of its own.
 */
package com.belletra.jsbc.main;

import android.content.Context;

import com.belletra.f3d.debug.ExceptionHandler;
import com.belletra.jsbc.report.GameCrashReporter;

public class UncaughtExceptionCallBack implements ExceptionHandler.CallBack {
    public UncaughtExceptionCallBack() {
    }

    @Override
    public void onExceptionHappen(Context context, Throwable throwable) {
        GameCrashReporter.reportGameCrash(context, throwable);
    }
}
