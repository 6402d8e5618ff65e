/*
 * Keeps Bitmaps under a byte limit enforced by LimitedMemoryCache and chooses the least recently
 * used one when eviction is needed. Every put the superclass accepts is copied into an
 * access-ordered LinkedHashMap. get touches that map before delegating, and removeNext takes the
 * entry at its head. Each public method first checks the static $change hook; when it is set, the
 * call is forwarded with its signature string and arguments, and that result is returned instead.
 * access$super lets the forwarded code reach the superclass implementations.
 */
package com.ixsatix.olsdk.v3.ui.ext.universalimageloader.cache.memory.impl;

import android.graphics.Bitmap;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.nostra13.universalimageloader.cache.memory.LimitedMemoryCache;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A cache that holds strong references to a limited number of Bitmaps. Each time a Bitmap is accessed, it is moved to the head of a
 * queue. When a Bitmap is added to a full cache, the Bitmap at the end of that queue is evicted and may become eligible for garbage
 * collection.<br />
 * <br />
 * <b>NOTE:</b> This cache also keeps weak references to stored Bitmaps.
 */
public class LRULimitedMemoryCache extends LimitedMemoryCache {
	/**
	 * When non-null, every overridden method hands its call to this object instead of running its
	 * own body.
	 */
	public static transient volatile IncrementalChange $change;
	public static final long serialVersionUID = 0L;

	private static final int INITIAL_CAPACITY = 10;
	private static final float LOAD_FACTOR = 1.1f;

	/**
	 * Cache providing Least-Recently-Used logic
	 */
	private final Map<String, Bitmap> lruCache;

	/**
	 * @param maxSize
	 *            Maximum sum of the sizes of the Bitmaps in the cache (in
	 *            bytes)
	 */
	public LRULimitedMemoryCache(int maxSize) {
		super(maxSize);
		// The third argument, true, makes iteration follow access order, oldest access first. The
		// synchronized wrapper guards single calls only, so iterating it still needs a lock on the
		// wrapper.
		lruCache = Collections
				.synchronizedMap(new LinkedHashMap<String, Bitmap>(
						INITIAL_CAPACITY, LOAD_FACTOR, true));
	}

	/**
	 * The entry joins the LRU order only after super.put returns true, so a rejected Bitmap never
	 * becomes an eviction candidate. Putting an existing key counts as an access and moves it to
	 * the tail.
	 */
	@Override
	public boolean put(String key, Bitmap value) {
		IncrementalChange change = $change;
		if (change != null) {
			return ((Boolean) change._access$dispatch(
					"put.(Ljava/lang/String;Landroid/graphics/Bitmap;)Z",
					new Object[] { this, key, value })).booleanValue();
		}
		if (super.put(key, value)) {
			lruCache.put(key, value);
			return true;
		}
		return false;
	}

	/**
	 * The lookup result is discarded because only the reordering matters. For example, put A, put
	 * B, get A leaves the order B, A, so the next removeNext returns B.
	 */
	@Override
	public Bitmap get(String key) {
		IncrementalChange change = $change;
		if (change != null) {
			return (Bitmap) change
					._access$dispatch(
							"get.(Ljava/lang/String;)Landroid/graphics/Bitmap;",
							new Object[] { this, key });
		}
		// Touch the entry so the access-ordered map records its use
		lruCache.get(key);
		return super.get(key);
	}

	@Override
	public Bitmap remove(String key) {
		IncrementalChange change = $change;
		if (change != null) {
			return (Bitmap) change
					._access$dispatch(
							"remove.(Ljava/lang/String;)Landroid/graphics/Bitmap;",
							new Object[] { this, key });
		}
		lruCache.remove(key);
		return super.remove(key);
	}

