/*
 * Forwards debug, error, warning and d2 messages to ZLog under one fixed tag. It also dumps an
 * Object3D's placement and transform state as a series of debug lines.
 */
package com.belletra.f3d.debug;

import com.threed.jpct.Object3D;

public class WLog {
    /**
     * Every message from this class is logged under this tag, so changing it relabels all of them
     * at once.
     */
    private final static String TAG = "Woo3d";

    public static final void d(String msg) {
        ZLog.d(TAG, msg);
    }

    public static final void e(String msg) {
        ZLog.e(TAG, msg);
    }

    public static final void w(String msg) {
        ZLog.w(TAG, msg);
    }

    public static final void d2(String msg) {
        ZLog.d2(TAG, msg);
    }


	/**
	 * Each property is logged by its own d call, so the dump arrives as separate lines in this
	 * order. obj must not be null, because its getters are called from the second line on.
	 */
	public static final void printObject3DInfo(String name, Object3D obj) {

		d("Object3D " + name + ": ");
		d("origin: " + obj.getOrigin());

		d("origin matrix: " + obj.getOriginMatrix());

		d("center: " + obj.getCenter());
		d("world space center: " + obj.getTransformedCenter());

		d("scale: " + obj.getScale());

		d("translation: " + obj.getTranslation());
		d("translation matrix: " + obj.getTranslationMatrix());

		d("rotation center: " + obj.getRotationPivot());
		d("rotation matrix: " + obj.getRotationMatrix());

		d("xAxis: " + obj.getXAxis());
		d("yAxis: " + obj.getYAxis());
		d("zAxis: " + obj.getZAxis());

		d("world transform matrix: " + obj.getWorldTransformation());

		d("invert world transform matrix: " + obj.getInverseWorldTransformation());
	}
}
