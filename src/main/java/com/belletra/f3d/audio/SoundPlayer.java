/*
 * Loads short sound resources into a SoundPool and plays them by raw resource id, using a shared
 * instance made by createSingleton and fetched by getSingleton; the constructor is public too.
 * addSound must succeed for a resource before playSound or removeSound, because both look up the
 * resource-to-sound-id map that addSound fills. playSound records its newest stream id per
 * resource so stopSound and stopAllSound can stop it, while pauseAllSound and resumeAllSound act
 * on the whole pool. destroy releases the pool and nulls the maps, so it must be the last call on
 * an instance. When the static $change handler is set, each method forwards its call to it
 * instead.
 */
package com.belletra.f3d.audio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.Log;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.util.HashMap;
import java.util.Map;

public class SoundPlayer {
    /**
     * When non-null, receives each call in place of the local method body.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
	/**
	 * Set once by createSingleton; instances made directly with the constructor are not stored
	 * here.
	 */
	private static SoundPlayer mSoundPlayer = null;
	
	private Context mContext = null;
	/**
	 * Created in init; released and set to null by destroy.
	 */
	private SoundPool mSoundPool = null;
	/** key: resId, value: soundId */
	private HashMap<Integer,Integer> mSoundMap = null;
	/** key: resId, value: streamId */
	private HashMap<Integer,Integer> mSoundStreamIDMap = null;	
	/** Flag to enable sound playing */
	private boolean mEnableSound = false;
	
	/**
	 * Each construction builds a new SoundPool, so separate instances hold separate pools and
	 * maps.
	 */
	@SuppressLint("UseSparseArrays")
	public SoundPlayer(Context context) {
		init(context);
	}

	/**
	 * Constructor for the forwarding handler, dispatched through initFromArgs on the signature in
	 * args[1].
	 */
	SoundPlayer(Object[] args, InstantReloadException e) {
		initFromArgs(args, e);
	}

