/*
 * Abstract container for a game's parts: subclasses supply input, logic, scene manager and
 * preloader, while view, renderer and handler are built here on first request and then reused.
 * setGameContext stores the context and hands it on, and building the view reads it, so the
 * context must be set before the view, renderer or config is used.
 */
package com.belletra.f3d.components;

import com.belletra.f3d.config.GameConfig;
import com.belletra.f3d.context.GameContext;
import com.belletra.f3d.context.GameContextDepended;
import com.belletra.f3d.defaultimpl.DefaultGameHandler;

/**
 *
 * 描述：游戏部件提供类，用来配置游戏所需要的各种部件，游戏所用到的所有部件须由子类提供。：<br>
 * 子类必须要提供的部件：{@link GameLogic}, {@link SceneManager}, {@link GameInput}<br>
 * 子类可选提供的部件：{@link Preloader}<br>
 *
 */
public abstract class GameComponents implements GameContextDepended{
	public static final long serialVersionUID = 0L;
	
	private GameRenderer mGameRender;
	private GameContext mGameContext;
	private GameView mGameView;
	private GameHandler mGameHandler;
	
	public GameComponents() {
		mGameRender = null;
		mGameContext = null;
		mGameView = null;
	}
	
	@Override
	public final void setGameContext(GameContext gameContext) {
		// 最终化，子类决不能覆盖这个方法
		mGameContext = gameContext;
		getGameInput().setGameContext(getGameContext());
		getGameLogic().setGameContext(getGameContext());
		getSceneManager().setGameContext(getGameContext());
		getGameRenderer().setGameContext(getGameContext());
	}
	
	/**
	 *
	 * 描述：获得数据管理类，由子类提供的部件之一<br>
	 * 子类可选是否提供。<br>
	 * 返回的<code>{@link Preloader}</code>无需设置<code>GameContext</code>
	 *
	 */
	public abstract Preloader getPreloader();
	
	/**
	 *
	 * 描述：获得游戏逻辑处理类，由子类提供的部件之一<br>
	 * 子类必须提供。<br>
	 * 返回的<code>{@link GameLogic}</code>无需设置<code>GameContext</code>
	 *
	 */
	public abstract GameLogic getGameLogic();
	
	/**
	 *
	 * 描述：获得场景管理类，由子类提供的部件之一<br>
	 * 子类必须提供。<br>
	 * 返回的<code>{@link SceneManager}</code>无需设置<code>GameContext</code>
	 *
	 */
	public abstract SceneManager getSceneManager();
	
	/**
	 *
	 * 描述：获得控制类，由子类提供的部件之一<br>
	 * 子类必须提供。<br>
	 * 返回的<code>{@link GameInput}</code>无需设置<code>GameContext</code>
	 *
	 */
	public abstract GameInput getGameInput();
	
	public GameContext getGameContext() {
		return mGameContext;
	}
	
	public final GameRenderer getGameRenderer() {
		if (mGameRender == null) {
			// Built once from the view and the logic returned at that moment, so the cached
			// renderer keeps those instances.
			mGameRender = new GameRenderer(getGameView(),getGameLogic());
		}
		return mGameRender;
	}
	
	public final GameView getGameView() {
		if (mGameView == null) {
			// Throws NullPointerException if no context has been set yet.
			mGameView = new GameView(getGameContext().getContext());
		}
		return mGameView;
	}
	
	public final GameHandler getGameHandler() {
		if (mGameHandler == null) {
			mGameHandler = new DefaultGameHandler(getSceneManager());
		}
		return mGameHandler;
	}
	
	public final void config(GameConfig config) {
		// May create the renderer and view on this call, so the context must already be set.
		getGameRenderer().setMaxFps(config.getMaxFps());
	}

	public abstract void construct();
}
