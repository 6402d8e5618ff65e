/*
 * Holds one shared reference each to the game renderer, frame buffer, config, controller, view,
 * scene manager, touch data, window controller, jPCT World and Android Context, so game modules
 * can reach one another through a single object. Every getter and setter first reads the static
 * $change field. When it is non-null, the call goes to its _access$dispatch with a method
 * signature string and the arguments; otherwise the field is read or written directly. Nothing
 * sets the fields except the setters, so each getter returns null until its setter has run.
 */
package com.belletra.f3d.context;

import android.content.Context;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.belletra.f3d.components.GameRenderer;
import com.belletra.f3d.components.GameView;
import com.belletra.f3d.components.SceneManager;
import com.belletra.f3d.config.GameConfig;
import com.belletra.f3d.util.TouchData;
import com.belletra.f3d.util.WindowController;
import com.threed.jpct.FrameBuffer;
import com.threed.jpct.World;

/**
 * 游戏核心上下文，该类提供游戏各个模块间所需要用的上下文数据。
 */

public final class GameContext {

  /**
   * Static, so it is shared by all instances: once non-null, every accessor, constructor and
   * init() of every GameContext routes through it. Being volatile, a value written by one thread
   * is seen by the next read on another.
   */
  public static transient volatile IncrementalChange $change;

  public static final long serialVersionUID = 0L;
  /**
   * Runs init(), which does nothing while $change is null, so a plain construction leaves all
   * fields null.
   */
  public GameContext() {
    init();
  }
  /**
   * Passes args to init(Object[], ...), which throws InstantReloadException unless the String in
   * args[1] has one of the two hash codes it accepts.
   */
  GameContext(Object[] args, InstantReloadException reloadException) {
    init( args,  reloadException);
  }
  
  /**
   * None of these fields has an initializer, and the setters store whatever they get, null
   * included, without copying or checks.
   */
  private GameRenderer mGameRender;

  private FrameBuffer mFrameBuffer;

  private GameConfig mGameConfig;

  private GameController mGameController;

  private GameView mGameView;

  private SceneManager mSceneManager;

  private TouchData mTouchData;

  private WindowController mWindowController;

  private World mWorld;

  private Context mContext;

  /**
   * With $change set, the dispatcher's result is cast to Context, so a result of any other type
   * makes this throw ClassCastException; otherwise this returns mContext as last stored by
   * setContext.
   */
  public Context getContext() {
    // Copying the volatile field into a local makes the null test and the dispatch use the same
    // value even if another thread changes $change in between.
    final IncrementalChange change = $change;
    if (change != null) {
      // The key is the method name, a dot, then its JVM descriptor; the receiver goes first in the
      // argument array.
      return (Context) change._access$dispatch("getContext.()Landroid/content/Context;", new Object[] { this });
    }
    return mContext;
  }

  public GameRenderer getGameRenderer() {
    final IncrementalChange change = $change;
    if (change != null) {
      return (GameRenderer) change._access$dispatch("getGameRenderer.()Lcom/belletra/f3d/components/GameRenderer;", new Object[] { this });
    }
    return mGameRender;
  }

  /**
   * When $change is set, the early return means this method does not write mGameRender itself.
   */
  public void setGameRenderer(GameRenderer gameRender) {
    final IncrementalChange change = $change;
    if (change != null) {
      change._access$dispatch("setGameRenderer.(Lcom/belletra/f3d/components/GameRenderer;)V", new Object[] { this, gameRender });
      return;
    }
    this.mGameRender = gameRender;
  }

  /**
   * Returns null until setFrameBuffer has been called; callers that draw before setup must check
   * for that.
   */
  public FrameBuffer getFrameBuffer() {
    final IncrementalChange change = $change;
    if (change != null) {
      return (FrameBuffer) change._access$dispatch("getFrameBuffer.()Lcom/threed/jpct/FrameBuffer;", new Object[] { this });
    }
    return mFrameBuffer;
  }