	private void init(Context context) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            Object[] args = (Object[]) localIncrementalChange._access$dispatch( "init$args.([Lcom/belletra/f3d/audio/SoundPlayer;Landroid/content/Context;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, context, new Object[0]});
            Object[] bodyArgs = (Object[]) args[0];
            initFromArgs(args, null);
            bodyArgs[0] = this;
            localIncrementalChange._access$dispatch( "init$body.(Lcom/belletra/f3d/audio/SoundPlayer;Landroid/content/Context;[Ljava/lang/Object;)V", bodyArgs);
            return;
        }
		mEnableSound = true;
		mContext = context;
		// The pool plays at most 3 streams at once on the music stream type; the last argument is
		// the pool's sample-rate conversion quality.
		mSoundPool = new SoundPool(3,AudioManager.STREAM_MUSIC, 100);
		// Both maps start with capacity 10 and grow as more resources are added.
		mSoundMap = new HashMap<Integer, Integer>(10);
		mSoundStreamIDMap = new HashMap<Integer, Integer>(10);
	}

	// Runs the constructor selected by the signature in args[1]
	private void initFromArgs(Object[] args, InstantReloadException e) {
		String signature = (String) args[1];
		switch (signature.hashCode()) {
			// This signature runs no init, so the pool and maps stay null and sound stays
			// disabled.
			case -1968665286:
				break;
			case -1402567947:
				init((Context) args[2]);
				break;
			default:
				throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
						signature, Integer.valueOf(signature.hashCode()), "com/shjc/f3d/audio/SoundPlayer"));
		}
	}

    public static void createSingleton(Context context) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch( "createSingleton.(Landroid/content/Context;)V", new Object[]{context});
            return;
        }
        // Later calls are ignored, keeping the first instance and its Context.
        if (mSoundPlayer == null) {
            mSoundPlayer = new SoundPlayer(context);
        }
    }

	public static SoundPlayer getSingleton() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return (SoundPlayer)localIncrementalChange._access$dispatch( "getSingleton.()Lcom/belletra/f3d/audio/SoundPlayer;", new Object[0]);
        }
		// Throws instead of building an instance, since no Context is available here.
		if (mSoundPlayer == null) {
			throw new RuntimeException("should call SoundPlayer.createSingleton(Context) first!");
		}
		return mSoundPlayer;
	}

	public boolean hasSound(int resId) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return ((Boolean)localIncrementalChange._access$dispatch( "hasSound.(I)Z", new Object[]{this, Integer.valueOf(resId)})).booleanValue();
        }
		// True from a successful addSound for resId until removeSound drops it.
		return mSoundMap.containsKey(resId);
	}

	public void addSound(int resId) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch( "addSound.(I)V", new Object[]{this, Integer.valueOf(resId)});
            return;
        }
		// Adding the same resource twice throws instead of loading a second copy.
		if (mSoundMap.containsKey(resId)) {
			throw new RuntimeException("\u8be5\u97f3\u9891\u5df2\u7ecf\u6dfb\u52a0\uff0cresId: " + resId);
		}

		// load returns a sound id at once while the sample loads in the background, and priority 1
		// is the value SoundPool's documentation asks for; a returned 0 means the load failed.
		int soundId = mSoundPool.load(mContext, resId, 1);
		if (soundId == 0) {
			throw new RuntimeException("load sound res error, resId: " + resId);
		}
		mSoundMap.put(resId, soundId);
	}

	public void destroy() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch( "destroy.()V", new Object[]{this});
            return;
        }
		// release frees every loaded sound and every stream of the pool; after the fields are
		// nulled, no other method on this instance can be used.
		mSoundPool.release();
		mSoundPool = null;
		mSoundMap = null;
		mSoundStreamIDMap = null;
	}

	public void disableSound() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch( "disableSound.()V", new Object[]{this});
            return;
        }
		// Blocks only later playSound calls; streams already playing continue.
		mEnableSound = false;
	}

	public void enableSound() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch( "enableSound.()V", new Object[]{this});
            return;
        }
		mEnableSound = true;
	}

	public void pauseAllSound() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch( "pauseAllSound.()V", new Object[]{this});
            return;
        }
		// autoPause pauses every active stream in the pool, whether or not this class still holds
		// its id.
		mSoundPool.autoPause();
	}

	public void playSound(int resId) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch( "playSound.(I)V", new Object[]{this, Integer.valueOf(resId)});
            return;
        }
		// Plays once, without looping.
		playSound(resId, false);
	}

	public void playSound(int resId, boolean loop) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch( "playSound.(IZ)V", new Object[]{this, Integer.valueOf(resId), Boolean.valueOf(loop)});
            return;
        }
		// A disabled player logs and returns before the lookup, so no stream id is recorded.
		if (!mEnableSound) {
			Log.d("audio", "try to play sound but sound is disable");
			return;
		}
		Log.d("audio", "play sound, resId: " + Integer.toHexString(resId));
		// getSoundId throws when resId was never added, so playing an unknown resource fails
		// instead of staying silent.
		Integer soundId = getSoundId(resId);
		if (soundId != null) {
			AudioManager am = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
			// The current music stream volume from AudioManager is passed as both the left and the
			// right volume.
			float streamVolume = am.getStreamVolume(AudioManager.STREAM_MUSIC);
			// SoundPool reads -1 as loop forever and 0 as play once; with loop=true the stream
			// repeats until stopSound, stopAllSound, pauseAllSound or destroy ends it.
			int loopFlag = (loop ? -1 : 0);
			// Priority 1 and rate 1.0 play at normal speed; SoundPool returns stream id 0 when it
			// fails to play.
			int streamId = mSoundPool.play(soundId, streamVolume, streamVolume, 1, loopFlag, 1.0f);
			// Only the newest stream per resource is kept: playing a resource again overwrites its
			// old id, so stopSound then reaches only the latest stream.
			mSoundStreamIDMap.put(resId, streamId);
		}
	}

	public void removeSound(int resId) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch( "removeSound.(I)V", new Object[]{this, Integer.valueOf(resId)});
            return;
        }
		// getSoundId throws for a resource that was never added; any stream id recorded for resId
		// stays in mSoundStreamIDMap.
		mSoundPool.unload( getSoundId(resId) );
		mSoundMap.remove(resId);
	}

	public void resumeAllSound() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch( "resumeAllSound.()V", new Object[]{this});
            return;
        }
		// autoResume restarts the streams that autoPause paused.
		mSoundPool.autoResume();
	}

	public void stopAllSound() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch( "stopAllSound.()V", new Object[]{this});
            return;
        }
        // Stops each recorded stream without clearing the map, so ids of streams that have already
        // ended stay, and stopping a stream that is not playing has no effect.
        for (Map.Entry<Integer, Integer> entry : mSoundStreamIDMap.entrySet()) {
            mSoundPool.stop(entry.getValue());
        }
	}

	public void stopSound(int resId) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch( "stopSound.(I)V", new Object[]{this, Integer.valueOf(resId)});
            return;
        }
		// Stops only the latest stream played for resId; nothing happens if the resource was never
		// played.
		Integer streamID = mSoundStreamIDMap.get(resId);
		if (streamID != null) {
			mSoundPool.stop(streamID);
		}
	}
	
	private int getSoundId(int resId) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return ((Number)localIncrementalChange._access$dispatch( "getSoundId.(I)I", new Object[]{this, Integer.valueOf(resId)})).intValue();
        }
		// Throws, with resId in the message, when no sound id was added for it.
		if (mSoundMap.containsKey(resId)) {
			return mSoundMap.get(resId);
		}
		throw new RuntimeException("\u672a\u627e\u5230resId " + resId + "\u6240\u5bf9\u5e94\u7684sound id");
	}

	// Invokes the Object method selected by the hash of its signature
	public static Object access$super(SoundPlayer player, String signature, Object... args) {
		// Same dispatch as in the other player: each case runs an Object method through a super
		// wrapper, and any exception escapes unchanged through rethrow.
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
							signature, Integer.valueOf(signature.hashCode()), "com/shjc/f3d/audio/SoundPlayer"));
			}
			return result;
		} catch (Throwable thrown) {
			// rethrow always throws; the throw keyword only lets the method end without a return.
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased at run time, so the original throwable is thrown
		// without being wrapped.
		throw (T) thrown;
	}

	/**
	 * The wrappers below reach the Object implementations through super for the dispatcher above.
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
