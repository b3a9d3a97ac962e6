/*
 * Stores values in a PrefsStore, encrypting the strings and keeping booleans and longs as plain
 * entries. A string write goes through UTF-8 bytes, CryptoCipher.encrypt, Base64 DEFAULT and
 * putString; a read reverses those steps. An empty stored string, which is also what a missing key
 * gives, comes back as is without decrypting. CryptoCipher catches its own failures, so none of
 * these methods sees a crypto exception.
 */
package com.melvevio.security.storage;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class EncryptedPrefs
{
    private final PrefsStore prefs;
    private final CryptoCipher cipher;

    private final byte[] encryptBytes(byte[] bytes)
    {
        return this.cipher.encrypt(bytes);
    }

    private final byte[] decryptBytes(byte[] bytes)
    {
        return this.cipher.decrypt(bytes);
    }

    public final void setEnabled(boolean value)
    {
        prefs.putBoolean("1010000100101111", value);
    }

    /**
     * Missing keys read as false here and as 0 in getTimeoutMillis, from PrefsStore's defaults.
     */
    public final boolean isEnabled()
    {
        return this.prefs.getBoolean("1010000100101111");
    }

    public final void setOptOut(boolean value)
    {
        prefs.putBoolean("1010000100100111", value);
    }

    public final String getDecryptedText()
    {
        String string = this.prefs.getString("1010000100000010");
        if (string.length() != 0) {
            // Input that is not valid Base64 makes Base64.decode throw IllegalArgumentException
            // out of this getter.
            byte[] decode = Base64.decode(string, Base64.DEFAULT);
            byte[] decryptBytes = decryptBytes(decode);
            string = new String(decryptBytes, StandardCharsets.UTF_8);
        }
        return string;
    }

    public final void setDecryptedText(String str)
    {

        // str must not be null, or getBytes throws NullPointerException.
        byte[] bytes = str.getBytes(StandardCharsets.UTF_8);

        byte[] encryptBytes = encryptBytes(bytes);

        // Base64 turns the ciphertext bytes into text that SharedPreferences can hold as a string.
        this.prefs.putString("1010000100000010", Base64.encodeToString(encryptBytes, Base64.DEFAULT));
    }

    public final String getDecryptedValue() {
        // This key differs from the one getDecryptedText uses, so the two values are stored apart;
        // clearValueAndFlag removes this one.
        String string = this.prefs.getString("010000100000010");
        if (string.length() != 0) {
            byte[] decode = Base64.decode(string, Base64.DEFAULT);
            byte[] decryptBytes = decryptBytes(decode);
            string = new String(decryptBytes, StandardCharsets.UTF_8);
        }
        return string;
    }

    public final void setDecryptedValue(String str) {
        byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
        byte[] encryptBytes = encryptBytes(bytes);
        prefs.putString("010000100000010", Base64.encodeToString(encryptBytes, Base64.DEFAULT));
    }

    public final String getDecryptedSecret() {
        String string = this.prefs.getString("0000000100000001");
        if (string.length() != 0) {
            byte[] decode = Base64.decode(string, Base64.DEFAULT);
            byte[] decryptBytes = decryptBytes(decode);
            string = new String(decryptBytes, StandardCharsets.UTF_8);
        }
        return string;
    }

    public final void setDecryptedSecret(String str) {
        byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
        byte[] encryptBytes = encryptBytes(bytes);
        prefs.putString("0000000100000001", Base64.encodeToString(encryptBytes, Base64.DEFAULT));
    }

    /**
     * Afterwards getDecryptedSecret reads the missing key as an empty string and skips decryption;
     * the cipher's own key entry is untouched.
     */
    public final void clearDecryptedSecret() {
        prefs.remove("0000000100000001");
    }

    public final String getDecryptedString() {
        String string = this.prefs.getString("1010000100000011");
        if (string.length() != 0) {
            byte[] decode = Base64.decode(string, Base64.DEFAULT);
            byte[] decryptBytes = decryptBytes(decode);
            string = new String(decryptBytes, StandardCharsets.UTF_8);
        }
        return string;
    }

    public final void setDecryptedString(String str) {
        byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
        byte[] encryptBytes = encryptBytes(bytes);
        prefs.putString("1010000100000011", Base64.encodeToString(encryptBytes, Base64.DEFAULT));
    }

    public final String getBaseUrl()
    {
        String string = this.prefs.getString("0000000100000010");

        // An empty entry, including a missing one, falls back to the built-in default address
        // instead of being decrypted.
        if (string.length() == 0) {
            return "https://www.portal.example";
        } else {
            byte[] decryptBytes = decryptBytes(Base64.decode(string, Base64.DEFAULT));
            return new String(decryptBytes, StandardCharsets.UTF_8);
        }
    }

    public final void setBaseUrl(String str)
    {
        byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
        this.prefs.putString("0000000100000010", Base64.encodeToString(encryptBytes(bytes), Base64.DEFAULT));
    }

    public final long getTimeoutMillis()
    {
        return this.prefs.getLong("0000000100001011");
    }

    public final void setTimeoutMillis(long value)
    {
        this.prefs.putLong("0000000100001011", value);
    }

    public final Boolean getFlag()
    {
        // Presence is checked first so that an unset flag returns null, which getBoolean alone
        // could not tell apart from false.
        if (this.prefs.hasKey("010000100000110")) {
            return this.prefs.getBoolean("010000100000110");
        } else {
            return null;
        }
    }

    public final void setFlag(boolean z)
    {
        this.prefs.putBoolean("010000100000110", z);
    }

    /**
     * Removes the entries written by setDecryptedValue and setFlag, so afterwards
     * getDecryptedValue returns an empty string and getFlag returns null.
     */
    public final void clearValueAndFlag()
    {
        this.prefs.remove("010000100000010");
        this.prefs.remove("010000100000110");
    }

    public EncryptedPrefs(PrefsStore prefsStore, CryptoCipher cipher)
    {
        this.prefs = prefsStore;
        this.cipher = cipher;
    }
}
