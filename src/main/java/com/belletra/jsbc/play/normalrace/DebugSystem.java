/*
 * Shows debug information during a normal race. The constructor collects each NPC car's score and
 * move components from the race data, which must already hold the player car, the NPC cars and the
 * waypoints. When the console allows it, the constructor also puts a cube at every waypoint and a
 * red polyline through them into the world. After each frame is drawn, onPostDraw writes every
 * NPC's name, ranking and current speed in a column near the right edge of the screen. onDestroy
 * removes the polyline from the world.
 */
package com.belletra.jsbc.play.normalrace;

import com.belletra.f3d.config.Config3D;
import com.belletra.f3d.debug.Debug;
import com.belletra.f3d.debug.ZLog;
import com.belletra.f3d.entity.ComMove;
import com.belletra.f3d.entity.Component;
import com.belletra.f3d.platform.PlatformInfo;
import com.belletra.f3d.system.GameSystem;
import com.belletra.f3d.util.TextDrawer;
import com.belletra.jsbc.config.Console;
import com.belletra.jsbc.play.Race;
import com.threed.jpct.FrameBuffer;
import com.threed.jpct.Object3D;
import com.threed.jpct.Polyline;
import com.threed.jpct.Primitives;
import com.threed.jpct.RGBColor;

/**
 * 游戏中的调试/测试模式设置
 */
public class DebugSystem extends GameSystem
{

    public static final long serialVersionUID = 0L;

    /**
     * Shared race state; every NPC array below is indexed the same way as its npcCars array.
     */
    private NormalRaceData raceData;

    private ScoreSystem mScoreSystem;
    /**
     * Stays null unless showWaypoints ran, so onDestroy checks it before removing.
     */
    private Polyline mWaypointLine;
    private ComWayPoint[] mNpcWayPoionts;
    private ComScore[] mNpcScores;
    private ComMove[] mNpcMove;
    private ComScore mPlayerScore;

    public DebugSystem(NormalRace raceCore, ScoreSystem scoreSystem)
    {
        super(raceCore.getGameContext());
        Debug.assertNotNull(raceCore);
        mScoreSystem = scoreSystem;
        raceData = raceCore.getRaceData();
        Debug.assertNotNull(raceData);

        if (Console.canShowWayPoints())
        {
            Debug.startProfiling("create waypoints");
            showWaypoints();
            Debug.endProfiling("create waypoints");
        }

        // The three arrays are sized from getNpcNum(), and slot i holds the components of
        // npcCars[i].
        mNpcWayPoionts = new ComWayPoint[raceCore.getNpcNum()];
        mNpcScores = new ComScore[raceCore.getNpcNum()];
        mNpcMove = new ComMove[raceCore.getNpcNum()];
        // The cast assumes the SCORE component of the player car is a ComScore.
        mPlayerScore = (ComScore) raceData.playerCar
                .getComponent(Component.ComponentType.SCORE);
        for (int i = 0; i < mNpcWayPoionts.length; i++)
        {
            mNpcWayPoionts[i] = (ComWayPoint) raceCore.getRaceData().npcCars[i]
                    .getComponent(Component.ComponentType.WAYPOINT);
            mNpcScores[i] = (ComScore) raceCore.getRaceData().npcCars[i]
                    .getComponent(Component.ComponentType.SCORE);
            mNpcMove[i] = (ComMove) raceCore.getRaceData().npcCars[i]
                    .getComponent(Component.ComponentType.MOVE);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.belletra.f3d.system.GameSystem#onDestroy()
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Without this check, destroying a race that never built waypoint markers would pass null
        // to removePolyline.
        if (mWaypointLine != null)
        {
            getGameContext().getWorld().removePolyline(mWaypointLine);
        }
    }

    public void onPostDraw(FrameBuffer fb)
    {
        drawNpcInfo(fb);
    }

    private void drawNpcInfo(FrameBuffer fb)
    {
        int w = fb.getWidth();
        int h = fb.getHeight();
        PlatformInfo platformInfo = PlatformInfo.getSingleton();
        // Sizes are given for a screen density of 1.5 and scaled to the real density, so 20
        // becomes 40 pixels at density 3.0.
        int inter = (int) (5 * platformInfo.getScreenDensity() / 1.5F);
        int lh = (int) (20 * platformInfo.getScreenDensity() / 1.5F);
        int semartX = (int) (150 * platformInfo.getScreenDensity() / 1.5F);
        // Loops up to raceData.npcNum, so that count must not exceed the length of the arrays
        // filled in the constructor.
        for (int i = 0; i < raceData.npcNum; i++)
        {
            String carname = raceData.npcCars[i].getName();
            // the last character of the car name is its index
            int index = Integer
                    .parseInt(carname.substring(carname.length() - 1));
            // Each line starts 150 scaled pixels from the right edge, and its height comes from
            // the car's index. With h = 480, density 1.5 and index 1, getH gives 480 - 5*20 - 5 =
            // 375, so higher indices sit lower on the screen.
            TextDrawer.getSingleton().draw(
                    carname + ": " + mNpcScores[i].ranking + ", "
                            + mNpcMove[i].currentSpeed, (w - semartX),
                    getH(h, 6 - index, lh), 255, Config3D.fpsColor);

        }

    }

    /*
     * (non-Javadoc)
     * 
     * @see com.belletra.f3d.system.GameSystem#reset()
     */
    @Override
    public void reset()
    {
        super.reset();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.belletra.f3d.system.GameSystem#update(long)
     */
    @Override
    public void update(long gameTime)
    {

    }

    /**
     * Converts a count of rows above the bottom into a y coordinate, with a 5-pixel margin at the
     * bottom.
     */
    private int getH(int h, int index, int lh)
    {
        return h - index * lh - 5;
    }

    private String getTotalTimeString(ComScore mPlayerScore)
    {
        return Race.timeToString(mPlayerScore.getTotalTime());
    }

    private void showWaypoints()
    {
        // Every waypoint marker is a clone of this one 6-unit cube.
        Object3D obj = Primitives.getCube(6.0f);
        for (int i = 0; i < raceData.wayPoints.length; i++)
        {
            // Culling is turned off so that the cubes can be seen from any side.
            Object3D tmp = obj.cloneObject();
            tmp.setCulling(false);
            tmp.setVisibility(true);
            tmp.translate(raceData.wayPoints[i]);

            getGameContext().getWorld().addObject(tmp);
            ZLog.d("way", "way: " + raceData.wayPoints[i]);
            ZLog.d("way", "obj: " + tmp.getTransformedCenter());
        }
        // The line joins the waypoints in array order. A percentage of 1 draws the whole length.
        mWaypointLine = new Polyline(raceData.wayPoints, RGBColor.RED);
        mWaypointLine.setVisible(true);
        mWaypointLine.setWidth(1);
        mWaypointLine.setPercentage(1);
        getGameContext().getWorld().addPolyline(mWaypointLine);
    }
}
