/*
 * encryptAsBase64 and decrypt share one byte layout: 16 bytes of salt, then a 12-byte IV, then the
 * ciphertext with its 16-byte GCM tag at the end. No key is kept between calls; deriveKey rebuilds
 * it every time from the passphrase and the salt, so each call runs the full 10000 PBKDF2 rounds.
 * The only state is the SecureRandom that supplies salts and IVs.
 */
package com.ralvodex.production.common;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.security.spec.KeySpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the signed-in user's password for storage in the preferences, and decrypts it again
 * when a password hash has to be built for a token request. AES-256 in GCM mode; the key is
 * derived with PBKDF2 from CommonKeyUtility.passphrase and a random salt. The stored text is
 * Base64 of salt + IV + ciphertext, so decrypt needs nothing but that text.
 */
public class EncryptionDecryption {

    /**
     * GCM needs no padding, so the ciphertext is as long as the UTF-8 plaintext plus the 16-byte
     * tag.
     */
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    private static final String KEY_DERIVATION = "PBKDF2WithHmacSHA256";
    /**
     * These numbers must be the same when encrypting and decrypting; changing any of them makes
     * values stored earlier fail to decrypt.
     */
    private static final int ITERATIONS = 10000;
    private static final int KEY_BITS = 256;
    private static final int SALT_BYTES = 16;
    private static final int IV_BYTES = 12;
    private static final int TAG_BITS = 128;

    private final SecureRandom secureRandom = new SecureRandom();

    /**
     * Encrypts the text and returns salt + IV + ciphertext as one Base64 string without line
     * breaks. Each call uses a new salt and IV, so the same text never gives the same result.
     */
    public String encryptAsBase64(String plainText) {
        if (plainText == null) {
            // decrypt turns "" back into "", so null and "" both round-trip as "". Encrypting ""
            // still gives 16 + 12 + 16 = 44 bytes, which is 60 Base64 characters.
            return "";
        }
        try {
            byte[] salt = new byte[SALT_BYTES];
            byte[] iv = new byte[IV_BYTES];
            secureRandom.nextBytes(salt);
            secureRandom.nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, deriveKey(salt), new GCMParameterSpec(TAG_BITS, iv));
            byte[] cipherText = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
            // For "abc" the output is 16 + 12 + 3 + 16 = 47 bytes, which Base64 makes 64
            // characters.
            byte[] out = new byte[salt.length + iv.length + cipherText.length];
            System.arraycopy(salt, 0, out, 0, salt.length);
            System.arraycopy(iv, 0, out, salt.length, iv.length);
            System.arraycopy(cipherText, 0, out, salt.length + iv.length, cipherText.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // Checked crypto exceptions become unchecked, so a failure surfaces as an exception
            // instead of as an empty or partial value.
            throw new IllegalStateException("Encryption failed", e);
        }
    }

    /**
     * Reverses encryptAsBase64. An empty or null value (nothing stored, or a social login, which
     * stores no password) gives "". Text that was not made by encryptAsBase64, or was changed,
     * fails the GCM check and throws IllegalStateException.
     */
    public String decrypt(String encryptedBase64) {
        if (encryptedBase64 == null || encryptedBase64.isEmpty()) {
            return "";
        }
        try {
            // Malformed Base64 makes decode throw IllegalArgumentException, which the catch below
            // turns into IllegalStateException.
            byte[] in = Base64.decode(encryptedBase64, Base64.NO_WRAP);
            // 44 bytes is the least that holds salt, IV and tag, which is what an empty plaintext
            // produces. This exception is not one of the caught types, so it leaves the method
            // unwrapped.
            if (in.length < SALT_BYTES + IV_BYTES + TAG_BITS / 8) {
                throw new IllegalStateException("Encrypted value is too short");
            }
            byte[] salt = new byte[SALT_BYTES];
            byte[] iv = new byte[IV_BYTES];
            System.arraycopy(in, 0, salt, 0, SALT_BYTES);
            System.arraycopy(in, SALT_BYTES, iv, 0, IV_BYTES);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, deriveKey(salt), new GCMParameterSpec(TAG_BITS, iv));
            // Reads from just past the IV to the end; doFinal checks the tag first and throws
            // AEADBadTagException, a GeneralSecurityException, if the bytes or the key do not
            // match.
            byte[] plain = cipher.doFinal(in, SALT_BYTES + IV_BYTES, in.length - SALT_BYTES - IV_BYTES);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new IllegalStateException("Decryption failed", e);
        }
    }

    /**
     * The same passphrase and salt always give the same key, which is how decrypt recovers the key
     * encrypt used from the salt stored in front of the data.
     */
    private SecretKey deriveKey(byte[] salt) throws GeneralSecurityException {
        KeySpec spec = new PBEKeySpec(CommonKeyUtility.passphrase.toCharArray(), salt, ITERATIONS, KEY_BITS);
        byte[] keyBytes = SecretKeyFactory.getInstance(KEY_DERIVATION).generateSecret(spec).getEncoded();
        return new SecretKeySpec(keyBytes, "AES");
    }
}
