/*
 * Encrypts and decrypts byte arrays with one symmetric key per instance. The key is resolved once,
 * on the first encrypt or decrypt, from the PrefsStore entry under keyAlias; if that entry is
 * blank, a key is generated and saved there. Every algorithm name comes from
 * ColorCodes.instance.buildCode(). Neither method throws: any exception is logged and an empty
 * array is returned instead.
 */
package com.melvevio.security.storage;

import android.util.Base64;

import com.melvevio.errors.colors.ColorCodes;

import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 Encrypts and decrypts values with a generated key that is kept, Base64 encoded, in the preference store.
 */
public final class CryptoCipher
{
    private final PrefsStore prefs;

    private final String keyAlias;

    /**
     * Kotlin lazy caches the first result for this object's lifetime, including a blank key if
     * generation failed.
     */
    private final Lazy<String> cryptoKeyLazy;

    private final String getCryptoKey2()
    {
        Lazy<String> lazy = this.cryptoKeyLazy;

        return lazy.getValue();
    }

    public final byte[] encrypt(byte[] bytes)
    {
        try {
            // One name serves as both the key algorithm and the cipher transformation, so mode and
            // padding are the provider's defaults for it. The key spec and the Cipher are built
            // anew on every call.
            SecretKeySpec secretKeySpec = new SecretKeySpec(Base64.decode(getCryptoKey2(), Base64.DEFAULT),
                    ColorCodes.instance.buildCode());

            Cipher instance = Cipher.getInstance(ColorCodes.instance.buildCode());

            instance.init(Cipher.ENCRYPT_MODE, secretKeySpec);

            byte[] doFinal = instance.doFinal(bytes);

            return doFinal;
        } catch (Exception e) {

            timber.log.Timber.e(String.valueOf(e));

            byte[] bytes2 = "".getBytes(StandardCharsets.UTF_8);

            return bytes2;
        }
    }

    public final byte[] decrypt(byte[] bytes)
    {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(Base64.decode(getCryptoKey2(), Base64.DEFAULT), ColorCodes.instance.buildCode());

            Cipher instance = Cipher.getInstance(ColorCodes.instance.buildCode());

            instance.init(Cipher.DECRYPT_MODE, secretKeySpec);

            byte[] doFinal = instance.doFinal(bytes);

            return doFinal;
        } catch (Exception e) {

            timber.log.Timber.e(String.valueOf(e));
            byte[] bytes2 = "".getBytes(StandardCharsets.UTF_8);
            return bytes2;
        }
    }

    /**
     * Returns the stored Base64 key, or a new one saved under keyAlias. If generation throws
     * NoSuchAlgorithmException, nothing is saved and the blank string read from the store is
     * returned.
     */
    private final String loadOrCreateKey()
    {
        String string = this.prefs.getString(this.keyAlias);

        if (StringsKt.isBlank(string)) {
            try {

                SecretKey generateKey = generateKey();

                byte[] encoded = generateKey.getEncoded();

                // Encoded with Base64.DEFAULT, which decode with DEFAULT reads back.
                string = Base64.encodeToString(encoded, Base64.DEFAULT);

                this.prefs.putString(this.keyAlias, string);
            } catch (NoSuchAlgorithmException e) {

                timber.log.Timber.e(String.valueOf(e));
            }
        }

        return string;
    }

    private final SecretKey generateKey()
            throws NoSuchAlgorithmException
    {
        SecureRandom secureRandom = new SecureRandom();

        KeyGenerator instance = KeyGenerator.getInstance(ColorCodes.instance.buildCode());

        // Requests a 256-bit key drawn from a new SecureRandom.
        instance.init(256, secureRandom);

        SecretKey generateKey = instance.generateKey();

        return generateKey;
    }

    public CryptoCipher(PrefsStore prefsStore, String key)
    {
        this.prefs = prefsStore;
        this.keyAlias = key;

        // The key is not read or created here, so building a CryptoCipher touches no preferences
        // until first use.
        this.cryptoKeyLazy = LazyKt.lazy(new Function0<String>()
        {
            @Override
            public final String invoke()
            {
                return loadOrCreateKey();
            }
        });
    }
}
