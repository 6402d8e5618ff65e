/*
 * Builds the gold race's player car and its repeating scene geometry during init, reporting loader
 * progress between steps. createScene loads the road, bar, sea, bridge and light models and merges
 * copies of each into single objects in the gold_* fields. It also records gold_road_len. createBg
 * then turns each of those objects into a two-element array whose second entry is a clone shifted
 * by gold_road_len along Z. createBg reads the gold_* fields, so it must run after createScene.
 */
package com.belletra.jsbc.play.goldrace;

import com.belletra.f3d.context.GameContext;
import com.belletra.f3d.debug.Debug;
import com.belletra.f3d.debug.WLog;
import com.belletra.f3d.resource.Res;
import com.belletra.f3d.scene.Scene3D;
import com.belletra.jsbc.car.CarAttribute;
import com.belletra.jsbc.car.CarData;
import com.belletra.jsbc.components.AppPreloader;
import com.belletra.jsbc.play.CarFactory;
import com.belletra.jsbc.play.RaceData;
import com.belletra.jsbc.play.RaceEnv;
import com.belletra.jsbc.util.Util3D;
import com.belletra.jsbc.view2d.init2d.PlayerInfo;
import com.threed.jpct.Object3D;

/**
 * 数据类
 */
public class GoldRaceData extends RaceData {
    public static final long serialVersionUID = 0L;

    public GoldRaceData(RaceEnv raceEnv) {
        super(raceEnv);
    }

    private Object3D gold_road;
    private Object3D gold_bar_1;
    private Object3D gold_bar_2;
    private Object3D gold_light;
    private Object3D gold_sea;
    private Object3D gold_bridge;

    public Object3D[] road;
    public Object3D[] bar_1;
    public Object3D[] bar_2;
    public Object3D[] light;
    public Object3D[] sea;
    public Object3D[] bridge;
    /**
     * Length of one merged road object: the single road's Z length times 36.
     */
    public float gold_road_len;
    /**
     * X width of a single road model.
     */
    public float gold_road_width;

    @Override
    public void init(Scene3D scene) {
        super.init(scene);
        AppPreloader.update(30);
        createPlayer(scene.getGameContext());
        AppPreloader.update(60);
        // Must come before createBg, which reads the gold_* fields and gold_road_len set here.
        createScene(scene.getGameContext());
        AppPreloader.update(80);
        createBg();
        AppPreloader.update(99);
    }

    public Object3D[] getBar() {
        // Both bar_1 segments, the only objects createBg gives collision mode 1.
        return new Object3D[]{bar_1[0], bar_1[1]};
    }

    // Merges the given object with copies of itself laid out one after another along Z
    private Object3D create(Object3D in, float z, int offset) {
        // Starts from a copy of in; the loop adds offset - 1 clones, so offset of 1 or less
        // returns just this copy.
        Object3D out = new Object3D(in, false);
        Object3D o3d;
        for (int i = 1; i < offset; i++) {
            o3d = Util3D.clone(in, true, true);
            o3d.translate(0, 0, z);
            // Bakes the Z shift into the mesh vertices so the merged object keeps it.
            o3d.translateMesh();
            out = Object3D.mergeObjects(out, o3d);
        }
        out.setVisibility(true);
        return out;
    }

    // Fills out with the object and a clone shifted by z, so the two segments can alternate
    private void create(Object3D in, Object3D[] out, float z) {
        // Slot 0 holds the input object itself, not a copy.
        out[0] = in;

        out[1] = Util3D.clone(out[0], true, true);
        // With z = gold_road_len, the clone starts one full strip further along Z.
        out[1].translate(0, 0, z);
        out[0].setVisibility(true);
        out[1].setVisibility(true);
    }

    private void createBg() {
        road = new Object3D[2];
        bar_1 = new Object3D[2];
        bar_2 = new Object3D[2];
        light = new Object3D[2];
        sea = new Object3D[2];
        bridge = new Object3D[2];

        create(gold_road, road, gold_road_len);
        create(gold_bar_1, bar_1, gold_road_len);
        bar_1[0].setTransparency(255);
        bar_1[1].setTransparency(255);
        create(gold_bar_2, bar_2, gold_road_len);
        create(gold_light, light, gold_road_len);
        create(gold_sea, sea, gold_road_len);
        // Both sea segments are scaled by 2 after cloning, so the clone keeps its own copy of the
        // shift.
        sea[0].scale(2);
        sea[1].scale(2);
        create(gold_bridge, bridge, gold_road_len);
        bar_1[0].setCollisionMode(1);
        bar_1[1].setCollisionMode(1);
    }

    private void createPlayer(GameContext c) {
        // Guards against building the player car twice.
        Debug.assertTrue(playerCar == null);
        int index = PlayerInfo.CAR_ID;
        CarAttribute attri = CarData.getCarAttributeClone(index);
        playerCar = CarFactory.build(CarFactory.CarType.PLAYER_OF_GOLD_RACE, attri, this, c);
    }

    private void createScene(GameContext c) {
        Object3D road = (Object3D) Res.object3d.get("road");
        float len = Util3D.getObjectLenthZ(road);
        gold_road_width = Util3D.getObjWidthX(road);
        WLog.d("road len: " + len);
        int size = 36;
        gold_road = create(road, len, size);
        // For example, a road length of 10 gives 10 * 36 = 360.
        gold_road_len = len * size;
        WLog.d("road group len: " + gold_road_len);

        Object3D bar_1 = (Object3D) Res.object3d.get("bar_1");
        gold_bar_1 = create(bar_1, len, size);

        Object3D bar_2 = (Object3D) Res.object3d.get("bar_2");
        gold_bar_2 = create(bar_2, len, size);

        Object3D sea = (Object3D) Res.object3d.get("sea");
        float sea_len = Util3D.getObjectLenthZ(sea);
        WLog.d("sea len: " + sea_len);
        // Sea uses its own length as spacing and merges only 2 copies.
        gold_sea = create(sea, sea_len, 2);
        // Raised by 10 on Y.
        gold_sea.translate(0, 10, 0);

        Object3D bridge = (Object3D) Res.object3d.get("bridge");
        float bridge_len = Util3D.getObjectLenthZ(bridge);
        WLog.d("bridge len: " + bridge_len);
        // The bridge is used unmerged; bridge_len is only logged.
        gold_bridge = bridge;

        Object3D light = (Object3D) Res.object3d.get("light");
        // Light merges 6 copies, spaced six road lengths apart.
        gold_light = create(light, len * 6.f, 6);
        gold_light.setTransparency(255);
    }
}
