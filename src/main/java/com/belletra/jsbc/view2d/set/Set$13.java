/*
 * Each run vibrates the device for 500 milliseconds, using the vibrator service looked up through
 * the Set it holds.
 */
package com.belletra.jsbc.view2d.set;

import android.os.Vibrator;

public class Set$13 implements Runnable {
    public final Set this$0;

    public Set$13(Set this$0) {
        this.this$0 = this$0;
    }
    
    public void run() {
        Vibrator vibrator = (Vibrator)this.this$0.getSystemService("vibrator");
        vibrator.vibrate(500L);
    }
}
