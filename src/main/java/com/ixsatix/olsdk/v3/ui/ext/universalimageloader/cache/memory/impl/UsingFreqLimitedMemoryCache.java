/*
 * A size-limited Bitmap cache that evicts the least-used entry first. Each Bitmap accepted by the
 * superclass gets a counter in usingCounts, starting at 0. Every successful get adds one to that
 * counter. When the superclass needs room, it calls removeNext, which picks the Bitmap with the
 * lowest counter. remove and clear keep usingCounts in step with the superclass storage. Every
 * method first checks $change, and when it is set, hands the call to that object instead of
 * running its own body.
 */
package com.ixsatix.olsdk.v3.ui.ext.universalimageloader.cache.memory.impl;

import android.graphics.Bitmap;

import com.android.tools.fd.runtime.IncrementalChange;
import com.nostra13.universalimageloader.cache.memory.LimitedMemoryCache;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A cache that holds strong references to a limited number of Bitmaps. Each time a Bitmap is accessed, its usage
 * counter is increased. When needed, the least frequently used Bitmap is evicted to make room. Other methods of this
 * class are treated like that in {@link BaseMemoryCache}.<br />
 * <br/>
 * <b>NOTE:</b> This cache uses only strong references for stored Bitmaps.
 * 
 */
public class UsingFreqLimitedMemoryCache extends LimitedMemoryCache {
	
	/**
	 * When non-null, each overridden method passes its signature string and arguments to this
	 * object's _access$dispatch and returns that result.
	 */
	public static transient volatile IncrementalChange $change;
	
	public static final long serialVersionUID = 0L;

	/**
	 * Contains strong references to stored objects together with their usage counters.
	 */
	private final Map<Bitmap, Integer> usingCounts;

	public UsingFreqLimitedMemoryCache(int maxSize) {
		super(maxSize);
		// The counters are keyed by the Bitmap object, not by the cache key, and wrapped so that
		// single calls are thread-safe.
		usingCounts = Collections.synchronizedMap(new HashMap<Bitmap, Integer>());
	}

	@Override
	public boolean put(String key, Bitmap value) {
		boolean result = true;
		
		final IncrementalChange fd_incrementalChange = $change;
		if (fd_incrementalChange != null) {
			result = (Boolean) fd_incrementalChange
					._access$dispatch(
							"put.(Ljava/lang/String;Landroid/graphics/Bitmap;)Z",
							new Object[] {
									this, key, value });
		} else {
			// The counter starts at 0 only when the superclass accepted the value. A rejected put
			// leaves the counters unchanged and returns false.
			if (super.put(key, value)) {
				usingCounts.put(value, 0);
			} else {
				result = false;
			}
		}
		return result;
	}

	@Override
	public Bitmap get(String key) {
		Bitmap value = null;
		final IncrementalChange fd_incrementalChange = $change;
		if (fd_incrementalChange != null) {
			value = (Bitmap) fd_incrementalChange
					._access$dispatch(
							"get.(Ljava/lang/String;)Landroid/graphics/Bitmap;",
							new Object[] {
									this, key });
		} else {
			value = super.get(key);
			if (value != null) {
				// A Bitmap that has no counter is left uncounted rather than restarted. Only an
				// existing count is raised, for example from 2 to 3.
				Integer usageCount = usingCounts.get(value);
				if (usageCount != null) {
					usingCounts.put(value, usageCount + 1);
				}
			}
			
		}
		return value;
		
	}

	@Override
	public Bitmap remove(String key) {
		Bitmap result = null;
		
		final IncrementalChange fd_incrementalChange = $change;
		if (fd_incrementalChange != null) {
			result = (Bitmap) fd_incrementalChange
					._access$dispatch(
							"remove.(Ljava/lang/String;)Landroid/graphics/Bitmap;",
							new Object[] {
									this, key });
		} else {
			
			// The Bitmap is fetched before super.remove, because its counter is keyed by the
			// Bitmap and the key may no longer lead to it afterwards.
			Bitmap value = super.get(key);
			if (value != null) {
				usingCounts.remove(value);
			}
			result = super.remove(key);
		}
		return result;
	}

	@Override
	public void clear() {
		
		final IncrementalChange fd_incrementalChange = $change;
		if (fd_incrementalChange != null) {
			fd_incrementalChange._access$dispatch("clear.()V",
					new Object[] {
							this });
		} else {
			usingCounts.clear();
			super.clear();
		}
	}

	@Override
	public int getSize(Bitmap value) {
		int result = 0;
		final IncrementalChange fd_incrementalChange = $change;
		if (fd_incrementalChange != null) {
			result = ((Number) fd_incrementalChange
					._access$dispatch(
							"getSize.(Landroid/graphics/Bitmap;)I",
							new Object[] {
									this, value })).intValue();
		} else {
			// Size in bytes is bytes per row times rows, so 100 rows of 400 bytes give 40000.
			result = value.getRowBytes() * value.getHeight();
		}
		return result;
	}

	@Override
	public Bitmap removeNext() {
		Bitmap bitmap = null;
		final IncrementalChange fd_incrementalChange = $change;
		if (fd_incrementalChange != null) {
			bitmap = (Bitmap) fd_incrementalChange
					._access$dispatch("removeNext.()Landroid/graphics/Bitmap;",
							new Object[] {
									this });
		} else {
			Integer minUsages = null;
			/** 只取第一个取出备选，使用次数最少的 */
			Set<Map.Entry<Bitmap, Integer>> entries = usingCounts.entrySet();
			// A synchronized map still needs a manual lock on the map while its entry set is
			// iterated.
			synchronized (usingCounts) {
				for (Map.Entry<Bitmap, Integer> entry : entries) {
					/** 取出第一次用来比较 */
					if (bitmap == null) {
						bitmap = entry.getKey();
						minUsages = entry.getValue();
					} else {
						/** 比较出现次,第二个值如果小于第一个，则换最小值 */
						Integer lastValueUsage = entry.getValue();
						// The strict comparison keeps the first minimum met in HashMap iteration
						// order. With counts 2, 0, 0 the first 0 wins. On an empty map, bitmap
						// stays null and null is returned.
						if (lastValueUsage < minUsages) {
							minUsages = lastValueUsage;
							bitmap = entry.getKey();
						}
					}
				}
			}
			usingCounts.remove(bitmap);
		}
		
		return bitmap;
	}

	@Override
	public Reference<Bitmap> createReference(Bitmap value) {
		Reference<Bitmap> result = null;
		final IncrementalChange fd_incrementalChange = $change;
		if (fd_incrementalChange != null) {
			result = (Reference<Bitmap>) fd_incrementalChange
					._access$dispatch(
							"createReference.(Landroid/graphics/Bitmap;)Ljava/lang/ref/Reference;",
							new Object[] {
									this, value });
		} else {
			// The superclass stores this reference for the key.
			result = new WeakReference<Bitmap>(value);
		}
		return result;
	}

}
