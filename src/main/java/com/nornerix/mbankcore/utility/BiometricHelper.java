/*
 * generateKey must run before cipherInit on the same instance. It creates an AES keystore key
 * under KEY_NAME that requires user authentication, and it keeps the loaded KeyStore in a field
 * that cipherInit reads the key from. cipherInit stores its cipher in a static field, so the last
 * successful call on any instance decides which cipher is there. isFingerPrintAvaliable is a
 * static check that needs neither method.
 */
package com.nornerix.mbankcore.utility;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.core.content.ContextCompat;

import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * The fingerprint check: whether the device can read a fingerprint, and the keystore key and
 * cipher that a fingerprint scan unlocks.
 */
public class BiometricHelper {
    private static final String KEY_NAME = "mbank_fingerprint_key";
    private static final String KEY_STORE = "AndroidKeyStore";

    /** The cipher that cipherInit prepared, for the scan's CryptoObject. */
    public static Cipher cipher;

    /**
     * Set by generateKey and null until that succeeds; cipherInit depends on it.
     */
    private KeyStore keyStore;

    /** True when the device has a fingerprint reader, the app may use it and a finger is enrolled. */
    public static boolean isFingerPrintAvaliable(Context context) {
        // Returns false below API 23, where FingerprintManager does not exist, and when
        // USE_FINGERPRINT is not granted. Both are checked before the service is fetched.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        FingerprintManager manager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        return manager != null && manager.isHardwareDetected() && manager.hasEnrolledFingerprints();
    }

    /** Makes a new key that only a matched fingerprint can unlock, in place of the old one. */
    public void generateKey() {
        try {
            keyStore = KeyStore.getInstance(KEY_STORE);
            // A null parameter loads the Android keystore, which has no file or password.
            keyStore.load(null);
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE);
            keyGenerator.init(new KeyGenParameterSpec.Builder(KEY_NAME, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build());
            keyGenerator.generateKey();
        } catch (Exception e) {
            // Nulling the store on any failure makes a later cipherInit return false instead of
            // working from a partly built state.
            keyStore = null;
        }
    }

    /** Prepares the cipher with the key; false when there is no usable key. */
    public boolean cipherInit() {
        try {
            cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/"
                    + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            // A null keyStore throws here, and the catch turns that into false like any other
            // failure.
            keyStore.load(null);
            // The provider picks a fresh IV for encryption mode. Because the key needs user
            // authentication, the cipher is only usable once a fingerprint scan has unlocked it.
            cipher.init(Cipher.ENCRYPT_MODE, (SecretKey) keyStore.getKey(KEY_NAME, null));
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
