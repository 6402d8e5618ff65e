/*
 * Stand-in for the jPCT-AE renderer's IRenderHook, which can't be had: calls around the drawing of
 * an object. The stand-in renderer draws nothing, so it never calls them.
 */
package com.threed.jpct;

public interface IRenderHook {
    void beforeRendering(int polyId);

    void afterRendering(int polyId);

    void setCurrentObject3D(Object3D obj);

    void setCurrentShader(GLSLShader shader);

    void setTransparency(float transparency);

    void onDispose();

    boolean repeatRendering();
}
