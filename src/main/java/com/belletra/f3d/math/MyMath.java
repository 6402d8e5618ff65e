package com.belletra.f3d.math;

import com.threed.jpct.SimpleVector;

public class MyMath {
	public static final  float   PI                         = (float)(Math.PI);


	/**
	 * Sets out to the cross product of the two
	 * specified Vectors.
	 *
	 * @param v1 the left operand of the cross product
	 * @param v2 the right operand of the cross product
	 * @param out receives the result
	 */
	public static void cross(SimpleVector v1,SimpleVector v2,SimpleVector out){
		// Components are copied into locals first, so out may be the same object as v1 or v2.
		// Example: (1,0,0) x (0,1,0) = (0,0,1).
		float x1 = v1.x;
		float y1 = v1.y;
		float z1 = v1.z;
		float x2 = v2.x;
		float y2 = v2.y;
		float z2 = v2.z;

		float resX = (y1*z2 - z1*y2);
		float resY = (z1*x2 - x1*z2);
		float resZ = (x1*y2 - y1*x2);
		out.set(resX,resY,resZ);
	}
}
