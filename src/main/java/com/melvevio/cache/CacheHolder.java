/*
 * Holds one process-wide MemoryCache, created on the first call to any getter through a Kotlin
 * lazy backed by CacheFactory. All four getters return that same object, and instance and INSTANCE
 * are the same holder.
 */
package com.melvevio.cache;

import com.melvevio.cache.memory.MemoryCache;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CacheHolder
{
    public static final CacheHolder instance = new CacheHolder();

    public static final CacheHolder INSTANCE = instance;

    private static final Lazy cacheLazy = LazyKt.lazy(CacheFactory.instance);

    public final MemoryCache getMelveVioCache() {
        return (MemoryCache) cacheLazy.getValue();
    }

    public final MemoryCache getCache() {
        return getMelveVioCache();
    }

    public final MemoryCache getAppCache() {
        return getMelveVioCache();
    }

    public final MemoryCache getMelveVioCache2() {
        return getMelveVioCache();
    }

    private CacheHolder()
    {
    }
}
