/*
 * Marks the acceleration trigger zones with floating arrows. The constructor clones the "jiantou"
 * model once for each trigger, places the clone 10 units above the trigger's center and adds it to
 * the world. Each update moves all the arrows up or down together by an amount that depends on
 * gameTime. The shared direction flips when the first arrow passes y = 65 on the way up or y = 35
 * on the way down. onDestroy removes the arrows from the world.
 */
package com.belletra.jsbc.play.normalrace;

import com.belletra.f3d.debug.WLog;
import com.belletra.f3d.resource.Res;
import com.belletra.f3d.system.GameSystem;
import com.threed.jpct.Object3D;

/**
 * 信息显示系统，显示加速提示
 */
public class InfoSystem extends GameSystem
{
    public static final long serialVersionUID = 0L;
    private Object3D[] mAccTriggers;// 加速触法区
    private Object3D[] mTips;// 接受显示的信息
    /**
     * One direction is shared by all arrows, so they move in step. It starts upward.
     */
    private boolean mIsUp;

    public InfoSystem(NormalRace raceCore)
    {
        super(raceCore.getGameContext());

        mIsUp = true;
        // 游戏数据
        mAccTriggers = raceCore.getRaceData().accTriggers;

        // 创建显示物体
        mTips = new Object3D[mAccTriggers.length];
        createTip();
    }

    private void createTip()
    {
        final Object3D tip = Res.object3d.get("jiantou");
        for (int i = 0; i < mAccTriggers.length; i++)
        {
            WLog.d("create tip " + i);
            Object3D obj = tip.cloneObject();
            // The arrow is placed at the trigger's center and then raised 10 units.
            obj.translate(mAccTriggers[i].getTransformedCenter());
            obj.setVisibility(true);
            getGameContext().getWorld().addObject(obj);
            obj.translate(0, 10, 0);
            obj.setSortOffset(-200000);
            obj.setCulling(false);
            // Turning the arrow half a turn about Z flips it. Billboarding then keeps it facing
            // the camera.
            obj.rotateZ((float) Math.PI);
            obj.setBillboarding(true);
            obj.scale(3);
            mTips[i] = obj;
        }
    }

    @Override
    public void onDestroy()
    {
        for (int i = 0; i < mTips.length; i++)
        {
            getGameContext().getWorld().removeObject(mTips[i]);
        }
        super.onDestroy();
    }

    @Override
    public void update(long gameTime)
    {
        // Requires at least one trigger, because the first arrow's height decides the direction
        // for all of them.
        float y = mTips[0].getTransformedCenter().y;

        // Between 35 and 65 the direction stays as it is, so the arrows swing back and forth
        // within that band.
        if (mIsUp && y > 65)
        {
            mIsUp = false;
        }
        else if (!mIsUp && y < 35)
        {
            mIsUp = true;
        }

        for (int i = 0; i < mTips.length; i++)
        {
            if (mIsUp)
            {
                // The step grows with gameTime. For example, 50 gives a move of 2 units.
                mTips[i].translate(0, gameTime / 25.0f, 0);
            }
            else
            {
                mTips[i].translate(0, -gameTime / 25.0f, 0);
            }
        }
    }
}
