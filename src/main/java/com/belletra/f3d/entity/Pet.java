/*
 * Base for a textured 3D pet model whose subclasses supply the model, animations and texture
 * naming. The constructor builds the model, then loads and applies the default texture, then sets
 * up animations. dress changes the texture through the game handler for a given car name and
 * remembers the last file, so a repeated file is skipped. getCurrentClothFile gives the full path
 * of that remembered file, or of the default texture until a dress call has gone through.
 */
package com.belletra.f3d.entity;

import android.content.Context;
import android.util.Log;

import com.belletra.f3d.animation.Animation;
import com.belletra.f3d.animation.AnimationFinishListener;
import com.belletra.f3d.animation.AnimeChannel;
import com.belletra.f3d.framework.GameFactory;
import com.belletra.f3d.resource.Res;
import com.threed.jpct.Object3D;
import com.threed.jpct.World;

import junit.framework.Assert;

public abstract class Pet {
	
	public Pet(Context context) {
		
		// Set before the init calls so getCurrentClothFile falls back to getTextureFile until
		// dress records a file.
		mCurrentTextureFile = "";
		// The model must exist first, since initTexture applies the loaded texture to
		// getPetModel().
		initModel(context);
		initTexture(context);
		initAnimations();
	}
	
	
	/** 初始化模型 */
	public abstract void initModel(Context context);
	/** 初始化动画 */
	public abstract void initAnimations();
	/** 设置贴图和初始衣服*/
	public  void initTexture(Context context) { 
		final String textureName = getTextureName();
		final String textureFile = getTextureFile();
		// The texture is registered under getTextureName(), the same name dress later hands to the
		// game handler.
		Res.texture.load(textureName, makeFullTexturePath(textureFile), isAlphaTexture(textureFile));
		getPetModel().setTexture(textureName);
	}
	
	/** 将该宠物放进一个World3D场景中 */
	public abstract void addToWorld(World world);
	/** 设置给该宠物的动画通道播放动画 */
	public abstract void playAnimation(final AnimeChannel achannel, final String aName, boolean loop);
	public void setVisiblility(boolean visible) {
		getPetModel().setVisibility(visible);
	}
	
	public abstract Object3D getPetModel();
	public abstract Object3D getRoot();
	public abstract Animation getAllAnimation();
	public abstract Animation getAnimation(String animName);
	public abstract String getTextureName();
	public abstract String[] getClothes();
	public abstract String getTextureFile();
	public abstract String makeFullTexturePath(String textureFile);
	public abstract boolean isAlphaTexture(String textureFile);
	
	private String mCurrentTextureFile ; 
	
	/**
	 * 给宠物换衣服
	 * @param newTextureFile 衣服的文件名称，至于其路径全部共用一个父路径
	 */
	public final void dress(String newTextureFile, String carName) {
		Assert.assertNotNull(newTextureFile);
		Log.d("dress", "dress cloth: " + newTextureFile);
		// Same file as last time: the handler is not called again.
		if (!mCurrentTextureFile.equals(newTextureFile)) {
			final Object3D model = getPetModel();
			final String textureName = getTextureName();
			final String newTextureFileFullPath = makeFullTexturePath(newTextureFile);
			final boolean isAlpha = isAlphaTexture(newTextureFile);
			
			GameFactory.getGameHandler(carName).dress(model, textureName, newTextureFileFullPath, isAlpha);
			
			// Recorded only after the handler call returns, so if the handler throws, the old file
			// stays current.
			mCurrentTextureFile = newTextureFile;
		}
	}
	
	public final String getCurrentClothFile() {
		return makeFullTexturePath(mCurrentTextureFile.length() == 0 ? getTextureFile() : mCurrentTextureFile);
	}
	
	public final void playAnimation(final AnimeChannel achannel, final String aName, boolean loop, AnimationFinishListener afl) {
		// The listener is attached before playback begins, so it is in place for this animation's
		// finish.
		achannel.setAnimationFinishListener(afl);

		playAnimation(achannel, aName, loop);
	}
}
