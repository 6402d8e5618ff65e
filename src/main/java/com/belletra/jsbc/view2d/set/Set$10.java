/*
 * Forwards every click to Set.access$400 on the Set passed at construction; the clicked view is
 * ignored.
 */
package com.belletra.jsbc.view2d.set;

import android.view.View;

public class Set$10 implements View.OnClickListener {
    public final Set this$0;

    public Set$10(Set this$0) {
        this.this$0 = this$0;
    }
    
    public void onClick(View view) {
        Set.access$400(this.this$0);
    }
}
