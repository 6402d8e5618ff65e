/*
 * Pushes the player's race HUD values to the 2D overlay through Handler2D on each update while the
 * system is enabled. update adds the step to two interval counters, sends the total lap count
 * once, then sends lap, ranking, speed and race time only when they differ from the last value
 * sent. Speed and time are also throttled until their counter reaches 100. Reaching a new lap
 * below the total also posts a long toast with the just-finished lap's time. reset clears the
 * cached values so they resend, but not the total-lap flag.
 */
package com.belletra.jsbc.play.normalrace;

import android.widget.Toast;

import com.belletra.f3d.debug.Debug;
import com.belletra.f3d.debug.WLog;
import com.belletra.f3d.entity.ComMove;
import com.belletra.f3d.entity.Component;
import com.belletra.f3d.system.GameSystem;
import com.belletra.jsbc.R;
import com.belletra.jsbc.play.Race;
import com.belletra.jsbc.util.Handler2D;
import com.belletra.jsbc.util.ToStringUtil;

public class View2DSystem extends GameSystem
{
    public static final long serialVersionUID = 0L;
    final private static long TIME_UPDATE_INTER  = 100;
    final private static long SPEED_UPDATE_INTER = 100;

    private ScoreSystem mScoreSystem;
    ComScore           mPlayerScore;
    private ComMove     mPlayerMove;

    private int         mTotalCircles;
    /**
     * The -1 start values make the first update send any reading other than -1.
     */
    private int         mPreCircle     = -1;
    private int         mPreRanking    = -1;
    private int         mPreTime       = -1;
    private int         mPreSpeed      = -1;
    private long        mUpdateTimeInter  = 0;
    private long        mUpdateSpeedInter = 0;
    /**
     * Set after the first send and never cleared by reset, so the total is sent once per instance.
     */
    private boolean     mHasUpdatedTotalCircles;

    public View2DSystem(NormalRace context, ScoreSystem scoreSystem)
    {
        super(context.getGameContext());
        Debug.assertNotNull(context);

        mScoreSystem = scoreSystem;
        mPlayerScore = (ComScore)context.getRaceData().playerCar.getComponent(Component.ComponentType.SCORE);
        mPlayerMove = (ComMove)context.getRaceData().playerCar.getComponent(Component.ComponentType.MOVE);
        mTotalCircles = context.getRaceData().totalCircles;
    }

    @Override
    public void reset()
    {
        mPreCircle = -1;
        mPreRanking = -1;
        mPreTime = -1;
        mPreSpeed = -1;
        mUpdateTimeInter = 0;
        mUpdateSpeedInter = 0;
    }

    @Override
    public void update(long timeStep)
    {
        // While disabled the interval counters do not grow.
        if (isEnable()) {
            mUpdateSpeedInter += timeStep;
            mUpdateTimeInter += timeStep;
            updateTotalCircles();
            updateCircles();
            updateRanking();
            updateSpeed();
            updateTime();
        }
    }

    private void showSingleCircleScore()
    {
        // post runs the Runnable on the view's UI thread; the lap is read when it runs, not when
        // posted.
        getGameContext().getGameView().post(new Runnable() {
            
            @Override
            public void run() {
                int circle = mPlayerScore.getCircle();
                // For lap 1, getCircleTime(0) gives the first lap's time.
                Toast.makeText(getGameContext().getContext(), ToStringUtil.toGetString(R.string.str_circle)+circle+ToStringUtil.toGetString(R.string.str_normalrace_side_time)+Race.timeToString(mPlayerScore.getCircleTime(circle-1)), Toast.LENGTH_LONG).show();
            }
        });
    }

    private void updateTime()
    {
        // The counter is zeroed only on a send, so it keeps growing while the value is unchanged
        // and the next change is sent at once.
        if ((mUpdateTimeInter >= TIME_UPDATE_INTER) && (mPreTime != mScoreSystem.raceTime)) {
            mPreTime = (int)mScoreSystem.raceTime;
            Handler2D.updateTime(mPreTime);
            mUpdateTimeInter = 0;
        }
    }

    private void updateSpeed()
    {
        if ((mUpdateSpeedInter >= SPEED_UPDATE_INTER) && (mPreSpeed != mPlayerMove.currentSpeed)) {
            mPreSpeed = (int)mPlayerMove.currentSpeed;
            // A reading of -12.5 becomes -12 and then 0; since later negative readings still
            // differ from 0, 0 is resent after each interval.
            if (mPreSpeed < 0) {
                mPreSpeed = 0;
            }
            Handler2D.updateSpeed(mPreSpeed);
            mUpdateSpeedInter = 0;
        }
    }

    private void updateRanking()
    {
        if (mPreRanking != mPlayerScore.ranking) {
            mPreRanking = mPlayerScore.ranking;
            Handler2D.updateRanking(mPreRanking);
            WLog.d("update ranking: "+mPreRanking);
        }
    }

    private void updateCircles()
    {
        if (mPreCircle != mPlayerScore.getCircle()) {
            mPreCircle = mPlayerScore.getCircle();
            // Laps at or beyond the total are cached but not shown: with 3 laps, reaching 3 sends
            // nothing and shows no toast.
            if (mPreCircle < mTotalCircles) {
                Handler2D.updateCurrentCircle((mPreCircle>0)?mPreCircle:0);
                // Lap 0 gets no toast because no lap is finished yet.
                if (mPreCircle > 0) {
                    showSingleCircleScore();
                }
            }
        } 
    }

    private void updateTotalCircles()
    {
        if (!mHasUpdatedTotalCircles) {
            Handler2D.updateTotalCircle(mTotalCircles);
            mHasUpdatedTotalCircles = true;
        }
        
    }
}
