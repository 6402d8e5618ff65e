/*
 * Builds one Game3D per call and keeps it in a static registry keyed by name, where the
 * GLSurfaceView and GameHandler lookups find it. Each build first empties the registry and flushes
 * jPCT's texture cache, then sets jPCT options, the shader source and the global utilities. It
 * then fills a fresh GameContext in a fixed order in inject: config, touch data, world,
 * components, view and renderer, scene manager, then window controller. The results are wrapped in
 * a DefaultGame3D.
 */
package com.belletra.f3d.framework;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.view.View;

import com.belletra.f3d.R;
import com.belletra.f3d.components.GameComponents;
import com.belletra.f3d.components.GameHandler;
import com.belletra.f3d.config.Config3D;
import com.belletra.f3d.config.GameConfig;
import com.belletra.f3d.context.GameContext;
import com.belletra.f3d.debug.Debug;
import com.belletra.f3d.debug.WLog;
import com.belletra.f3d.debug.ZLog;
import com.belletra.f3d.defaultimpl.DefaultGame3D;
import com.belletra.f3d.platform.PlatformInfo;
import com.belletra.f3d.resource.Res;
import com.belletra.f3d.util.TouchData;
import com.belletra.f3d.util.WindowController;
import com.belletra.f3d.util.WooUtils;
import com.threed.jpct.Config;
import com.threed.jpct.GLSLShader;
import com.threed.jpct.ShaderLocator;
import com.threed.jpct.TextureManager;
import com.threed.jpct.World;

import java.util.HashMap;
import java.util.Map;

/**
 * 游戏工厂。<br/>
 */
public final class GameFactory {
	/**
	 * Only the initial capacity of the map; it does not limit how many games are registered.
	 */
	private static final int MAX_GAMES = 24;
	private static Map<String, Game3D> mGames = new HashMap<String, Game3D>(MAX_GAMES);

	/**
	 * Removes just the named entry, but WooUtils.clearAll resets utility state shared by every
	 * game.
	 */
	public static void clear(String name) {
		mGames.remove(name);
		WooUtils.clearAll();
	}

	/**
	 * Drops every registered game and unloads all textures from jPCT's shared TextureManager.
	 */
	private static void clearAll() {
		mGames.clear();
		TextureManager.getInstance().flush();
	}

	public static boolean isGameRuning(String gameName) {
		return mGames.containsKey(gameName);
	}

	/**
	 * Callers must pass a name that was built and not cleared since, because Map.get returns null
	 * for any other name.
	 */
	public static GameHandler getGameHandler(String name) {
		Debug.assertTrue(mGames.containsKey(name));
		return mGames.get(name).getGameHandler();
	}

	public static GLSurfaceView getGameView(String name) {
		Debug.assertTrue(mGames.containsKey(name));
		return mGames.get(name).getView();
	}

	/**
	 * Global state is reset before anything else, so textures and registry entries from earlier
	 * games do not carry over into the new one.
	 */
	public static Game3D build(String name, Context context, Handler mainThreadHandler, GameConfig gameConfig,
			GameComponents gameComponents, View gameWindow) {
		clearAll();
		config();
		// Shaders are read from the raw resource jpct_shaders through the context's resources.
		GLSLShader.setShaderLocator(new ShaderLocator(context.getResources(), R.raw.jpct_shaders));

		if (mGames.containsKey(name)) {
			throw new RuntimeException("错误：已经有同名的Game3D了: " + name);
		}

		// These global setups run again on every build with the given handler and context, before
		// the game is assembled.
		initUtils(mainThreadHandler);
		Res.init(context);
		PlatformInfo.createSingleton(context);
		WLog.d("********************************************");
		WLog.d("create game: " + name);
		Game3D game = buildGame(context, gameConfig, gameComponents, gameWindow);
		mGames.put(name, game);
		WLog.d("********************************************");
		return game;
	}

	private static void config() {
		// Makes jPCT generate texture mipmaps itself.
		Config.internalMipmapCreation = true;
	}

	private static Game3D buildGame(Context context, GameConfig gameConfig, GameComponents gameComponents,
			View gameWindow) {
		GameContext gameContext = new GameContext();
		// inject fills the new context, and DefaultGame3D then receives both that context and the
		// components.
		inject(context, gameContext, gameConfig, gameComponents, gameWindow);
		return new DefaultGame3D(gameContext, gameComponents);
	}

	private static void inject(Context context, GameContext gameContext, GameConfig gameConfig,
			GameComponents gameComponents, View gameWindow) {
		// 配置
		WLog.d("Config 初始化");
		// Runs before the Config3D.debug check, so the ZLog switch sees any value this call sets.
		gameConfig.config(context);
		if (Config3D.debug) {
			ZLog.enable();
		} else {
			ZLog.disable();
		}

		gameContext.setGameConfig(gameConfig);
		gameContext.setContext(context);

		// 触摸处理类
		WLog.d("TouchData 初始化");
		gameContext.setTouchData(new TouchData());

		// 世界
		WLog.d("World 初始化");
		gameContext.setWorld(new World());

		// 组件
		gameComponents.construct();

		// Context
		WLog.d("设置GameContext");
		gameComponents.setGameContext(gameContext);

		WLog.d("设置max fps");
		gameComponents.config(gameConfig);
		
		WLog.d("创建GameView");
		WLog.d("创建GameRenderer");
		// GLSurfaceView needs setRenderer before setRenderMode; in WHEN_DIRTY mode, frames are
		// drawn only when a render is requested.
		gameComponents.getGameView().setRenderer(gameComponents.getGameRenderer());
		gameComponents.getGameView().setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
		gameContext.setGameView(gameComponents.getGameView());

		WLog.d("创建GameSceneManager");
		gameContext.setSceneManager(gameComponents.getSceneManager());

		WLog.d("创建GameController");
		// The same renderer object serves as both the game controller and the renderer.
		gameContext.setGameController(gameComponents.getGameRenderer());

		WLog.d("创建GameRenderer");
		gameContext.setGameRenderer(gameComponents.getGameRenderer());

		WLog.d("创建WindowController");
		// Wraps the supplied window view, or the GL view itself when gameWindow is null.
		if (gameWindow != null) {
			gameContext.setWindowController(new WindowController(gameWindow, context, gameConfig));
		} else {
			gameContext.setWindowController(new WindowController(gameComponents.getGameView(), context, gameConfig));
		}

		gameContext.getWindowController().setMoveWindowByTouch(gameConfig.canWindowMove());
	}

	private static void initUtils(Handler mainThreadHandler) {
		WooUtils.init(mainThreadHandler);
	}

	public GameFactory() {
	}
}
