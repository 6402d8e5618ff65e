/*
 * Tracks scene models and textures that must be undone when a scene ends, keeping three fixed-size
 * slot arrays that fill from the front. initModel adds a model to the context's world and can
 * register it for reset. clearModels, removeModels and clearTextures each walk their array up to
 * the first empty slot, act on each entry and empty that slot. Each register method throws on a
 * duplicate or when all 128 slots are full. The arrays have no gaps because entries go into the
 * first null slot and are cleared all together.
 */
package com.belletra.f3d.scene;

import com.belletra.f3d.context.GameContext;
import com.belletra.f3d.context.GameContextDepended;
import com.belletra.f3d.debug.WLog;
import com.belletra.f3d.resource.Res;
import com.threed.jpct.Object3D;

import raft.jpct.bones.Animated3D;

/**
 * 场景资源管理器，主要包括模型贴图等管理，以及需要自动清理等
 */
public final class SceneResourceManager implements GameContextDepended {
	public static final long serialVersionUID = 0L;
	
	/** 最大自动清除纹理数 */
	private static final int MAX_TEXTURES_CLEAR_AUTO = 128;
	
	/** 最大自动清除模型数 */
	private static final int MAX_MODELS_CLEAR_AUTO = 128;
	
	/**
	 * Keys are held in registration order; the first null slot marks the end of the list for both
	 * the register and the clear loops.
	 */
	private String[] mTexturesClearAuto;
	private Object3D[] mModelsResetAuto;	// 自动重置坐标系的数组
	private Object3D[] mModelsRemoveAuto;	// 自动移除的
	
	private GameContext mGameContext;

	/**
	 * 构造函数
	 * 
	 * @param gameContext
	 */
	public SceneResourceManager(final GameContext gameContext) {
		mTexturesClearAuto = new String[MAX_TEXTURES_CLEAR_AUTO];
		mModelsResetAuto = new Object3D[MAX_MODELS_CLEAR_AUTO];
		mModelsRemoveAuto = new Object3D[MAX_MODELS_CLEAR_AUTO];
		setGameContext(gameContext);
	}


	/**
	 * 初始化模型，并确认是否要自动重置坐标系
	 * 
	 * @param o3d
	 * @param visable
	 * @param autoClean
	 * @return
	 */
	public Object3D initModel(final Object3D o3d, final boolean visable, final boolean autoClean) {
		// 将该模型加入到场景中
		getGameContext().getWorld().addObject(o3d);

		// 设置是否可见
		o3d.setVisibility(visable);

		// 将该模型加入到需要自动重置的数组中
		if (autoClean) {
			registerModelAutoReset(o3d);
		}

		return o3d;
	}
	
	/**
	 * 注册自动移除的模型，注意：该模型必须单利使用，如果在另一个地方也聚集使用，
	 * 则在这里remove一次而另一处又load一次，出问题的可能性会变得极大！
	 * 
	 * @param obj
	 */
	public void registerModelAutoRemove(final Object3D obj) {
		// The scan stops at the first null slot. A duplicate is therefore caught only if it sits
		// before that slot, and the packed layout makes that cover all entries.
		boolean hasSeted = false;
		for (int idx = 0; idx < MAX_MODELS_CLEAR_AUTO; idx++) {
			if (mModelsRemoveAuto[idx] == null) {
				mModelsRemoveAuto[idx] = obj;
				hasSeted = true;
				break;
			}
			else if (mModelsRemoveAuto[idx] == obj) {
				throw new RuntimeException("错误：该模型已经注册过：" + obj.getName());
			}
		}
		
		if (!hasSeted) {
			throw new RuntimeException("超过注册自动移除模型的最大限制： " + MAX_MODELS_CLEAR_AUTO);
		}
	}

	/**
	 * 注册自动重置的模型
	 * 
	 * @param o3d
	 */
	public void registerModelAutoReset(final Object3D o3d) {
		boolean hasSeted = false;
		for (int idx = 0; idx < MAX_MODELS_CLEAR_AUTO; idx++) {
			if (mModelsResetAuto[idx] == null) {
				mModelsResetAuto[idx] = o3d;
				hasSeted = true;
				break;
			}
			else if (mModelsResetAuto[idx] == o3d) {
				throw new RuntimeException("错误：该模型已经注册过：" + o3d.getName());
			}
		}
		
		if (!hasSeted) {
			throw new RuntimeException("超过注册自动清理模型的最大限制： " + MAX_MODELS_CLEAR_AUTO);
		}
	}


