/*
 * Keeps one shared MediaPlayer that plays a single raw audio resource at a time. createSingleton
 * must run before getSingleton, which otherwise throws; the instance holds the Context and an
 * enabled flag. Each play call releases the previous player through destory and builds a new one,
 * while start, pause, stop and isPlaying act on whichever player is current. When the static
 * $change handler is set, each method forwards its call to that handler and skips its own body,
 * and initFromArgs and access$super serve that forwarding.
 */
package com.belletra.f3d.audio;

import android.content.Context;
import android.media.MediaPlayer;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.belletra.f3d.debug.WLog;

/**
 * 播放音频的工具类
 */
public class AudioPlayer {
    /**
     * When non-null, every method here hands its call to this handler with a signature string and
     * its arguments, and returns the handler's result instead of running its own body.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
	/**
	 * Current player; null before the first successful play, after destory, and after
	 * MediaPlayer.create fails. It is replaced on every enabled play call.
	 */
	private MediaPlayer mPlayer;
	private Context mContext;	
	/**
	 * Checked by play and start only; turning it off stops new playback from starting but does not
	 * pause or stop a player that is already running.
	 */
	private boolean mEnable;
	
	/**
	 * Set only by createSingleton and never cleared.
	 */
	private static AudioPlayer mInstance;
	
