package com.belletra.jsbc.play.effect;

import com.belletra.f3d.resource.Res;
import com.threed.jpct.Object3D;
import com.threed.jpct.SimpleVector;
import com.threed.jpct.World;

/**
 * Skid marks run in three phases: SHOW_BOTH places marks and exhaust, SHOW_EXHAUST places exhaust
 * only for a short distance, then SHOW_NONE hides the exhaust once its timer runs out.
 */
public class SkidMarkManager {

    private static final int SKID_LENGTH = 500;
    private static final float SKID_DELTA = 3.0f;
    private static final int SKID_MARKS = 30;
    private int mCurrSkidLenght = 0;
    /**
     * Marks are used in left/right pairs, so SKID_MARKS must stay even or index mNextMark + 1
     * would run past the array.
     */
    private SkidMark[] mSkidmarks = new SkidMark[SKID_MARKS];
    private SimpleVector mLastPos = null;
    private int mNextMark = 0;
    private final int SHOW_NONE = 1;
    private final int SHOW_BOTH = 2;
    private final int SHOW_EXHAUST = 3;
    private int mShowSkidmark = SHOW_NONE;

    /**exhaust
     *
     */
    private final int EXHAUST_LENGTH = 30;
    private int mCurrExhaustLength = 0;
    private final int NUMBER_OF_EXHAUST = 3;
    private Object3D[] mExhausts = new Object3D[NUMBER_OF_EXHAUST * 2];
    private int mWhichFrame = 0;
    private int mExhaustTime = 0;
    private final int EXHAUST_SHOW_TIME = 200;

    public SkidMarkManager(World pWorld) {
        for (int i = 0; i < SKID_MARKS; i++) {
            mSkidmarks[i] = new SkidMark();
            pWorld.addObject(mSkidmarks[i].skidmark);
        }

        initExhaust(pWorld);
    }

    /**
     * The first update after a reset only records a position, and nothing is drawn until the
     * object has moved more than SKID_DELTA.
     */
    public void update(Object3D m, long time) {

        if (mShowSkidmark == SHOW_NONE) {
            // The exhaust is hidden only once the timer drops below zero.
            if (mExhaustTime > 0) {
                mExhaustTime -= time;
                if (mExhaustTime < 0) {
                    hideExhust();
                }
            }
            return;
        }

        final float YOFFSET = 35.f;
        final SimpleVector zAxis = m.getZAxis();
        SimpleVector currPos = m.getTransformedCenter();
        // We add an offset to the skidmarks. It will be placed behind
        // the car.
        zAxis.scalarMul(YOFFSET);
        currPos.sub(zAxis);

        if (mLastPos != null) {
            // Determine the distance between our last object position
            // that was used to place a skidmark and the current object
            // position
            SimpleVector sub = currPos.calcSub(mLastPos);
            float dist = sub.length();

            if (mShowSkidmark == SHOW_BOTH) {
                // Compound assignment to an int drops the fraction of each distance.
                mCurrSkidLenght += dist;
                // After SKID_LENGTH units of skid, switch to exhaust only for a further
                // EXHAUST_LENGTH units.
                if (SKID_LENGTH < mCurrSkidLenght) {
                    mShowSkidmark = SHOW_EXHAUST;
                    mCurrExhaustLength = 0;
                }
            } else {
                mCurrExhaustLength += dist;
                if (EXHAUST_LENGTH < mCurrExhaustLength) {
                    mShowSkidmark = SHOW_NONE;
                    mExhaustTime = EXHAUST_SHOW_TIME;
                }
            }

            // Now if the distance of the current and the last know object
            // position is higher than a predefined value, we place the next
            // skidmark segment there.
            if (dist > SKID_DELTA) {
                // This scales sub to one SKID_DELTA step. For dist 7.5, factor is 0.4 and two
                // segments are placed; the remaining 1.5 is dropped because mLastPos jumps to
                // currPos.
                float factor = SKID_DELTA / dist;
                sub.scalarMul(factor);
                SimpleVector sPos = new SimpleVector(mLastPos);

                // If the distance is too long, the skidmark will be placed
                // several times...that's because the distance may be very high
                // after a collision, and if we would'nt place the skidmark
                // several times, we would get big, big gaps
                while (dist > SKID_DELTA) {
                    // subtract the predefined distance from the overall length
                    // to check how much space is left.
                    dist -= SKID_DELTA;

                    // We move the last used object position (like a virtual
                    // one...)
                    sPos.add(sub);

                    // And now we place the skidmark
                    if (mShowSkidmark == SHOW_BOTH) {
                        mSkidmarks[mNextMark].place(-1, m, sPos);
                        mSkidmarks[mNextMark + 1].place(1, m, sPos);
                    }

                    // The index for the next skidmark
                    mNextMark += 2;
                    // The ring index advances even when only exhaust is shown, and the oldest pair
                    // is reused after 15 placements.
                    mNextMark %= SKID_MARKS;
                    // 烟雾
                    showExhaust(m, sPos);
                }

                // And we save the current object position as the last know.
                mLastPos = currPos;
            }
        } else {
            mLastPos = currPos;
        }
    }

