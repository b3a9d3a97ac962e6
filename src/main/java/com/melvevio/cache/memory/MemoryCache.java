/*
 * Keeps arbitrary key-value pairs in a ConcurrentHashMap and expires them all at once, not per
 * entry. get and remove first check whether the time to live has passed since the last clear, and
 * if so they empty the whole store; put and contains skip that check. Pinned keys matter only to
 * removeUnpinned.
 */
package com.melvevio.cache.memory;

import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MemoryCache
{
    private long ttlMillis;
    private long lastClearNanos;

    private final ConcurrentHashMap<Object, Object> store;

    private final HashSet<Object> pinnedKeys;

    public void clear() {
        this.store.clear();
    }

    public boolean contains(Object key) {
        return this.store.containsKey(key);
    }

    // Drops every entry once the time to live has passed since the last clear.
    private final void clearIfExpired() {
        // Example: the 30 minute default is 1,800,000 ms, so the store empties once
        // 1,800,000,000,000 ns have passed; clear() does not reset lastClearNanos.
        if(!(System.nanoTime() - this.lastClearNanos >= TimeUnit.MILLISECONDS.toNanos(this.ttlMillis))) return;
        this.store.clear();
        this.lastClearNanos = System.nanoTime();
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Object key) {
         clearIfExpired();

         return (T) this.store.get(key);
     }

    public void pin(Object key) {
        this.pinnedKeys.add(key);
    }

    public Object remove(Object key) {
        clearIfExpired();

        return this.store.remove(key);
    }

    public void removeUnpinned() {
        // ConcurrentHashMap iterators tolerate removal during the loop, so no
        // ConcurrentModificationException is thrown. Pinned entries survive here, but clear and
        // expiry still drop them.
        for (Map.Entry<Object, Object> entryTemp : this.store.entrySet()) {

            final Map.Entry<Object, Object> entry = entryTemp;

            if (!this.pinnedKeys.contains(entry.getKey())) {
                this.store.remove(entry.getKey());
            }
        }
    }

    public void put(Object key, Object value) {
        this.store.put(key, value) ;
    }

    // A just-written entry outlives an expiry that is already due: the rest is dropped, it stays.
    public void markUpdated(Object key) {
        // The value is read before the expiry check so that it survives a clear the check
        // triggers; a missing key leaves nothing to restore.
        Object value = this.store.get(key);
        clearIfExpired();
        if (value != null) {
            this.store.put(key, value);
        }
    }

    // The time to live is given in minutes; values that are not positive fall back to 30 minutes.
    public MemoryCache(long ttlMinutes)
    {
        this.ttlMillis = ttlMinutes;
        this.ttlMillis = this.ttlMillis > 0 ? TimeUnit.MINUTES.toMillis(this.ttlMillis) : TimeUnit.MINUTES.toMillis(30);
        this.store = new ConcurrentHashMap<>();
        this.pinnedKeys = new HashSet<>();
        this.lastClearNanos = System.nanoTime();
    }

    public MemoryCache(long ttlMinutes, int defaults, DefaultConstructorMarker marker) {
        // Bit 1 of defaults replaces ttlMinutes with 0, which the main constructor turns into 30
        // minutes: (5, 1, null) gives 30 minutes, (5, 0, null) gives 5.
        this((defaults & 1) != 0 ? 0 : ttlMinutes);
    }

    public MemoryCache() {
        this((long) 0, 1, (DefaultConstructorMarker) null);
    }
}
