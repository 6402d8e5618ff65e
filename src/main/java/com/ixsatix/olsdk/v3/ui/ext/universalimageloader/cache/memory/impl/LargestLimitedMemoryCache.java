/*
 * Keeps Bitmaps under a byte limit enforced by LimitedMemoryCache and evicts the largest stored
 * Bitmap first. Each accepted put records the Bitmap's byte size in a side map. removeNext scans
 * that map for the biggest entry, while remove and clear keep the map in step with the superclass
 * storage. As in the other caches, each public method forwards to the $change hook when it is set,
 * and access$super exposes the superclass methods to the forwarded code.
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
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A cache that holds strong references to a limited number of Bitmaps. When the cache reaches its limit size and a new Bitmap is added,
 * the largest Bitmap in the cache is evicted and may become eligible for garbage collection.<br />
 * <br />
 * <b>NOTE:</b> This cache also keeps weak references to stored Bitmaps.
 */
public class LargestLimitedMemoryCache extends LimitedMemoryCache {
	public static transient volatile IncrementalChange $change;
	public static final long serialVersionUID = 0L;

	/**
	 * Keyed by the Bitmap object rather than the cache key, so the same Bitmap stored under two
	 * keys has a single size entry that the later put overwrites.
	 */
	private final Map<Bitmap, Integer> valueSizes;

	/**
	 * @param sizeLimit
	 *            Maximum size for cache (in bytes)
	 */
	public LargestLimitedMemoryCache(int sizeLimit) {
		super(sizeLimit);
		this.valueSizes = Collections.synchronizedMap(new HashMap());
	}

	@Override
	public boolean put(String key, Bitmap value) {
		IncrementalChange change = $change;
		if (change != null) {
			return ((Boolean) change._access$dispatch(
					"put.(Ljava/lang/String;Landroid/graphics/Bitmap;)Z",
					new Object[] { this, key, value })).booleanValue();
		}
		if (super.put(key, value)) {
			// The size is recorded only after super.put succeeds, so a rejected Bitmap is never
			// offered as the largest.
			valueSizes.put(value, getSize(value));
			return true;
		}
		return false;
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
		// The Bitmap must be fetched before super.remove runs, because afterwards the key no
		// longer leads to it and its size entry could not be found.
		Bitmap value = super.get(key);
		if (value != null) {
			valueSizes.remove(value);
		}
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
		valueSizes.clear();
		super.clear();
	}

	@Override
	public int getSize(Bitmap value) {
		IncrementalChange change = $change;
		if (change != null) {
			return ((Number) change._access$dispatch(
					"getSize.(Landroid/graphics/Bitmap;)I", new Object[] { this,
							value })).intValue();
		}
		// Bytes per row times row count. For example, 400 row bytes by 50 rows gives 20000.
		return value.getRowBytes() * value.getHeight();
	}

	@Override
	public Bitmap removeNext() {
		IncrementalChange change = $change;
		if (change != null) {
			return (Bitmap) change._access$dispatch(
					"removeNext.()Landroid/graphics/Bitmap;",
					new Object[] { this });
		}
		// A linear scan over every recorded size. On an empty map both values stay null, and the
		// remove below does nothing.
		Integer maxSize = null;
		Bitmap largestValue = null;
		Set<Map.Entry<Bitmap, Integer>> entries = valueSizes.entrySet();
		synchronized (valueSizes) {
			for (Map.Entry<Bitmap, Integer> entry : entries) {
				if (largestValue == null) {
					largestValue = (Bitmap) entry.getKey();
					maxSize = (Integer) entry.getValue();
				} else {
					Integer size = (Integer) entry.getValue();
					// The comparison is strict, so on a tie the first entry met in iteration order
					// is kept. For example, with sizes 20000, 80000, 80000, the first 80000 entry
					// wins.
					if (size.intValue() > maxSize.intValue()) {
						maxSize = size;
						largestValue = (Bitmap) entry.getKey();
					}
				}
			}
		}
		// Drops the chosen Bitmap from the size map; the returned value is the one to evict.
		valueSizes.remove(largestValue);
		return largestValue;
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
		// A weak reference lets the collector reclaim the Bitmap once no strong holder remains.
		return new WeakReference(value);
	}

	/**
	 * Lets reloaded code call the superclass implementations by method
	 * signature.
	 */
	public static Object access$super(LargestLimitedMemoryCache cache,
			String s, Object... os) {
		// Dispatches on the hash of the signature string. Unknown signatures raise
		// InstantReloadException, and other throwables pass through rethrow$ unchanged.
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
						"com/tigergame/olsdk/v3/ui/ext/universalimageloader/cache/memory/impl/LargestLimitedMemoryCache"));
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
	 * Each super$ helper exposes one superclass call to the static access$super.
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
