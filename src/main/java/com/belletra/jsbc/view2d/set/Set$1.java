/*
 * Listens to a SeekBar. Each progress change is echoed as text in the given TextView, but the
 * attribute is only saved when a touch drag ends.
 */
package com.belletra.jsbc.view2d.set;

import android.widget.SeekBar;
import android.widget.TextView;

import com.belletra.jsbc.car.CarAttribute;
import com.belletra.jsbc.car.CarData;

public class Set$1 implements SeekBar.OnSeekBarChangeListener {
    public final Set this$0;
    public final CarAttribute val$attribute;
    public final TextView val$tv_car4;

    public Set$1(Set this$0, CarAttribute attribute, TextView view) {
        this.this$0 = this$0;
        this.val$attribute = attribute;
        this.val$tv_car4 = view;
    }
    
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.val$tv_car4.setText("" + progress);
    }
    
    public void onStartTrackingTouch(SeekBar seekBar) {}
    
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Scales progress by 1/20 into maxRotationSpeed (progress 40 becomes 2.0), then stores the
        // whole attribute through CarData.setCarAttribute under index 3.
        this.val$attribute.maxRotationSpeed = (seekBar.getProgress() / 20.0F);
        CarData.setCarAttribute(3, this.val$attribute);
    }
}
