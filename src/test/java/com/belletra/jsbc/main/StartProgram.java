/*
 * Starts the app the way the launcher does. The package manager's launch Intent names the launcher
 * activity, which is loaded by class name and set up with that Intent. The texts it shows,
 * collected by StartTest.visibleTexts, are then printed. Nothing is asserted, so the run passes
 * whenever the start does not throw.
 */
package com.belletra.jsbc.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the program as Android does (the manifest's Application, then the launcher) and prints
 * what the first screen shows. Run by the README's command, not by the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {
    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity first = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println(first.getClass().getSimpleName() + " shows: "
                + StartTest.visibleTexts(first.getWindow().getDecorView()));
    }
}
