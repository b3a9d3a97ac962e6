/*
 * Holds one process-wide EncryptedPrefs that init builds and getStorage returns. init must run
 * first: until then getStorage throws IllegalAccessException, passed through rethrow so that no
 * throws clause is needed. Calling init again replaces the stored object.
 */
package com.melvevio.security;

import android.content.Context;

import com.melvevio.security.storage.CryptoCipher;
import com.melvevio.security.storage.EncryptedPrefs;
import com.melvevio.security.storage.PrefsStore;

public final class SecureStorage
{
    public static final SecureStorage instance = new SecureStorage();

    private static EncryptedPrefs storage;

    public final EncryptedPrefs getStorage() {
        try {
            EncryptedPrefs current = storage;
            if (current == null) {
                throw new IllegalAccessException("Secure Storage has not been initialized");
            }
            return current;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private SecureStorage() {
    }

    public final void init(Context context)
    {
        PrefsStore sharedPref = new PrefsStore(context, "#4b5320");
        // The cipher and the EncryptedPrefs share one PrefsStore, so the generated key sits in the
        // same preference file as the values it protects.
        storage = new EncryptedPrefs(sharedPref, new CryptoCipher(sharedPref, "0000000100001001"));
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
