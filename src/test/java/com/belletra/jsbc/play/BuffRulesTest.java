/*
 * Checks ComBuff's speed buff on a ComMove of the same entity, with BuffSpeed's statics set to a
 * 1000 ms duration, a 1.5 rate and a 300 boost: the buff lifts top and current speed, a second one
 * renews the timer without multiplying again, and expiry restores the top speed and caps the
 * current speed at it.
 */
package com.belletra.jsbc.play;

import static org.junit.Assert.assertEquals;

import com.belletra.f3d.entity.ComMove;
import com.belletra.f3d.entity.GameEntity;
import com.belletra.jsbc.car.Buff;
import com.belletra.jsbc.car.BuffSpeed;

import org.junit.Test;

/** A speed-up raises a car's top speed for a while; a second one starts the time over. */
public class BuffRulesTest {
    @Test
    public void aSpeedUpLastsItsTimeAndASecondOneStartsItOverWithoutStacking() {
        BuffSpeed.BUFF_CONTINUE_TIME = 1000;
        BuffSpeed.BUFFED_SPEED_UP_RATE = 1.5f;
        BuffSpeed.BUFFED_SPEED_UP_VALUE = 300f;
        GameEntity car = GameEntity.create("car", null);
        ComMove move = new ComMove();
        move.init(100f, 1000f, 2f);
        move.currentSpeed = 900f;
        car.addComponent(move);
        ComBuff buffs = new ComBuff(100f);
        car.addComponent(buffs);

        buffs.addBuff(Buff.BuffType.SPEED);
        // The top speed of 1000 times 1.5 gives 1500, and the current speed of 900 plus 300 gives
        // 1200.
        assertEquals(1500f, move.maxSpeed, 0f);
        assertEquals(1200f, move.currentSpeed, 0f);
        buffs.update(800);
        buffs.addBuff(Buff.BuffType.SPEED);
        assertEquals(1500f, move.maxSpeed, 0f);
        buffs.update(800);
        assertEquals(1500f, move.maxSpeed, 0f);
        // This is 1800 ms after the first buff but 1000 ms after the second, so the buff ends only
        // now; 1500 / 1.5 = 1000.
        buffs.update(200);
        assertEquals(1000f, move.maxSpeed, 0f);
        assertEquals(1000f, move.currentSpeed, 0f);
    }
}