	/**
	 * 自动清楚对象的静态属性: 角度和位置
	 */
	public void clearModels() {
		// Stops at the first null slot; with the packed layout, no registered entry lies beyond
		// it.
		for (int idx = 0; idx < MAX_MODELS_CLEAR_AUTO; idx++) {
			Object3D o3d = mModelsResetAuto[idx];

			// 没有对象了，可以结束了
			if (o3d == null) {
				break;
			}
			else {
				// 判断是否是动画对象要重置
				if (o3d instanceof Animated3D) {
					// Animated models are rewound to their animation start and the pose is
					// reapplied before the transform is cleared.
					Animated3D aObj = (Animated3D)o3d;
					aObj.resetAnimation();	// 重置动画
					aObj.applyAnimation();	// 重置模型
				}
			}
			
			// 重置静态模型的位移和旋转角
			o3d.clearRotation();
			// Clearing comes after the animation reset, so the model ends with no rotation or
			// translation. Nulling the slot means models must register again for the next round.
			o3d.clearTranslation();
			
			// 将该模型从列表中移除
			mModelsResetAuto[idx] = null;
		}
	}
	
	
	/**
	 * 彻底删除自动注册要删除的模型
	 */
	public void removeModels() {
		for (int idx = 0; idx < MAX_MODELS_CLEAR_AUTO; idx++) {
			Object3D o3d = mModelsRemoveAuto[idx];
			if (o3d == null) {
				break;
			}
			
			// 之后，要删除该模型了，所以不用再保存其状态了
			if (o3d instanceof Animated3D) {
				// The model is unloaded by its name from the resource cache that matches its type:
				// animated models from the animated cache, all others from the object cache.
				Res.animated3d.unload(o3d.getName());
			}
			else {
				Res.object3d.unload(o3d.getName());
			}
			
			// 将该模型从列表中移除
			mModelsRemoveAuto[idx] = null;
		}
	}


	/**
	 * 清楚材质资源对象，将所有标记为自动清除标志的纹理全部清除掉
	 */
	public void clearTextures() {
		for (int i = 0; i < MAX_TEXTURES_CLEAR_AUTO; i++) {
			if (mTexturesClearAuto[i] == null) {
				break;
			}

			WLog.d("free texture: " + mTexturesClearAuto[i]);
			
			// Each texture is unloaded with the context's current frame buffer, so the context
			// must be set before this runs.
			Res.texture.unloadAndRemove(mTexturesClearAuto[i], getGameContext().getFrameBuffer());

			mTexturesClearAuto[i] = null;
		}

		// 清楚内存
		System.gc();
	}

	/**
	 * 通知管理器，需要将该纹理资源管理起来
	 * 
	 * @param key
	 */
	public void registerTextureClearAuto(final String key) {
		boolean hasSeted = false;

		// 遍历自动清理纹理资源数组
		for (int idx = 0; idx < MAX_TEXTURES_CLEAR_AUTO; idx++) {
			// 发现一个空的位置，将该纹理设置为自动清理
			if (mTexturesClearAuto[idx] == null) {
				mTexturesClearAuto[idx] = key;
				hasSeted = true;
				break;
			}
			else {
				if (mTexturesClearAuto[idx].equals(key)) {
					throw new RuntimeException("该纹理已经注册过了: " + key);
				}
			}
		}

		if (!hasSeted) {
			// On overflow every slot is logged before throwing, which shows what filled the list.
			for (int idx = 0; idx < MAX_TEXTURES_CLEAR_AUTO; idx++) {
				WLog.d("auto remove texture: " + mTexturesClearAuto[idx]);
			}
			throw new RuntimeException("超过注册自动清理纹理的最大限制： " + MAX_TEXTURES_CLEAR_AUTO);
		}
	}


	/* 
	 * @see com.belletra.f3d.context.GameContextDepended#setGameContext(com.belletra.f3d.context.GameContext)
	 */
	@Override
	public void setGameContext(final GameContext context) {
		mGameContext = context;
	}


	public GameContext getGameContext() {
		return mGameContext;
	}
}
