/*
 * Stores strings under keys lower-cased with the device's default locale, so put, get and
 * containsKey treat "Generic.Foo" and "generic.foo" as one key. Each Map override checks its
 * argument types and forwards to a typed helper that calls the HashMap method. Non-String keys
 * make lookups return false or null instead of throwing. getOrDefault and both remove forms pass
 * the key as given, with no lower-casing.
 */
package com.melvevio.errors;

import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * String map whose keys are lower-cased on put, get and containsKey.
 */
public final class CaseInsensitiveMap extends HashMap {
    
    public boolean containsKeyIgnoreCase(String key) {
        Locale locale = Locale.getDefault();
        // Lower-casing depends on Locale.getDefault() at call time, so put and lookups agree only
        // while the default locale stays the same.
        String lowerCase = key.toLowerCase(locale);
        return super.containsKey(lowerCase);
    }

    
    public boolean containsValueExact(String value) {
        return super.containsValue(value);
    }


    public String getIgnoreCase(String key) {
        Locale locale = Locale.getDefault();
        String lowerCase = key.toLowerCase(locale);
        return (String) super.get(lowerCase);
    }

    
    public String getWithDefaultExact(String key, String defaultValue) {
        return (String) super.getOrDefault(key, defaultValue);
    }

    
    public Collection getValues() {
        return super.values();
    }

    
    /**
     * The returned previous value belongs to the lower-cased key; a null key throws
     * NullPointerException from toLowerCase.
     */
    public String put(String key, String value) {
        Locale locale = Locale.getDefault();
        String lowerCase = key.toLowerCase(locale);
        return (String) super.put(lowerCase, value);
    }

    
    public String removeExact(String key) {
        return (String) super.remove(key);
    }

    
    public boolean removeExactMapping(String key, String value) {
        return super.remove(key, value);
    }

    
    public int count() {
        return super.size();
    }

    
    public Set getKeys() {
        return super.keySet();
    }


    public Set getEntries() {
        return super.entrySet();
    }

    @Override
    public final boolean containsKey(Object obj) {
        if (obj instanceof String) {
            return containsKeyIgnoreCase((String) obj);
        }
        return false;
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (obj instanceof String) {
            return containsValueExact((String) obj);
        }
        return false;
    }

    @Override
    public final Set<Map.Entry<String, String>> entrySet() {
        return getEntries();
    }

    @Override
    public final Object get(Object obj) {
        if (obj instanceof String) {
            return getIgnoreCase((String) obj);
        }
        return null;
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        if (obj instanceof String) {
            return getWithDefaultExact((String) obj, (String) obj2);
        }
        // For a non-String key the default is returned as given, without a lookup.
        return obj2;
    }

    @Override
    public final Set<String> keySet() {
        return getKeys();
    }

    @Override
    public Object put(Object obj, Object obj2) {
        // Both casts run here, so a non-String key or value throws ClassCastException.
        return put((String) obj, (String) obj2);
    }

    @Override
    public final Object remove(Object obj) {
        if (obj instanceof String) {
            return removeExact((String) obj);
        }
        return null;
    }

    @Override
    public final int size() {
        return count();
    }

    @Override
    public final Collection<String> values() {
        return getValues();
    }

    @Override
    public final boolean remove(Object obj, Object obj2) {
        // Both arguments must be Strings; otherwise nothing is removed and false is returned.
        if ((obj instanceof String) && (obj2 instanceof String)) {
            return removeExactMapping((String) obj, (String) obj2);
        }
        return false;
    }
}
