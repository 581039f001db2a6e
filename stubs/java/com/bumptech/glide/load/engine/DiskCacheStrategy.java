// Stand-in for Glide 4 (com.bumptech.glide): disk cache strategies; 记者 is the no-cache one the app names.
package com.bumptech.glide.load.engine;

public final class DiskCacheStrategy {
    public static final DiskCacheStrategy ALL = new DiskCacheStrategy();
    public static final DiskCacheStrategy NONE = new DiskCacheStrategy();
    /** No caching: the app sets it beside skipMemoryCache(true) for head images that change. */
    public static final DiskCacheStrategy 记者 = NONE;

    private DiskCacheStrategy() {
    }
}
