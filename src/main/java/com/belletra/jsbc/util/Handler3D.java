/*
 * Static entry points that let non-engine code drive the 3D race. Pause, resume and restart go as
 * Android Messages to the main-thread handler held in WooUtils. Race start, mode switching,
 * generic messages and item use go to the engine handler that GameFactory returns for the key CAR.
 * Each entry point forwards to $change when it is set and otherwise runs its own body. Messages
 * are only queued here; what they do is decided by the handlers that receive them.
 */
package com.belletra.jsbc.util;

import android.os.Message;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.belletra.f3d.audio.SoundPlayer;
import com.belletra.f3d.components.GameHandler;
import com.belletra.f3d.entity.GameEntity;
import com.belletra.f3d.framework.GameFactory;
import com.belletra.f3d.util.WooUtils;
import com.belletra.jsbc.R;
import com.belletra.jsbc.play.Race;
import com.belletra.jsbc.play.goldrace.GoldItemSystem;
import com.belletra.jsbc.play.normalrace.ItemSystem;

/**
 * 3D 引擎相关的操作
 * 
 * 
 */
public class Handler3D
{
    // Instant Run 热替换入口，非空时所有调用转交给它
    public static transient volatile IncrementalChange $change;

    public static final long serialVersionUID = 0L;

    /**
     * Does nothing beyond the reload check, because every operation is static.
     */
    public Handler3D()
    {
        init$0();
    }

    /**
     * 重新开始
     */
    public static void restartGame()
    {
    	IncrementalChange change = $change;
        if(change!=null)
		{
			change._access$dispatch("restartGame.()V", new Object[] {});
        }else{
	        // Sends a message with only a what code and no arguments or payload.
	        WooUtils.mainThreadHandler.sendEmptyMessage(3402);
        }
    }

    /**
     * 暂停游戏并弹出菜单
     */
    public static void pauseGameWithMenu()
    {
    	IncrementalChange change = $change;
        if(change!=null)
		{
			change._access$dispatch("pauseGameWithMenu.()V", new Object[] {});
        }else{
        	// A null main-thread handler means the request is dropped silently rather than queued
        	// for later.
        	if(WooUtils.mainThreadHandler!=null)
        	{
	        	// Message.obtain takes a message from the shared pool. The two pause methods send
	        	// the same what code and differ only in arg1: 1 here and 0 in
	        	// pauseGameWithoutMenu.
	        	Message msg = Message.obtain();
	    		msg.what = 3400;
	    		msg.arg1 = 1;
	    		WooUtils.mainThreadHandler.sendMessage(msg);
        	}
        }
    }
    
    /**
     * 暂停游戏 
     * 不弹出菜单的暂停
     */
    public static void pauseGameWithoutMenu()
    {
    	IncrementalChange change = $change;
        if(change!=null)
		{
			change._access$dispatch("pauseGameWithoutMenu.()V", new Object[] {});
        }else{
        	if(WooUtils.mainThreadHandler!=null)
        	{
	        	Message msg = Message.obtain();
	    		msg.what = 3400;
	    		// arg1 of 0 is the only difference from pauseGameWithMenu's message.
	    		msg.arg1 = 0;
	    		WooUtils.mainThreadHandler.sendMessage(msg);
        	}
        }
    }

    /**
     * 恢复游戏
     */
    public static void resumeGame()
    {
    	IncrementalChange change = $change;
        if(change!=null)
		{
			change._access$dispatch("resumeGame.()V", new Object[] {});
        }else{
        	if(WooUtils.mainThreadHandler!=null)
        	{
	        	// Uses its own what code and leaves arg1 at its default, so the receiver needs no
	        	// flag to tell resume apart.
	        	Message msg = Message.obtain();
	    		msg.what = 3401;
	    		WooUtils.mainThreadHandler.sendMessage(msg);
        	}
        }

    }

    /**
     * 开始竞赛
     */
    public static void startRace()
    {
    	IncrementalChange change = $change;
        if(change!=null)
		{
			change._access$dispatch("startRace.()V", new Object[] {});
        }else{
	        // Looks up the CAR handler on every call and sends the start message with a null
	        // payload. Unlike sendMessage, it does not first check that the game is running.
	        GameHandler dhandler = GameFactory.getGameHandler("CAR");
	        dhandler.sendMessage(Race.MSG_START, null);
        }
    }

    /**
     * 切换操作模式
     * 
     * @param iMode
     */
    public static void switchOperationMode(int iMode)
    {
    	IncrementalChange change = $change;
        if(change!=null)
		{
			// The int mode is boxed into the dispatch array, and below it is likewise boxed as the
			// message payload.
			change._access$dispatch("switchOperationMode.(I)V", new Object[] {iMode });
        }else{
	        GameHandler dhandler = GameFactory.getGameHandler("CAR");
	        dhandler.sendMessage(Race.MSG_SWITCH_OPERATION_MODE, iMode);
        }

    }

    /**
     * 向CAR 战场发送消息实体（仅在战场运行时）
     * 
     * @param what
     * @param obj
     */
    public static void sendMessage(int what, Object[] obj)
    {
    	IncrementalChange change = $change;
        if(change!=null)
		{
			change._access$dispatch("sendMessage.(I[Ljava/lang/Object;)V", new Object[] {what, obj });
        }else{
	        // When the CAR game is not running, the message is discarded with no error and no
	        // queuing.
	        if (GameFactory.isGameRuning("CAR"))
	        {
	            GameHandler dhandler = GameFactory.getGameHandler("CAR");
	            dhandler.sendMessage(what, obj);
	        }
        }

    }

