package com.belletra.f3d.util;

import android.opengl.GLES20;

import com.belletra.f3d.debug.Debug;
import com.belletra.f3d.debug.WLog;
import com.threed.jpct.FrameBuffer;
import com.threed.jpct.GLSLShader;
import com.threed.jpct.IRenderHook;
import com.threed.jpct.Object3D;
import com.threed.jpct.SimpleVector;
import com.threed.jpct.World;

/** 
 * 天空盒显示的几种可能现象： 
 *  
 * 1，放错位置,camera不定位。 
 * 2，如果脱离了天空盒的，则不会出现 
 * 3，天空盒有可能被其他地方缩放，最后看起来有点奇怪 
 * 4，当天空盒的距离太近。会出现问题 
 *  
 * 目前初步方法,就是内部自己负责绘制。不加到world 里面。防止意外的干扰 
 */
public class SkyBoxOld {
	private World mWorld;
	private Object3D mSky;

	/**
	 * Leaves mSky null. setModel must be called before setTexture, getSkyModel or render can use
	 * the model.
	 */
	public SkyBoxOld() {
		initEmpty();
	}

	public SkyBoxOld(final Object3D sky,String texName,SimpleVector pos) {
		initEmpty();
		setModel(sky);
		setTexture(texName);
		setPosition(pos);
	}
	/**
	 * Creates the separate world and its ambient light that both constructors share.
	 */
	private void initEmpty() {
		mWorld = new World();
		mWorld.setAmbientLight(0xff,0xf0,0xf4);
	}

	public void setModel(final Object3D sky) {
		mSky = sky;
		mSky.setCulling(false);// 如果不显示，则设置为true.
		// Adds the model only when no object of the same name is already in the private world, so
		// calling setModel again with the same model adds nothing.
		if(mWorld.getObjectByName(mSky.getName())==null){
			WLog.d("add sky to world");
			WLog.d("sky position: " + sky.getTransformedCenter());
			WLog.d("sky origin: " + sky.getOrigin());
			mWorld.addObject(sky);
		}
		// 绘制天空盒时不写入深度缓冲
		mSky.setRenderHook(new IRenderHook() {
			private static final long serialVersionUID = 0L;

			@Override
			public void setTransparency(float arg0) {
				
			}
			
			@Override
			public void setCurrentShader(GLSLShader arg0) {
				
			}
			
			@Override
			public void setCurrentObject3D(Object3D arg0) {
				
			}
			
			@Override
			public boolean repeatRendering() {
				return false;
			}
			
			@Override
			public void onDispose() {
				
			}

			@Override
			public void beforeRendering(int arg0) {
				GLES20.glDepthMask(false);
			}

			@Override
			public void afterRendering(int arg0) {
				GLES20.glDepthMask(true);
			}
		});
	}

	public final Object3D getSkyModel(){
		return mSky;
	}
	/**
	 * Disposes the private world and nulls both fields. After this, render and setPosition would
	 * fail on the null world.
	 */
	public void destory() {
		World.setDefaultThread(null);
		mWorld.dispose();
		mSky = null;
		mWorld = null;
	}

	public void setTexture(String name) {
		Debug.assertNotNull(mSky);
		mSky.setTexture(name);
	}

	/** 
	 * 天空盒相机的位置。
	 */
	public void setPosition(SimpleVector pos) {
		// Moves only the private world's camera. render never changes the position, so the sky
		// view does not follow the main camera's movement.
		mWorld.getCamera().setPosition(pos);

	}

	public void render(World world, FrameBuffer buffer) {
		// Copies only the back clip distance from the main camera before the private world is
		// rendered and drawn into the same buffer.
		mWorld.getCamera().setBack(world.getCamera().getBack());
		mWorld.renderScene(buffer);
		mWorld.draw(buffer);
	}
}
