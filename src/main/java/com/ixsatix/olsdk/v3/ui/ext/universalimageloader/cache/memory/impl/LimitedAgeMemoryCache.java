/*
 * Wraps another MemoryCache and drops entries older than a fixed age. It stores a timestamp for
 * each key whose put the wrapped cache accepts. Age is checked only in get: a stale entry is
 * removed from both the wrapped cache and the timestamp map before the lookup. remove and clear
 * update both stores, while keys simply delegates.
 */
package com.ixsatix.olsdk.v3.ui.ext.universalimageloader.cache.memory.impl;

import android.graphics.Bitmap;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Decorator for {@link MemoryCache}. Provides special feature for cache: if some cached object age exceeds defined value then this object
 * will be removed from cache.
 */
public class LimitedAgeMemoryCache implements MemoryCache {
	
	public static transient volatile IncrementalChange $change;
	public static final long serialVersionUID = 0L;
	
	private final MemoryCache cache;

	private final long maxAge;
	/**
	 * Maps each cache key to the wall-clock milliseconds of its last accepted put.
	 */
	private final Map<String, Long> loadingDates = Collections
			.synchronizedMap(new HashMap());

	/**
	 * @param cache
	 *            Wrapped memory cache
	 * @param maxAge
	 *            Max object age <b>(in seconds)</b>. If object age will exceed
	 *            this value then it'll be removed from cache on next treatment
	 *            (and therefore be reloaded).
	 */
	public LimitedAgeMemoryCache(MemoryCache cache, long maxAge) {
		this.cache = cache;
		// Stored in milliseconds. For example, 60 seconds becomes 60000.
		this.maxAge = (maxAge * 1000L);
	}

	@Override
	public boolean put(String key, Bitmap value) {
		IncrementalChange change = $change;
		if (change != null) {
			return ((Boolean) change._access$dispatch(
					"put.(Ljava/lang/String;Landroid/graphics/Bitmap;)Z",
					new Object[] { this, key, value })).booleanValue();
		}
		boolean putSuccesfully = this.cache.put(key, value);
		if (putSuccesfully) {
			// The timestamp is set only when the wrapped put succeeds, and a repeated put of the
			// same key restarts its age.
			this.loadingDates.put(key, Long.valueOf(System.currentTimeMillis()));
		}
		return putSuccesfully;
	}

	@Override
	public Bitmap get(String key) {
		IncrementalChange change = $change;
		if (change != null) {
			return (Bitmap) change
					._access$dispatch(
							"get.(Ljava/lang/String;)Landroid/graphics/Bitmap;",
							new Object[] { this, key });
		}
		Long loadingDate = (Long) this.loadingDates.get(key);
		// The comparison is strict. For example, with a put at 1000 ms and maxAge 60000, a get at
		// 61000 keeps the entry and a get at 61001 drops it. A key with no timestamp never expires
		// here.
		if ((loadingDate != null)
				&& (System.currentTimeMillis() - loadingDate.longValue() > this.maxAge)) {
			this.cache.remove(key);
			this.loadingDates.remove(key);
		}
		return (Bitmap) this.cache.get(key);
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
		// The timestamp goes first, then the wrapped cache's entry is removed and its result
		// returned.
		this.loadingDates.remove(key);
		return this.cache.remove(key);
	}

	@Override
	public Collection<String> keys() {
		IncrementalChange change = $change;
		if (change != null) {
			return (Collection) change
					._access$dispatch("keys.()Ljava/util/Collection;",
							new Object[] { this });
		}
		// Expired entries still appear here until a get for them removes them.
		return this.cache.keys();
	}

	@Override
	public void clear() {
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("clear.()V",
					new Object[] { this });
			return;
		}
		this.cache.clear();
		this.loadingDates.clear();
	}

	/**
	 * Lets reloaded code call the superclass implementations by method
	 * signature.
	 */
	public static Object access$super(LimitedAgeMemoryCache cache, String s,
			Object... os) {
		// Dispatches on the hash of the signature string. Unknown signatures raise
		// InstantReloadException, and other throwables are rethrown unchanged.
		try {
			Object o;
			switch (s.hashCode()) {
			case -2128160755:
				o = cache.super$toString();
				break;
			case -1554832987:
				cache.super$finalize();
				o = null;
				break;
			case -1021472056:
				cache.super$wait(((Number) os[0]).longValue());
				o = null;
				break;
			case 201261558:
				o = cache.super$getClass();
				break;
			case 1403628309:
				o = Integer.valueOf(cache.super$hashCode());
				break;
			case 1814730534:
				o = Boolean.valueOf(cache.super$equals(os[0]));
				break;
			case 2025021518:
				o = cache.super$clone();
				break;
			default:
				throw new InstantReloadException(String.format(
						"String switch could not find '%s' with hashcode %s in %s",
						s, Integer.valueOf(s.hashCode()),
						"com/tigergame/olsdk/v3/ui/ext/universalimageloader/cache/memory/impl/LimitedAgeMemoryCache"));
			}
			return o;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/** Rethrows any throwable without declaring it. */
	private static <T extends Throwable> RuntimeException rethrow$(
			Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Each super$ helper exposes one Object method to the static access$super.
	 */
	private String super$toString() {
		return super.toString();
	}

	private void super$finalize() throws Throwable {
		super.finalize();
	}

	private void super$wait(long p0) throws InterruptedException {
		super.wait(p0);
	}

	private Class super$getClass() {
		return super.getClass();
	}

	private int super$hashCode() {
		return super.hashCode();
	}

	private boolean super$equals(Object p0) {
		return super.equals(p0);
	}

	private Object super$clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
