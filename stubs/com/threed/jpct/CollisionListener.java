/*
 * Stand-in for the jPCT-AE renderer's CollisionListener, which can't be had: told by Object3D's
 * collision checks. The stand-in renderer draws nothing.
 */
package com.threed.jpct;

public interface CollisionListener {
    void collision(CollisionEvent event);

    /**
     * Never called here; jPCT-AE asks it.
     */
    boolean requiresPolygonIDs();
}