	public static void createSingleton(Context context) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch( "createSingleton.(Landroid/content/Context;)V", new Object[]{context});
            return;
        }
		// A later call with a different Context is ignored, so the first Context is the one every
		// later MediaPlayer.create uses.
		if (mInstance == null) {
			mInstance = new AudioPlayer(context);
		}
	}
	
	public static AudioPlayer getSingleton() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return (AudioPlayer)localIncrementalChange._access$dispatch( "getSingleton.()Lcom/belletra/f3d/audio/AudioPlayer;", new Object[0]);
        }
		// Throws instead of creating the instance here, because no Context is available to build
		// it with.
		if (mInstance == null) {
			throw new RuntimeException("Should call AudioPlayer.createSingleton first!");
		}
		return mInstance;
	}
	
	/**
	 * Private, so outside this class instances come only from createSingleton.
	 */
	private AudioPlayer(Context context) {
		init(context);
	}

	/**
	 * Constructor for the forwarding handler; it picks the body to run from the signature in
	 * args[1] through initFromArgs.
	 */
	AudioPlayer(Object[] args, InstantReloadException e) {
		initFromArgs(args, e);
	}

	private void init(Context context) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            // Asks the handler for the constructor arguments, runs the matching init through
            // initFromArgs, then fills slot 0 of the body arguments with this before handing them
            // back to the handler.
            Object[] args = (Object[]) localIncrementalChange._access$dispatch( "init$args.([Lcom/belletra/f3d/audio/AudioPlayer;Landroid/content/Context;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, context, new Object[0]});
            Object[] bodyArgs = (Object[]) args[0];
            initFromArgs(args, null);
            bodyArgs[0] = this;
            localIncrementalChange._access$dispatch( "init$body.(Lcom/belletra/f3d/audio/AudioPlayer;Landroid/content/Context;[Ljava/lang/Object;)V", bodyArgs);
            return;
        }
		// Playback starts out enabled.
		mEnable = true;
		mContext = context;			
	}

	// Runs the constructor selected by the signature in args[1]
	private void initFromArgs(Object[] args, InstantReloadException e) {
		String signature = (String) args[1];
		switch (signature.hashCode()) {
			// This signature runs no init, so the fields keep their defaults: mEnable false and no
			// Context.
			case -1968665286:
				break;
			case 1749369550:
				init((Context) args[2]);
				break;
			// An unknown signature fails with an InstantReloadException that names the signature
			// and its hash.
			default:
				throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
						signature, Integer.valueOf(signature.hashCode()), "com/shjc/f3d/audio/AudioPlayer"));
		}
	}
	
	public void disable() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch( "disable.()V", new Object[]{this});
            return;
        }
		// A player that is already running keeps playing.
		mEnable = false;
		
	}
	
	public void enable() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch( "enable.()V", new Object[]{this});
            return;
        }
		mEnable = true;			
	}
	
	public boolean isEnable() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return ((Boolean)localIncrementalChange._access$dispatch( "isEnable.()Z", new Object[]{this})).booleanValue();
        }
		return mEnable;	
	}

	public void start() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch( "start.()V", new Object[]{this});
            return;
        }
		// Does nothing when no player exists or playback is disabled; the isPlaying check keeps
		// start from being called again on a player that is already running.
		if (mPlayer != null && mEnable) {
			if (!mPlayer.isPlaying()) {				
				mPlayer.start();	
			}							
		}
	}
	
	public void pause() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch( "pause.()V", new Object[]{this});
            return;
        }
		// isPlaying also covers a null player, so pause, and stop below, do nothing when nothing
		// has been played.
		if (isPlaying()) {
			mPlayer.pause();
		}
	}
	
	public void play(int rawResId) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch( "play.(I)V", new Object[]{this, Integer.valueOf(rawResId)});
            return;
        }
		// Plays once, without looping.
		play(rawResId, false);		
	}
	
	public boolean isPlaying() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return ((Boolean)localIncrementalChange._access$dispatch( "isPlaying.()Z", new Object[]{this})).booleanValue();
        }
		return (mPlayer != null && mPlayer.isPlaying());
	}
	
	public void stop() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch( "stop.()V", new Object[]{this});
            return;
        }
		if (isPlaying()) {
			mPlayer.stop();
		}						
	}
	
	public void play(int rawResId, boolean looping) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch( "play.(IZ)V", new Object[]{this, Integer.valueOf(rawResId), Boolean.valueOf(looping)});
            return;
        }
		// When disabled, the call does nothing at all and the previous player is neither stopped
		// nor released.
		if (mEnable) {
			// Releases the old player first, so at most one MediaPlayer is held, even if create
			// below fails.
			destory();
			
			// MediaPlayer.create returns a prepared player, or null on failure; on null, mPlayer
			// stays null and later start, pause and stop calls do nothing.
			mPlayer = MediaPlayer.create(mContext, rawResId);
			if (mPlayer != null) {				
				mPlayer.setLooping(looping);
				// start checks mEnable again and that the player is not already playing, then
				// begins playback.
				start();
			}											
		}
	}
	
	public void destory() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch( "destory.()V", new Object[]{this});
            return;
        }
		// Stops a running player before releasing it, and nulls the field so the other methods see
		// no player; a second call finds null and does nothing.
		if (mPlayer != null) {
			WLog.d("switch music");
			if (mPlayer.isPlaying()) {
				mPlayer.stop();
			}
			mPlayer.release();
			mPlayer = null;
			
		}
	}

	// Invokes the Object method selected by the hash of its signature
	public static Object access$super(AudioPlayer player, String signature, Object... args) {
		// Each case calls a private wrapper that runs the Object implementation through super, and
		// any exception, checked ones included, leaves through rethrow unchanged.
		try {
			Object result;
			switch (signature.hashCode()) {
				case -2128160755:
					result = player.superToString();
					break;
				case -1554832987:
					player.superFinalize();
					result = null;
					break;
				case -1021472056:
					player.superWait(((Number) args[0]).longValue());
					result = null;
					break;
				case 201261558:
					result = player.superGetClass();
					break;
				case 1403628309:
					result = Integer.valueOf(player.superHashCode());
					break;
				case 1814730534:
					result = Boolean.valueOf(player.superEquals(args[0]));
					break;
				case 2025021518:
					result = player.superClone();
					break;
				default:
					throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
							signature, Integer.valueOf(signature.hashCode()), "com/shjc/f3d/audio/AudioPlayer"));
			}
			return result;
		} catch (Throwable thrown) {
			// rethrow always throws, so this statement never throws its own value; writing throw
			// only lets the method end without a return.
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased at run time, so the caught throwable is thrown as
		// it is, without being wrapped.
		throw (T) thrown;
	}

	/**
	 * The super wrappers below exist so the dispatcher above can reach the Object implementations
	 * by signature.
	 */
	private String superToString() {
		return super.toString();
	}

	private void superFinalize() throws Throwable {
		super.finalize();
	}

	private void superWait(long timeout) throws InterruptedException {
		super.wait(timeout);
	}

	private Class superGetClass() {
		return super.getClass();
	}

	private int superHashCode() {
		return super.hashCode();
	}

	private boolean superEquals(Object other) {
		return super.equals(other);
	}

	private Object superClone() throws CloneNotSupportedException {
		return super.clone();
	}

}
