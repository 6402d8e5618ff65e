package com.ixsatix.olsdk.v3.ui.ext.universalimageloader.utils;

import com.android.tools.fd.runtime.IncrementalChange;
import com.nostra13.universalimageloader.cache.disc.DiskCache;

import java.io.File;

public final class DiskCacheUtils {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;

    /**
     * Static helpers only; never instantiated.
     */
    private DiskCacheUtils() {
    }

    /**
     * Returns {@linkplain File file} of cached image
     *
     * @param imageUri Original image URI
     * @param cache    Disk cache
     * @return {@linkplain File File} of cached image or <b>null</b> if image was not cached
     */
    public static File findInCache(String imageUri, DiskCache cache) {
        IncrementalChange localIncrementalChange = $change;
        // When $change is set, the call is handed to it and the lookup below never runs.
        if (localIncrementalChange != null)
            return (File) localIncrementalChange.access$dispatch("findInCache.(Ljava/lang/String;Lcom/ixsatix/olsdk/v3/ui/ext/universalimageloader/cache/disc/DiskCache;)Ljava/io/File;", new Object[]{imageUri, cache});
        File image = cache.get(imageUri);
        // A cache may return a File for a path that no longer exists, so existence is checked and
        // callers get null instead of a stale path.
        return (image != null) && (image.exists()) ? image : null;
    }

    /**
     * Removes image file associated with incoming URI from disk cache
     *
     * @param imageUri Original image URI
     * @param cache    Disk cache
     * @return <b>true</b> - if image file is deleted successfully; <b>false</b> - if image is not cached
     * in disk cache or image file was not deleted
     */
    public static boolean removeFromCache(String imageUri, DiskCache cache) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null)
            return ((Boolean) localIncrementalChange.access$dispatch("removeFromCache.(Ljava/lang/String;Lcom/ixsatix/olsdk/v3/ui/ext/universalimageloader/cache/disc/DiskCache;)Z", new Object[]{imageUri, cache})).booleanValue();
        File image = cache.get(imageUri);
        // Short-circuiting calls delete only on an existing file; false covers not cached, already
        // gone, and a failed delete alike.
        return (image != null) && (image.exists()) && image.delete();
    }
}