  public GameConfig getGameConfig() {
    final IncrementalChange change = $change;
    if (change != null) {
      return (GameConfig) change._access$dispatch("getGameConfig.()Lcom/belletra/f3d/config/GameConfig;", new Object[] { this });
    }
    return mGameConfig;
  }

  public GameController getGameController() {
    final IncrementalChange change = $change;
    if (change != null) {
      return (GameController) change._access$dispatch("getGameController.()Lcom/belletra/f3d/context/GameController;", new Object[] { this });
    }
    return mGameController;
  }

  public GameView getGameView() {
    final IncrementalChange change = $change;
    if (change != null) {
      return (GameView) change._access$dispatch("getGameView.()Lcom/belletra/f3d/components/GameView;", new Object[] { this });
    }
    return mGameView;
  }

  public SceneManager getSceneManager() {
    final IncrementalChange change = $change;
    if (change != null) {
      return (SceneManager) change._access$dispatch("getSceneManager.()Lcom/belletra/f3d/components/SceneManager;", new Object[] { this });
    }
    return mSceneManager;
  }

  public TouchData getTouchData() {
    final IncrementalChange change = $change;
    if (change != null) {
      return (TouchData) change._access$dispatch("getTouchData.()Lcom/belletra/f3d/util/TouchData;", new Object[] { this });
    }
    return mTouchData;
  }

  public WindowController getWindowController() {
    final IncrementalChange change = $change;
    if (change != null) {
      return (WindowController) change._access$dispatch("getWindowController.()Lcom/belletra/f3d/util/WindowController;", new Object[] { this });
    }
    return mWindowController;
  }

  public World getWorld() {
    final IncrementalChange change = $change;
    if (change != null) {
      return (World) change._access$dispatch("getWorld.()Lcom/threed/jpct/World;", new Object[] { this });
    }
    return mWorld;
  }

  /**
   * Stores the reference as given, so this object keeps whatever Context it is handed for as long
   * as it lives.
   */
  public void setContext(Context context) {
    final IncrementalChange change = $change;
    if (change != null) {
      change._access$dispatch("setContext.(Landroid/content/Context;)V", new Object[] { this, context });
      return;
    }
    this.mContext = context;
  }

  public void setFrameBuffer(FrameBuffer frameBuffer) {
    final IncrementalChange change = $change;
    if (change != null) {
      change._access$dispatch("setFrameBuffer.(Lcom/threed/jpct/FrameBuffer;)V", new Object[] { this, frameBuffer });
      return;
    }
    this.mFrameBuffer = frameBuffer;
  }

  public void setGameConfig(GameConfig gameConfig) {
    final IncrementalChange change = $change;
    if (change != null) {
      change._access$dispatch("setGameConfig.(Lcom/belletra/f3d/config/GameConfig;)V", new Object[] { this, gameConfig });
      return;
    }
    this.mGameConfig = gameConfig;
  }

  public void setGameController(GameController gameController) {
    final IncrementalChange change = $change;
    if (change != null) {
      change._access$dispatch("setGameController.(Lcom/belletra/f3d/context/GameController;)V", new Object[] { this, gameController });
      return;
    }
    this.mGameController = gameController;
  }

  public void setGameView(GameView gameView) {
    final IncrementalChange change = $change;
    if (change != null) {
      change._access$dispatch("setGameView.(Lcom/belletra/f3d/components/GameView;)V", new Object[] { this, gameView });
      return;
    }
    this.mGameView = gameView;
  }

  public void setSceneManager(SceneManager sceneManager) {
    final IncrementalChange change = $change;
    if (change != null) {
      change._access$dispatch("setSceneManager.(Lcom/belletra/f3d/components/SceneManager;)V", new Object[] { this, sceneManager });
      return;
    }
    this.mSceneManager = sceneManager;
  }

  public void setTouchData(TouchData touchData) {
    final IncrementalChange change = $change;
    if (change != null) {
      change._access$dispatch("setTouchData.(Lcom/belletra/f3d/util/TouchData;)V", new Object[] { this, touchData });
      return;
    }
    this.mTouchData = touchData;
  }

