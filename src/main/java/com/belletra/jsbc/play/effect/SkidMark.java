package com.belletra.jsbc.play.effect;

import com.belletra.f3d.resource.Res;
import com.threed.jpct.Object3D;
import com.threed.jpct.SimpleVector;

/**
 * 
 * @ClassName: SkidMark
 * @Description: 车轮后地面划痕
 * 
 */
public class SkidMark {

	/**
	 * 车轮后地面划痕3D对象
	 */
	public Object3D skidmark;

	public static final long serialVersionUID = 0;

	public SkidMark() {
		// Cloned so each mark moves on its own, leaving the shared resource untouched.
		skidmark = ((Object3D) Res.object3d.get("car_skidmark")).cloneObject();
		skidmark.setTransparency(255);
		skidmark.setVisibility(false);
		skidmark.setTransparency(255);
	}

	/**
	 * @param pos
	 *            lateral offset factor along the x axis
	 * @param car
	 *            car object reference
	 * @param sPos
	 *            base position
	 */
	public void place(int pos, Object3D car, SimpleVector sPos) {
		skidmark.align(car);

		SimpleVector ty = skidmark.getYAxis();
		SimpleVector tx = skidmark.getXAxis();
		// The offset is 9 units per pos along the mark's x axis, so pos -1 gives 9 to the negative
		// side.
		tx.scalarMul(9 * pos);
		ty.scalarMul(-2.5f);

		SimpleVector newCenter = new SimpleVector(sPos);
		newCenter.add(tx);
		newCenter.add(ty);

		SimpleVector temp = skidmark.getTransformedCenter();
		// translate is relative, so subtracting the current center lands the center on newCenter.
		newCenter.sub(temp);
		skidmark.translate(newCenter);

		skidmark.setVisibility(true);
	}
}
