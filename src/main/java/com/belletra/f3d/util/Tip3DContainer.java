/*
 * Keeps a fixed pool of tip copies, all added to the world at creation, and animates those that
 * are showing. show claims the first free slot, draw advances each active slot by one frame, and a
 * slot is released when its tip reports it is over.
 */
package com.belletra.f3d.util;

import android.util.Log;

import com.threed.jpct.SimpleVector;
import com.threed.jpct.World;

public class Tip3DContainer {
    public Tip3D[] mTips;
    public boolean[] mIsShow;
    private int[] mCurrentFrames;
    private int mMaxShow;

    public Tip3DContainer(World world, int maxShow, Tip3D tipTemplate) {
        mMaxShow = maxShow;
        mIsShow = new boolean[mMaxShow];
        mTips = new Tip3D[mMaxShow];
        mCurrentFrames = new int[mMaxShow];
        for (int i = 0; i < mMaxShow; i++) {
            try {
                // A clone failure is turned into an unchecked exception, so the container is never
                // built with empty slots.
                mTips[i] = (Tip3D) tipTemplate.clone();
                Log.d("ppp", "mTips[" + i + "]: " + mTips[i].hashCode());
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
                throw new RuntimeException("Tip3D must be cloneable!");
            }
            mTips[i].addToWorld(world);
        }
    }

    public void draw() {
        for (int i = 0; i < mMaxShow; i++) {
            if (mIsShow[i]) {
                mTips[i].draw(mCurrentFrames[i]);
                // isOver is checked after drawing that same frame, so if it returns true at index
                // 9 then frames 0 to 9 are all drawn before the slot is cleared.
                if (mTips[i].isOver(mCurrentFrames[i])) {
                    Log.d("ppp", "mood tip over: " + i);
                    clearTip(i);
                } else {
                    mCurrentFrames[i]++;
                }
            }
        }
    }

    private void clearTip(int index) {
        mIsShow[index] = false;
        mCurrentFrames[index] = 0;
        mTips[index].clear();
    }

    public void show(SimpleVector pos) {
        for (int i = 0; i < mMaxShow; i++) {
            // When every slot is showing, the loop finds none free and the request is silently
            // dropped.
            if (!mIsShow[i]) {
                Log.d("ppp", "show mood tip: " + i);
                mTips[i].setStartPosition(pos);
                mTips[i].prepareShow(pos);
                mIsShow[i] = true;
                break;
            }
        }

    }
}
