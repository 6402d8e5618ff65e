package org.mf.lb;

import android.app.Activity;

/**
 * The gift bag package's Activity that LoadSoActivityTask is made for. Nothing in the program
 * starts it.
 */
public class LoadSoActivity extends Activity {
}
