/*
 * Tracks lap count, lap time, waypoint score and ranking for the player car and every NPC on each
 * update, and keeps the elapsed race time and its display text. Positions are read from each car's
 * 3D model first, because the lap and score calculations use them. Race time is advanced before
 * lap times, so those see the current frame. Ranking runs last, because it orders the scores just
 * computed. Lap and lap-time updates for a side are skipped when the matching Console switch is
 * off.
 */
package com.belletra.jsbc.play.normalrace;

import com.belletra.f3d.debug.Debug;
import com.belletra.f3d.entity.ComModel3D;
import com.belletra.f3d.entity.Component;
import com.belletra.f3d.system.GameSystem;
import com.belletra.jsbc.config.Console;
import com.belletra.jsbc.play.Race;
import com.threed.jpct.SimpleVector;

/**
 * 计分
 */
public class ScoreSystem extends GameSystem {

    private NormalRaceData mRaceData;

    private SimpleVector mPlayerPos;

    public static final long serialVersionUID = 0;
    private ComScore[] mNpcScores; // 每个AI车辆的数据
    private ComModel3D[] mNpcModels; // 每个AI的模型
    private ComScore mPlayerScore;
    private ComModel3D mPlayerModel;

    private SimpleVector[] mNpcPos; // 每个AI的当前位置

    private int mNpcNum;
    /**
     * Number of cars in the race: every NPC plus the player.
     */
    private int mTotalCars;

    /**
     * 排名和分数计算
     */
    private int[] mRankings;
    /**
     * Scratch arrays of length mTotalCars, refilled on every update: slot i holds an NPC's id and
     * score, and the last slot holds the player's.
     */
    private float[] mScores;

    /**
     * 表示比赛进行的时间
     */
    public long raceTime;
    /**
     * 表示比赛时间的显示文本
     */
    private String mTimeString = "00 : 00";

    /**
     * 初始化车辆模型及车辆信息
     * @param race
     */
    public ScoreSystem(NormalRace race) {
        super(race.getGameContext());
        Debug.assertNotNull(race);
        mRaceData = race.getRaceData();
        Debug.assertNotNull(mRaceData);
        mNpcNum = mRaceData.npcNum;
        mTotalCars = mNpcNum + 1;
        mPlayerScore = (ComScore) mRaceData.playerCar.getComponent(Component.ComponentType.SCORE);
        // Until the first ranking pass, the player is placed last.
        mPlayerScore.ranking = mTotalCars;
        mPlayerModel = (ComModel3D) mRaceData.playerCar.getComponent(Component.ComponentType.MODEL3D);
        mNpcModels = new ComModel3D[mNpcNum];
        mNpcScores = new ComScore[mNpcNum];
        mNpcPos = new SimpleVector[mNpcNum];
        for (int i = 0; i < mNpcNum; i++) {
            mNpcScores[i] = (ComScore) race.getRaceData().npcCars[i].getComponent(Component.ComponentType.SCORE);
            mNpcModels[i] = (ComModel3D) race.getRaceData().npcCars[i].getComponent(Component.ComponentType.MODEL3D);
        }
        mRankings = new int[mTotalCars];
        mScores = new float[mTotalCars];
    }

    /**
     * 获取当前比赛的时间
     * @return
     */
    public String getCurrentRaceTime() {
        return mTimeString;
    }

    @Override
    public void reset() {
        // Re-enables the system so updates resume, then clears the race clock and every car's
        // score component.
        enable();
        mTimeString = "0:0";
        raceTime = 0;
        mPlayerScore.reset();
        for (ComScore score : mNpcScores) {
            score.reset();
        }
    }

    @Override
    public void update(long deltaTime) {
        if (isEnable()) {
            calcCurrentPos();
            // 决定计算圈数之前，先计算当前位置，
            calcCircle();
            // 计算当前比赛的进行时间
            calcRaceTime(deltaTime);
            // 计算在赛道的进行时间
            calcCarTime();
            // 计算在路点上的分数
            calcCarScore();
            // 计算排名
            calcRanking();
        }
    }

    // 计算在路点上的分数
    private void calcCarScore() {
        mPlayerScore.calcScore(mPlayerPos);
        for (int i = 0; i < mNpcNum; i++) {
            mNpcScores[i].calcScore(mNpcPos[i]);
        }
    }

    // 计算在赛道的进行时间
    private void calcCarTime() {
        mPlayerScore.calcCircleTime(raceTime);
        if (Console.isNpcEnable()) {
            for (int i = 0; i < mNpcNum; i++) {
                mNpcScores[i].calcCircleTime(raceTime);
            }
        }
    }

    // 决定计算圈数
    private void calcCircle() {
        if (Console.isPlayerEnable()) {
            mPlayerScore.calcCircle(mRaceData.mStartPos, mPlayerPos);
        }
        if (Console.isNpcEnable()) {
            for (int i = 0; i < mNpcNum; i++) {
                mNpcScores[i].calcCircle(mRaceData.mStartPos, mNpcPos[i]);
            }
        }
    }

    // 先计算当前位置
    private void calcCurrentPos() {
        mPlayerPos = mPlayerModel.position();
        for (int i = 0; i < mNpcNum; i++) {
            mNpcPos[i] = mNpcModels[i].position();
        }
    }

    // 计算当前比赛的进行时间
    private void calcRaceTime(long deltaTime) {
        raceTime += deltaTime;
        // Catches a negative total, caused by a negative delta or by overflow.
        Debug.assertTrue(raceTime >= 0);
        mTimeString = Race.timeToString(raceTime);
    }

    // 计算排名
    private void calcRanking() {
        for (int i = 0; i < mNpcNum; i++) {
            // Ids are 1-based: NPC i gets id i+1 and the player gets mTotalCars, so id - 1 later
            // maps back to the array index.
            mRankings[i] = i + 1;
            mScores[i] = mNpcScores[i].getScore();
        }
        mScores[mNpcNum] = mPlayerScore.getScore();
        mRankings[mNpcNum] = mTotalCars;

        float t;
        int r;
        // Bubble sort into descending score order, moving each id with its score; it makes mNpcNum
        // passes over mTotalCars entries. The strict < leaves tied entries in place, so on a tie
        // lower NPC indexes stay ahead, and the player, starting last, stays behind them.
        for (int i = 0; i < mNpcNum; i++) {
            for (int j = 0; j < mNpcNum - i; j++) {
                if (mScores[j] < mScores[j + 1]) {
                    t = mScores[j];
                    mScores[j] = mScores[j + 1];
                    mScores[j + 1] = t;

                    r = mRankings[j];
                    mRankings[j] = mRankings[j + 1];
                    mRankings[j + 1] = r;
                }
            }
        }
        int index;
        int rank;
        // A car's position after sorting becomes its rank. For example, scores npc0=5, npc1=9,
        // player=7 sort to ids [2,3,1], giving npc1 rank 1, the player rank 2 and npc0 rank 3.
        // With no NPCs, the player is always rank 1.
        for (int i = 0; i < mTotalCars; i++) {
            index = mRankings[i] - 1;
            rank = i + 1;

            if (index == mNpcNum) {
                mPlayerScore.ranking = rank;
            } else {
                mNpcScores[index].ranking = rank;
            }
        }
    }


}