  public void setWindowController(WindowController windowController) {
    final IncrementalChange change = $change;
    if (change != null) {
      change._access$dispatch("setWindowController.(Lcom/belletra/f3d/util/WindowController;)V", new Object[] { this, windowController });
      return;
    }
    this.mWindowController = windowController;
  }

  /**
   * Same dispatch-or-assign pattern as the other setters; a later call simply replaces the stored
   * World.
   */
  public void setWorld(World world) {
    final IncrementalChange change = $change;
    if (change != null) {
      change._access$dispatch("setWorld.(Lcom/threed/jpct/World;)V", new Object[] { this, world });
      return;
    }
    this.mWorld = world;
  }

  /**
   * Lets a dispatcher run Object's own methods on an instance: the switch compares
   * signature.hashCode() with fixed values and calls the matching super$ helper.
   */
  public static Object access$super(GameContext instance, String signature, Object... args) {
    try {
      Object result;
      switch (signature.hashCode()) {
      case -2128160755:
          result = instance.super$toString();
          break;
      case -1554832987:
          instance.super$finalize();
          result = null;
          break;
      case -1021472056:
          instance.super$wait(((Number) args[0]).longValue());
          result = null;
          break;
      case 201261558:
          result = instance.super$getClass();
          break;
      case 1403628309:
          // result is an Object, so the int and boolean results are boxed before return.
          result = new Integer(instance.super$hashCode());
          break;
      case 1814730534:
          result = new Boolean(instance.super$equals(args[0]));
          break;
      case 2025021518:
          result = instance.super$clone();
          break;
      default:
          // Any hash not listed ends here, with a message holding the signature, its hash and a
          // class path.
          throw new InstantReloadException(String.format(("String switch could not find '%s' with hashcode %s in %s"), signature, signature.hashCode(), ("com/shjc/f3d/context/GameContext")));
      }
      return result;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Asks the dispatcher for init$args, then passes the whole array to init(Object[], ...), which
   * reads a signature from slot 1. Slot 0 of init$args holds the argument array that later
   * receives this and goes to init$body.
   */
  private void init() {
    final IncrementalChange change = $change;
    if (change != null) {
      Object[] init$args = (Object[]) change._access$dispatch("init$args.([Lcom/belletra/f3d/context/GameContext;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, new Object[] {} });
      Object[] args = (Object[]) init$args[0];
      init(init$args,  null);
      // This is set only after the two-argument init has run, so that call cannot see this
      // instance in args.
      args[0] = this;
      change._access$dispatch("init$body.(Lcom/belletra/f3d/context/GameContext;[Ljava/lang/Object;)V", args);
      return;
    }
  }

  /**
   * ctor_args[1] must be a String or the cast fails; one accepted hash calls init() again and the
   * other does nothing.
   */
  private void init(Object[] ctor_args, InstantReloadException ctor_instantReload) {
    String signature = (String) ctor_args[1];
    switch (signature.hashCode()) {
    case 98557145:
        // If $change is still set, this repeats the whole dispatch sequence in init().
        init();
        break;
    case -1968665286:
        break;
    default:
        throw new InstantReloadException(String.format(("String switch could not find '%s' with hashcode %s in %s"), signature, signature.hashCode(), ("com/shjc/f3d/context/GameContext")));
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // T is erased, so the cast checks nothing at run time and the original throwable is thrown as
    // is; the RuntimeException return type lets callers write throw rethrow$(x).
    throw (T) thrown;
  }

  /**
   * These helpers exist because super can only be used inside an instance method, and access$super
   * is static.
   */
  private String super$toString() {
    return super.toString();
  }

  private void super$finalize() throws Throwable {
    super.finalize();
  }

  private void super$wait(long timeout) throws InterruptedException {
    super.wait(timeout);
  }

  private Class super$getClass() {
    return super.getClass();
  }

  private int super$hashCode() {
    return super.hashCode();
  }

  private boolean super$equals(Object other) {
    return super.equals(other);
  }

  private Object super$clone() throws CloneNotSupportedException {
    return super.clone();
  }
}
