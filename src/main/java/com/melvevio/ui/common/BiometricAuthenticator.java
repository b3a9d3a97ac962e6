/*
 * Picks a way to ask whether the device can use biometric authentication.
 * AuthenticatorFactory.create reads the SDK level: on 29 and above it asks the nested
 * BiometricManager factory, and on 23 to 28 it asks the fingerprint factory. Each nested factory
 * returns null when its system service is absent. A null result, or an SDK below 23, is replaced
 * by NoBiometricAuthenticator. Callers get back one object and only call isAvailable on it.
 */
package com.melvevio.ui.common;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public abstract class BiometricAuthenticator {
    /**
     * Shared entry point. Callers use factory.create, because the concrete subclasses are private.
     */
    public static final BiometricAuthenticator.AuthenticatorFactory factory = new BiometricAuthenticator.AuthenticatorFactory((DefaultConstructorMarker) null);

    /**
     * Each subclass answers from a different source: BiometricManager result codes,
     * FingerprintManager checks, or a fixed false.
     */
    public abstract boolean isAvailable();

    private BiometricAuthenticator()
    {
    }

    /**
     * Subclasses chain to the private constructor through this one. The marker argument is ignored
     * and may be null.
     */
    public BiometricAuthenticator(DefaultConstructorMarker $constructor_marker)
    {
        this();
    }

    public static final class AuthenticatorFactory {
        private AuthenticatorFactory()
        {
        }

        public final BiometricAuthenticator create(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            int sdkInt = Build.VERSION.SDK_INT;
            BiometricAuthenticator authenticator;
            // For example, SDK 30 takes this branch, SDK 26 takes the fingerprint branch, and SDK
            // 21 falls through to null and then to the fallback below.
            if (sdkInt >= 29) {
                BiometricAuthenticator.BiometricManagerAuthenticator.BiometricManagerFactory biometricFactory = BiometricAuthenticator.BiometricManagerAuthenticator.factory3;
                authenticator = biometricFactory.create(context);
            } else if (sdkInt >= 23) {
                BiometricAuthenticator.FingerprintAuthenticator.FingerprintManagerFactory fingerprintFactory = BiometricAuthenticator.FingerprintAuthenticator.factory2;

                authenticator = fingerprintFactory.create(context);
            } else {
                authenticator = null;
            }

            // Covers both a missing system service and an SDK below 23, so create never returns
            // null.
            if (authenticator == null) {
                authenticator = (BiometricAuthenticator)(new BiometricAuthenticator.NoBiometricAuthenticator());
            }

            return (BiometricAuthenticator)authenticator;
        }

        public AuthenticatorFactory(DefaultConstructorMarker $constructor_marker)
        {
            this();
        }
    }

    @TargetApi(29)
    private static final class BiometricManagerAuthenticator extends BiometricAuthenticator {

        /**
         * Static factory used by AuthenticatorFactory on SDK 29 and above.
         */
        public static final BiometricAuthenticator.BiometricManagerAuthenticator.BiometricManagerFactory factory3 = new BiometricAuthenticator.BiometricManagerAuthenticator.BiometricManagerFactory((DefaultConstructorMarker)null);
        // Result codes of canAuthenticate() that mean biometrics cannot be used
        private final List<Integer> unavailableCodes;
        private final BiometricManager biometricManager;

        @Override
        public boolean isAvailable()
        {
            // Availability is true for any code not in the list, so codes it does not know count
            // as available. A result of 0 gives true, and 11 or 12 gives false.
            return !this.unavailableCodes.contains(this.biometricManager.canAuthenticate());
        }

        public BiometricManagerAuthenticator(BiometricManager biometricManager)
        {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkParameterIsNotNull(biometricManager, "biometricManager");
            this.biometricManager = biometricManager;
            // The codes are fixed here, and isAvailable only tests membership against them.
            this.unavailableCodes = CollectionsKt.listOf(12,11);
        }

        public static final class BiometricManagerFactory {
            private BiometricManagerFactory()
            {
            }

            public final BiometricAuthenticator.BiometricManagerAuthenticator create(Context context) {
                Intrinsics.checkParameterIsNotNull(context, "context");
                // getSystemService can return null when the service is not present. create then
                // returns null, and AuthenticatorFactory falls back to NoBiometricAuthenticator.
                BiometricManager systemService = context.getSystemService(BiometricManager.class);
                return systemService != null ? new BiometricAuthenticator.BiometricManagerAuthenticator(systemService) : null;
            }

            public BiometricManagerFactory(DefaultConstructorMarker $constructor_marker)
            {
                this();
            }
        }
    }

    private static final class FingerprintAuthenticator extends BiometricAuthenticator {
        public static final BiometricAuthenticator.FingerprintAuthenticator.FingerprintManagerFactory factory2 = new BiometricAuthenticator.FingerprintAuthenticator.FingerprintManagerFactory((DefaultConstructorMarker)null);
        private final FingerprintManager fingerprintManager;

        @Override
        @SuppressLint("MissingPermission")
        public boolean isAvailable()
        {
            // Both checks must pass. Because && short-circuits, enrolled fingerprints are not
            // queried when no hardware is detected.
            return this.fingerprintManager.isHardwareDetected() && this.fingerprintManager.hasEnrolledFingerprints();
        }

        public FingerprintAuthenticator(FingerprintManager fingerprintManager)
        {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkParameterIsNotNull(fingerprintManager, "fingerprintManager");
            this.fingerprintManager = fingerprintManager;
        }

        public static final class FingerprintManagerFactory {
            private FingerprintManagerFactory()
            {
            }

            public final BiometricAuthenticator.FingerprintAuthenticator create(Context context) {
                Intrinsics.checkParameterIsNotNull(context, "context");
                // A null service leads to a null result here too, which the outer factory
                // replaces.
                FingerprintManager systemService = context.getSystemService(FingerprintManager.class);
                return systemService != null ? new BiometricAuthenticator.FingerprintAuthenticator(systemService) : null;
            }

            public FingerprintManagerFactory(DefaultConstructorMarker $constructor_marker)
            {
                this();
            }
        }
    }

    private static final class NoBiometricAuthenticator extends BiometricAuthenticator {
        /**
         * Never written, so it keeps the default false and this fallback always reports no
         * biometrics.
         */
        private boolean available;

        @Override
        public boolean isAvailable()
        {
            return this.available;
        }

        public NoBiometricAuthenticator()
        {
            super((DefaultConstructorMarker)null);
        }
    }
}
