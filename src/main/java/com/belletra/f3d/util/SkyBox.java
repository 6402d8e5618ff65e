/*
 * Draws a sky model in a private jPCT World of its own, apart from the caller's scene, so other
 * objects, lights and scaling there cannot affect it. The constructor builds that world, adds the
 * model to it, and sets the model's texture. Each update copies the main camera's back clip
 * distance, then renders and draws the private world into the caller's frame buffer. A render hook
 * stops depth writes while the sky is drawn. After destroy both fields are null, so update must
 * not be called again.
 */
package com.belletra.f3d.util;

import android.opengl.GLES20;

import com.belletra.f3d.debug.Debug;
import com.belletra.f3d.debug.WLog;
import com.threed.jpct.FrameBuffer;
import com.threed.jpct.GLSLShader;
import com.threed.jpct.IRenderHook;
import com.threed.jpct.Object3D;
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
public class SkyBox implements SkyBase {
	private World mWorld;
	private Object3D mSky;
	public SkyBox(Object3D sky,String texName){
		mWorld = new World();
		// Ambient light of the private world only; the sky gets no light from the caller's world.
		mWorld.setAmbientLight(0xff,0xf0,0xf4);
		setModel(sky);
		setTexture(texName);
	}

	private void setModel(final Object3D sky) {
		mSky = sky;
		mSky.setCulling(false);// 如果不显示，则设置为true.
		// The model is added only if no object with its name is already in the private world.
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
			public void onDispose() {
				
			}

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
			public void beforeRendering(int arg0) {
				// Turning depth writes off leaves the depth buffer unchanged by the sky, so it
				// cannot hide geometry drawn later into the same buffer.
				GLES20.glDepthMask(false);
			}

			@Override
			public void afterRendering(int arg0) {
				// Depth writes must be turned back on here, or nothing drawn after the sky would
				// write depth.
				GLES20.glDepthMask(true);
			}
		});
	}

	private void setTexture(String name) {
		Debug.assertNotNull(mSky);
		mSky.setTexture(name);
	}

	@Override
	public void update(World world, FrameBuffer buffer) {
		// Only the back clip distance is copied from the main camera; its position and direction
		// are not.
		mWorld.getCamera().setBack(world.getCamera().getBack());
		mWorld.renderScene(buffer);
		mWorld.draw(buffer);
	}
	@Override
	public void destroy() {
		World.setDefaultThread(null);
		mWorld.dispose();
		mSky = null;
		mWorld = null;
	}
}
