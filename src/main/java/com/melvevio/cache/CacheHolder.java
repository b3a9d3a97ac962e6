package com.melvevio.cache;

import com.melvevio.cache.memory.MemoryCache;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CacheHolder
{
    public static final CacheHolder instance = new CacheHolder();

    /**
     * LazyKt.lazy is synchronized by default, so one MemoryCache is created on first use and
     * returned ever after.
     */
    private static final Lazy cacheLazy = LazyKt.lazy(CacheFactory.instance);

    public final MemoryCache getMelveVioCache() {
        return (MemoryCache) cacheLazy.getValue();
    }

    private CacheHolder()
    {
    }
}
