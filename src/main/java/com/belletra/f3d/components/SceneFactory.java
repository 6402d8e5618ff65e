/*
 * Abstract scene factory: subclasses build a Scene3D for a given id and may read the context
 * stored by setGameContext, which getGameContext returns as null until set.
 */
package com.belletra.f3d.components;

import com.belletra.f3d.context.GameContext;
import com.belletra.f3d.context.GameContextDepended;
import com.belletra.f3d.scene.Scene3D;

/**
 *
 * 描述：场景工厂，负责生成场景。<br>
 *
 */
public abstract class SceneFactory implements GameContextDepended{
	public static final long serialVersionUID = 0L;
	
	
	private GameContext mGameContext;
	
	public SceneFactory() {
	}
	
	
	@Override
	public final void setGameContext(GameContext gameContext)
	{
		mGameContext = gameContext;
	}
	
	
	/**
	 *
	 * 描述：生成一个场景。
	 *
	 * @param sceneId
	 */
	abstract public Scene3D buildScene(int sceneId);
	
	
	public final GameContext getGameContext()
	{
		return mGameContext;
	}
}
