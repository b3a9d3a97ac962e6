/*
 * Serves as the factory for a Kotlin lazy value: each invoke makes a new MemoryCache with the
 * default time to live, which resolves to 30 minutes.
 */
package com.melvevio.cache;

import com.melvevio.cache.memory.MemoryCache;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CacheFactory extends Lambda<MemoryCache> implements Function0<MemoryCache>
{
    public static final CacheFactory instance = new CacheFactory();

    @Override
    public final MemoryCache invoke()
    {
        return new MemoryCache(0L, 1, null);
    }

    CacheFactory()
    {
        super(0);
    }
}
