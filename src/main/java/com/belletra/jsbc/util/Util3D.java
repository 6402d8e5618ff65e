/*
 * Helpers for jPCT objects: moving one object onto another, cloning with optional shared data,
 * measuring scaled bounding-box extents, and showing a Toast from another thread.
 */
package com.belletra.jsbc.util;

import android.content.Context;
import android.widget.Toast;

import com.belletra.f3d.util.WooUtils;
import com.threed.jpct.Object3D;
import com.threed.jpct.SimpleVector;

public class Util3D {
	
	public static void translateObjectToAnotherObject(Object3D object3d,Object3D otherobject){
		// Translating by the difference of world-space centers puts object3d's center on
		// otherobject's; centers (1,0,0) and (4,2,0) give a shift of (3,2,0).
		SimpleVector	mr=  object3d.getTransformedCenter();
		SimpleVector		mr2= otherobject.getTransformedCenter();
		object3d.translate(mr2.calcSub(mr));
	}
	
	
	/**
	 * 3d 模型快速复制
	 * @param src
	 * @param shareCompiledData
	 * @param shareTextures
	 * @return
	 */
	public static Object3D clone(final Object3D src,boolean shareCompiledData,boolean shareTextures) {
		Object3D ret=src.cloneObject() ;
		if(shareCompiledData){
			ret.shareCompiledData(src);
		}
		if(shareTextures){
			ret.shareTextureData(src);
		}
		return ret;
	}


	public static float getObjWidthX(Object3D obj){
		// jPCT's box is ordered minX, maxX, minY, maxY, minZ, maxZ in object space, so scale is
		// applied afterwards.
		float []box = obj.getMesh().getBoundingBox();
		float width = box[1]-box[0];
		return width*obj.getScale();
	}
	
	public static float getObjectLenthZ(Object3D object){
		float []box = object.getMesh().getBoundingBox();
		float lenth = box[5]-box[4];
		return lenth*object.getScale();
	}
	
	public static float getObjectHightY(Object3D object){
		float []box = object.getMesh().getBoundingBox();
		float lenth = box[3]-box[2];
		return lenth*object.getScale();
	}
	
	/**
	 * 子线程显示吐司
	 * @param context
	 * @param text
	 */
	public static void showToastInGLThread(final Context context, final String text) {
		// Queues the Toast on WooUtils.mainThreadHandler so it is shown on that handler's thread,
		// not the caller's.
		WooUtils.mainThreadHandler.post(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
			}
		});
	}
}