    public void reset() {
        mLastPos = null;
        mNextMark = 0;
        mCurrSkidLenght = 0;
        mShowSkidmark = SHOW_NONE;
        for (int i = 0; i < SKID_MARKS; i++) {
            mSkidmarks[i].skidmark.setVisibility(false);
        }
        hideExhust();
    }

    /**
     * This restarts a skid from scratch, and its first update only records a position.
     */
    public void showSkidmarkOnce() {
        mShowSkidmark = SHOW_BOTH;
        mLastPos = null;
        mNextMark = 0;
        mCurrSkidLenght = 0;
    }

    public void stopSkidMark() {
        mShowSkidmark = SHOW_NONE;
    }

    private void hideExhust() {
        for (int i = 0; i < NUMBER_OF_EXHAUST; i++) {
            mExhausts[i * 2].setVisibility(false);
            mExhausts[2 * i + 1].setVisibility(false);
        }
    }

    private void initExhaust(World pWorld) {

        Object3D exhaust = Res.object3d.get("exhaust");
        // Each pair gets texture number i / 2 + 1, so i = 4 gives "exhaust03".
        for (int i = 0; i < NUMBER_OF_EXHAUST * 2; i += 2) {
            mExhausts[i] = exhaust.cloneObject();
            mExhausts[i].setTexture("exhaust0" + (i / 2 + 1));
            mExhausts[i].setVisibility(false);
            mExhausts[i].setTransparency(255);
            pWorld.addObject(mExhausts[i]);

            mExhausts[i + 1] = exhaust.cloneObject();
            mExhausts[i + 1].setTexture("exhaust0" + (i / 2 + 1));
            mExhausts[i + 1].setVisibility(false);
            mExhausts[i + 1].setTransparency(255);
            pWorld.addObject(mExhausts[i + 1]);
        }

        mExhaustTime = 0;
    }

    /**
     * 在指定位置显示一次烟雾
     */
    private void showExhaust(Object3D objBase, SimpleVector vNewPos) {
        Object3D tempExhaust = mExhausts[mWhichFrame * 2];
        tempExhaust.align(objBase);
        final SimpleVector grid = tempExhaust.getYAxis();

        final SimpleVector pX = tempExhaust.getXAxis();
        pX.scalarMul(9.0f);
        grid.scalarMul(-0.5f);
        final SimpleVector test = new SimpleVector(vNewPos);
        test.add(pX);
        test.add(grid);
        test.sub(tempExhaust.getTransformedCenter());

        tempExhaust.translate(test);
        tempExhaust.setVisibility(true);
        tempExhaust = mExhausts[mWhichFrame * 2 + 1];
        tempExhaust.align(objBase);
        final SimpleVector pGrid = tempExhaust.getYAxis();

        final SimpleVector pX2 = tempExhaust.getXAxis();
        pX2.scalarMul(-9.0f);
        pGrid.scalarMul(-0.5f);
        final SimpleVector pTest = new SimpleVector(vNewPos);
        pTest.add(pX2);
        pTest.add(pGrid);
        pTest.sub(tempExhaust.getTransformedCenter());
        tempExhaust.translate(pTest);
        tempExhaust.setVisibility(true);
        mWhichFrame++;
        mWhichFrame %= NUMBER_OF_EXHAUST;
    }
}
