/*
 * Stand-in for the jPCT-AE renderer's World, which can't be had: it holds the objects, polylines,
 * camera and ambient light of a scene and finds the nearest collidable object along a ray for real.
 * Rendering and drawing do nothing.
 */
package com.threed.jpct;

import java.util.ArrayList;
import java.util.List;

public class World {
    final List<Object3D> objects = new ArrayList<Object3D>();
    private final List<Polyline> mPolylines = new ArrayList<Polyline>();
    private final Camera mCamera = new Camera();
    private final int[] mAmbient = new int[3];

    /** The stand-in renders on no thread. */
    public static void setDefaultThread(Thread thread) {
    }

    public void addObject(Object3D obj) {
        if (!objects.contains(obj)) {
            objects.add(obj);
        }
        obj.world = this;
    }

    public void removeObject(Object3D obj) {
        objects.remove(obj);
        if (obj.world == this) {
            obj.world = null;
        }
    }

    public Object3D getObjectByName(String name) {
        for (Object3D obj : objects) {
            if (obj.getName().equals(name)) {
                return obj;
            }
        }
        return null;
    }

    public void addPolyline(Polyline line) {
        mPolylines.add(line);
    }

    public void removePolyline(Polyline line) {
        mPolylines.remove(line);
    }

    public Camera getCamera() {
        return mCamera;
    }

    public void setAmbientLight(int r, int g, int b) {
        mAmbient[0] = r;
        mAmbient[1] = g;
        mAmbient[2] = b;
    }

    /** Draws nothing. */
    public void renderScene(FrameBuffer buffer) {
    }

    /** Draws nothing. */
    public void draw(FrameBuffer buffer) {
    }

    public void dispose() {
        for (Object3D obj : objects) {
            obj.world = null;
        }
        objects.clear();
        mPolylines.clear();
    }

    /** The distance to the nearest visible object with COLLISION_CHECK_OTHERS, or Object3D.COLLISION_NONE. */
    public float calcMinDistance(SimpleVector org, SimpleVector dir, float ignoreIfLarger) {
        return (Float) calcMinDistanceAndObject3D(org, dir, ignoreIfLarger)[0];
    }

    /** As calcMinDistance, with the object hit (or null) as the second element. */
    public Object[] calcMinDistanceAndObject3D(SimpleVector org, SimpleVector dir, float ignoreIfLarger) {
        float best = Object3D.COLLISION_NONE;
        Object3D hit = null;
        for (Object3D obj : objects) {
            if (obj.isCollidable()) {
                float d = obj.calcMinDistance(org, dir, ignoreIfLarger);
                if (d < best) {
                    best = d;
                    hit = obj;
                }
            }
        }
        return new Object[] {best, hit};
    }
}