	@Override
	public void clear() {
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("clear.()V",
					new Object[] { this });
			return;
		}
		lruCache.clear();
		super.clear();
	}

	/**
	 * For example, a 100 by 50 ARGB_8888 Bitmap has 400 row bytes, so it counts as 400 * 50 =
	 * 20000 bytes against the limit.
	 */
	@Override
	public int getSize(Bitmap value) {
		IncrementalChange change = $change;
		if (change != null) {
			return ((Number) change._access$dispatch(
					"getSize.(Landroid/graphics/Bitmap;)I", new Object[] { this,
							value })).intValue();
		}
		return value.getRowBytes() * value.getHeight();
	}

	/**
	 * Returns the Bitmap chosen for eviction and drops it from the order map; it returns null when
	 * the map is empty.
	 */
	@Override
	public Bitmap removeNext() {
		IncrementalChange change = $change;
		if (change != null) {
			return (Bitmap) change._access$dispatch(
					"removeNext.()Landroid/graphics/Bitmap;",
					new Object[] { this });
		}
		Bitmap mostLongUsedValue = null;
		// Locks the wrapper, which its own methods also lock on, so no concurrent get or put can
		// reorder the map while the iterator is live.
		synchronized (lruCache) {
			Iterator<Map.Entry<String, Bitmap>> it = lruCache.entrySet().iterator();
			if (it.hasNext()) {
				Map.Entry<String, Bitmap> entry = it.next();
				mostLongUsedValue = entry.getValue();
				it.remove();
			}
		}
		return mostLongUsedValue;
	}

	@Override
	public Reference<Bitmap> createReference(Bitmap value) {
		IncrementalChange change = $change;
		if (change != null) {
			return (Reference) change
					._access$dispatch(
							"createReference.(Landroid/graphics/Bitmap;)Ljava/lang/ref/Reference;",
							new Object[] { this, value });
		}
		return new WeakReference(value);
	}

	/**
	 * Lets reloaded code call the superclass implementations by method
	 * signature.
	 */
	public static Object access$super(LRULimitedMemoryCache cache, String s,
			Object... os) {
		// Picks the superclass method by the hash of its signature string. An unknown signature
		// ends in InstantReloadException, and any throwable from the target is rethrown unchanged.
		try {
			Object o;
			switch (s.hashCode()) {
			case -2128160755:
				o = cache.super$toString();
				break;
			case -2048766164:
				o = cache.super$keys();
				break;
			case -2042802363:
				o = cache.super$get((String) os[0]);
				break;
			case -1817076270:
				o = Boolean.valueOf(cache.super$put((String) os[0],
						(Bitmap) os[1]));
				break;
			case -1554832987:
				cache.super$finalize();
				o = null;
				break;
			case -1272099756:
				cache.super$clear();
				o = null;
				break;
			case -1021472056:
				cache.super$wait(((Number) os[0]).longValue());
				o = null;
				break;
			case 201261558:
				o = cache.super$getClass();
				break;
			case 1063774206:
				o = Integer.valueOf(cache.super$getSizeLimit());
				break;
			case 1403628309:
				o = Integer.valueOf(cache.super$hashCode());
				break;
			case 1814730534:
				o = Boolean.valueOf(cache.super$equals(os[0]));
				break;
			case 1818875891:
				o = cache.super$remove((String) os[0]);
				break;
			case 2025021518:
				o = cache.super$clone();
				break;
			default:
				throw new InstantReloadException(String.format(
						"String switch could not find '%s' with hashcode %s in %s",
						s, Integer.valueOf(s.hashCode()),
						"com/tigergame/olsdk/v3/ui/ext/universalimageloader/cache/memory/impl/LRULimitedMemoryCache"));
			}
			return o;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/** Rethrows any throwable without declaring it. */
	private static <T extends Throwable> RuntimeException rethrow$(
			Throwable thrown) throws T {
		// The cast to T is erased, so a checked exception passes through without being declared or
		// wrapped. The RuntimeException return type only lets callers write throw rethrow$(...).
		throw (T) thrown;
	}

	/**
	 * Each super$ helper wraps one superclass call, because a static method such as access$super
	 * cannot use super itself.
	 */
	private String super$toString() {
		return super.toString();
	}

	private Collection super$keys() {
		return super.keys();
	}

	private Bitmap super$get(String p0) {
		return super.get(p0);
	}

	private boolean super$put(String p0, Bitmap p1) {
		return super.put(p0, p1);
	}

	private void super$finalize() throws Throwable {
		super.finalize();
	}

	private void super$clear() {
		super.clear();
	}

	private void super$wait(long p0) throws InterruptedException {
		super.wait(p0);
	}

	private Class super$getClass() {
		return super.getClass();
	}

	private int super$getSizeLimit() {
		return super.getSizeLimit();
	}

	private int super$hashCode() {
		return super.hashCode();
	}

	private boolean super$equals(Object p0) {
		return super.equals(p0);
	}

	private Bitmap super$remove(String p0) {
		return super.remove(p0);
	}

	private Object super$clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