    // 使用道具
    public static void useItem(String itemType, GameEntity entity)
    {
    	IncrementalChange change = $change;
        if(change!=null)
		{
			change._access$dispatch("useItem.(Ljava/lang/String;Lcom/belletra/f3d/entity/GameEntity;)V", new Object[] {itemType, entity });
        }else{
	        // The CAR handler is fetched once, and itemType is compared by exact, case-sensitive
	        // string equality, so a null itemType throws NullPointerException here.
	        GameHandler dhandler = GameFactory.getGameHandler("CAR");
	        // SpeedUp, Missile and Mine send ItemSystem messages, while AddTime, DoublePrize,
	        // AutoEatGold and AddSpeed send GoldItemSystem messages. The entity is the payload for
	        // all seven.
	        if (itemType.equals("SpeedUp"))
	        {
	            dhandler.sendMessage(ItemSystem.MSG_SPEED_BUFF, entity);
	        } else if (itemType.equals("Missile")) // 导弹
	        {
	            dhandler.sendMessage(ItemSystem.MSG_FIRE_MISSILE, entity);
	            // Missile and Mine play their sound right after the message is sent. For example,
	            // "Mine" queues MSG_FIRE_MINE and then plays R.raw.mine.
	            SoundPlayer.getSingleton().playSound(R.raw.missile);
	        } else if (itemType.equals("Mine")) // 自爆地雷 从后面扔出来
	        {
	            dhandler.sendMessage(ItemSystem.MSG_FIRE_MINE, entity);
	            SoundPlayer.getSingleton().playSound(R.raw.mine);
	        } else if (itemType.equals("AddTime")) // 加时
	        {
	            dhandler.sendMessage(GoldItemSystem.MSG_ADD_TIME, entity);
	        } else if (itemType.equals("DoublePrize")) // double prize
	        {
	            dhandler.sendMessage(GoldItemSystem.MSG_DOUBLE_PRIZE, entity);
	        } else if (itemType.equals("AutoEatGold")) // 自动吃金币
	        {
	            dhandler.sendMessage(GoldItemSystem.MSG_AUTO_EAT_GOLD, entity);
	        } else if (itemType.equals("AddSpeed")) // 加速
	        {
	            dhandler.sendMessage(GoldItemSystem.MSG_ADD_SPEED, entity);
	        } else
	        {
	            // Any unlisted type fails fast with a RuntimeException whose text is a localized
	            // resource string followed by the type. For example, "Shield" throws and sends
	            // nothing.
	            throw new RuntimeException(ToStringUtil.toGetString(R.string.car_usesetmsgerror) + itemType);
	        }
        }

    }

    /**
     * Used by the reload path. It skips init$0 and lets init$1 choose construction logic from
     * args[1].
     */
    Handler3D(Object[] args, InstantReloadException reloadException)
    {
        init$1(args, reloadException);
    }

    // 供热替换后的代码调用父类方法
    public static Object access$super(Handler3D handler, String methodName, Object... args)
    {
        try
        {
            Object result;
            // Each case matches the hash of one Object method name and calls the matching super$
            // helper. hashCode and equals results are boxed, void calls yield null, and an unknown
            // hash throws InstantReloadException carrying the name, hash and a class path string.
            switch (methodName.hashCode())
            {
                case -2128160755:
                    result = handler.super$toString();
                    break;
                case -1554832987:
                    handler.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    handler.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = handler.super$getClass();
                    break;
                case 1403628309:
                {
                    int hashCode = handler.super$hashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534:
                {
                    boolean equals = handler.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = handler.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { methodName, Integer.valueOf(methodName.hashCode()), "com/shjc/jsbc/util/Handler3D" }));
            }
            return result;
        } catch (Throwable undeclared)
        {
            // All throwables, including the default-case InstantReloadException, leave unchanged
            // through rethrow$.
            throw rethrow$(undeclared);
        }
    }

    private void init$0()
    {
        IncrementalChange change = $change;
        if(change!=null)
        {
            // Element 0 of the returned array holds the body arguments, and element 1 holds the
            // signature that init$1 switches on. this fills body slot 0 only after init$1 has run,
            // right before the body is dispatched.
            Object[] args = (Object[]) change._access$dispatch("init$args.([Lcom/belletra/jsbc/util/Handler3D;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, new Object[0] });
            Object[] bodyArgs = (Object[]) args[0];
            init$1(args, null);
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/belletra/jsbc/util/Handler3D;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    /**
     * 按热替换传入的构造签名选择要执行的构造逻辑
     */
    private void init$1(Object[] args, InstantReloadException reloadException)
    {
        String signature = (String) args[1];
        // One known signature is a no-op and the other reruns init$0. Any other hash throws.
        switch (signature.hashCode())
        {
            case -1968665286:
                break;
            case -1467002169:
                init$0();
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { signature, Integer.valueOf(signature.hashCode()), "com/shjc/jsbc/util/Handler3D" }));
        }
    }

    // 绕过编译器的受检异常检查直接抛出
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        // The unchecked cast to erased T rethrows the original throwable without wrapping. The
        // RuntimeException return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }

    /**
     * These private helpers each invoke Object's implementation through super, so access$super can
     * reach every inherited method by name.
     */
    private String super$toString()
    {
        return super.toString();
    }

    private void super$finalize() throws Throwable
    {
        super.finalize();
    }

    private void super$wait(long timeout) throws InterruptedException
    {
        super.wait(timeout);
    }

    private Class super$getClass()
    {
        return super.getClass();
    }

    private int super$hashCode()
    {
        return super.hashCode();
    }

    private boolean super$equals(Object other)
    {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException
    {
        return super.clone();
    }

}
