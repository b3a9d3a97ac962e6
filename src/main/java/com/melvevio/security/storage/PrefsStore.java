/*
 * Wraps one SharedPreferences file opened in MODE_PRIVATE, with one Editor created up front and
 * reused by every write. The getters never return null: missing keys read as false, 0 or an empty
 * string.
 */
package com.melvevio.security.storage;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsStore
{
    private final SharedPreferences.Editor editor;
    private final SharedPreferences preferences;

    public final boolean hasKey(String key)
    {
        return this.preferences.contains(key);
    }

    public final boolean getBoolean(String key)
    {
        return this.preferences.getBoolean(key, false);
    }

    public final long getLong(String key)
    {
        return this.preferences.getLong(key, 0);
    }

    public final String getString(String key)
    {
        String string = this.preferences.getString(key, null);

        return string != null ? string : "";
    }

    public final boolean containsKey(String key)
    {
        return this.preferences.contains(key);
    }

    public final void remove(String key)
    {
        if (containsKey(key)) {
            // Removal uses commit, which writes synchronously, while the put methods use apply,
            // which updates memory at once and writes to disk in the background. The contains
            // check skips a commit when there is nothing to remove.
            this.editor.remove(key).commit();
        }
    }

    public final void putBoolean(String key, boolean z)
    {
        this.editor.putBoolean(key, z).apply();
    }

    public final void putLong(String key, long value)
    {
        this.editor.putLong(key, value).apply();
    }

    public final void putString(String key, String value)
    {
        this.editor.putString(key, value).apply();
    }

    public PrefsStore(Context context, String preferenceFile)
    {
        SharedPreferences sharedPreferences = context.getSharedPreferences(preferenceFile, Context.MODE_PRIVATE);

        this.preferences = sharedPreferences;

        SharedPreferences.Editor edit = this.preferences.edit();

        this.editor = edit;
    }
}
