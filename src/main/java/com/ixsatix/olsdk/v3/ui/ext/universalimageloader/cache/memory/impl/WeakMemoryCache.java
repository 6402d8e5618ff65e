package com.ixsatix.olsdk.v3.ui.ext.universalimageloader.cache.memory.impl;

import android.graphics.Bitmap;

import com.android.tools.fd.runtime.IncrementalChange;
import com.nostra13.universalimageloader.cache.memory.BaseMemoryCache;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * A cache that holds <a href="http://en.wikipedia.org/wiki/Weak_reference">weak references</a> to {@link Bitmap
 * bitmaps}.<br />
 * <br />
 * <b>NOTE:</b> This cache uses only weak references for stored Bitmaps.
 * 
 */
public class WeakMemoryCache extends BaseMemoryCache {
	
	public static transient volatile IncrementalChange $change;
	
	public static final long serialVersionUID = 0L;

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
			// Only a weak reference is kept, so the garbage collector may reclaim any stored
			// Bitmap nothing else holds strongly; this class sets no size limit.
			result = new WeakReference<Bitmap>(value);
		}
		return result;
	}
}
